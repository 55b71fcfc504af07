/*
 * Presents the share targets as a full-width bottom sheet and turns the tapped button into an
 * integer code for the listener from setOnCall. The code is the button's position in OPTION_IDS,
 * fixed for each click handler when onCreate wires the buttons.
 */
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
 * Share sheet of the invitation. OnCall gets 0 WeChat friend, 1 WeChat moments, 2 QQ, 3 copy
 * link, 4 poster; the sheet closes first. Cancel only closes it.
 */
public class ShareDialog extends BottomSheetDialog {

    // index in this array = the value passed to OnCall
    private static final int[] OPTION_IDS = {R.id.btn_wx, R.id.btn_monents, R.id.btn_qq, R.id.btn_link, R.id.btn_poster};

    private OnCall onCall;

    public ShareDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    /**
     * Same window setup as the other bottom sheets: bottom gravity, bottomDialog animation, no
     * decor padding and full width.
     */
    public ShareDialog(@NonNull Context context, int themeResId) {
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
        setContentView(R.layout.dialog_share);
        for (int i = 0; i < OPTION_IDS.length; i++) {
            // Copied into a final local so each handler keeps its own position; for example, the
            // third handler, on btn_qq, always reports 2.
            final int type = i;
            findViewById(OPTION_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before calling back, so the sheet is already closing when the
                    // caller starts the chosen share; with no listener set, the tap only closes
                    // it.
                    dismiss();
                    if (onCall != null) {
                        onCall.onCall(type);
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
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCall(int type);
    }
}
