/*
 * A bottom sheet offering three actions: a call-style option, report, and cancel. Taps on the
 * first two are forwarded to an OnCall listener, while cancel only dismisses. The label of the
 * first option can be changed with setTvCall once the views exist.
 */
package com.jalsatra.flank.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalsatra.flank.R;

public class BlackListDialog extends BottomSheetDialog {
    private RadioButton tvCall;
    /**
     * This field is public and also settable through setOnCall. Either way it is read at click
     * time.
     */
    public OnCall onCall;

    public BlackListDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public BlackListDialog(Context context, int themeResId) {
        super(context, themeResId);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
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
        setContentView(R.layout.dialog_back_list);
        tvCall = (RadioButton) findViewById(R.id.tv_call);
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping this option leaves the dialog open. With a
                // listener, the callback runs first and the dialog is dismissed afterwards.
                if (onCall != null) {
                    onCall.onCall();
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button always dismisses, even with no listener, and only then calls
                // onReport.
                dismiss();
                if (onCall != null) {
                    onCall.onReport();
                }
            }
        });
    }

    /**
     * tvCall is only assigned in onCreate, so calling this before the dialog is first shown does
     * nothing and the text is not kept for later.
     */
    public void setTvCall(String text) {
        if (tvCall != null) {
            tvCall.setText(text);
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCall();

        void onReport();
    }
}
