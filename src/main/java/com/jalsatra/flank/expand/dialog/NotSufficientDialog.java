/*
 * A single-button dialog, inflated on first show, that dismisses itself and then notifies the
 * shared OnCall listener when its submit button is pressed; touching outside also cancels it.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.dialog.base.OnCall;

public class NotSufficientDialog extends Dialog {

    private OnCall onCall;

    public NotSufficientDialog(Context context) {
        this(context, R.style.commonDialog);
    }

    public NotSufficientDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(true);//外部点击取消
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_sufficient);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setOnCall works before or after the
                // dialog is shown. Without a listener, the button only closes the dialog.
                dismiss();
                if (onCall != null) {
                    onCall.onCall();
                }
            }
        });

    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }


}
