package com.jalsatra.flank.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalsatra.flank.R;

/**
 * Share and manage sheet of a post. OnCall gets 0 WeChat friend, 1 WeChat moments, 2 QQ, 3 copy
 * link, 4 poster, 5 delete (own post only), 6 report (others' posts only); the sheet closes
 * first. Cancel only closes it.
 */
public class ShareDynamicDialog extends BottomSheetDialog {

    // index in this array = the value passed to OnCall
    private static final int[] OPTION_IDS = {R.id.btn_wx, R.id.btn_monents, R.id.btn_qq, R.id.btn_link,
            R.id.btn_poster, R.id.btn_delete, R.id.btn_report};

    private View btnDelete;
    private View btnReport;
    private OnCall onCall;
    private boolean myDynamic;

    public ShareDynamicDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public ShareDynamicDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_dynamic);
        for (int i = 0; i < OPTION_IDS.length; i++) {
            final int which = i;
            findViewById(OPTION_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (onCall != null) {
                        onCall.onCall(which);
                    }
                }
            });
        }
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnDelete = findViewById(R.id.btn_delete);
        btnReport = findViewById(R.id.btn_report);
        showManage();
    }

    /**
     * Whether the post is the user's own: it then offers delete, otherwise report. May be called
     * before or after show().
     */
    public void isMyDynamic(boolean myDynamic) {
        this.myDynamic = myDynamic;
        showManage();
    }

    private void showManage() {
        // the views exist once onCreate has run
        if (btnDelete != null) {
            btnDelete.setVisibility(myDynamic ? View.VISIBLE : View.GONE);
            btnReport.setVisibility(myDynamic ? View.GONE : View.VISIBLE);
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCall(int which);
    }
}
