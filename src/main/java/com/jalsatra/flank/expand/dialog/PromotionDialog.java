/*
 * A centered promotion dialog, inflated on first show. Tapping the image dismisses it and calls
 * OnCall, the exit image only dismisses, and touches outside do not cancel it.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalsatra.flank.R;

public class PromotionDialog extends Dialog {


    public PromotionDialog(Context context) {
        this(context, R.style.commonDialog);
    }

    public OnCall onCall;

    public PromotionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_promotion);
        findViewById(R.id.img_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, tapping the image leaves the dialog open.
                if (onCall != null) {
                    dismiss();
                    onCall.onCall();

                }
            }
        });
        findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // This is set in onCreate, so it applies from the first show onward.
        setCanceledOnTouchOutside(false);
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCall();
    }
}
