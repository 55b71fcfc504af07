/*
 * A centered confirm dialog, inflated on first show. It has an amount text, a submit button that
 * dismisses and then calls the shared OnCall listener, and a cancel button that only dismisses.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.dialog.base.OnCall;

public class PayConbfirmDialog extends Dialog {

    private OnCall onCall;
    private TextView tvAcout;

    public PayConbfirmDialog(Context context) {
        this(context, R.style.commonDialog);
    }

    public PayConbfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(true);//外部点击取消
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_confrim);
        tvAcout = findViewById(R.id.tv_acount);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss always happens. The callback follows only if a listener is set.
                dismiss();
                if (onCall != null) {
                    onCall.onCall();
                }
            }
        });

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * This writes into tvAcout only after onCreate has bound it. A call before the dialog is first
     * shown is silently ignored, so set the text after show().
     */
    public void setContent(String acout) {
        if (tvAcout != null) {
            tvAcout.setText(acout);
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

}
