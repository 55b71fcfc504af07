/*
 * Shows a centred account-freeze notice with a submit button, a tappable email text and a close
 * icon, each of which dismisses the dialog; submit and email then notify the listener set by
 * setOnCall.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.flank.R;

/**
 * 账户冻结提示
 */
public class FreezeDialog extends Dialog {

    private FreezeDialog dialog;

    private TextView tvContent;
    private TextView tvEmail;

    public FreezeDialog(@NonNull Context context) {
        this(context, R.style.commonDialog);
    }

    public FreezeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_freeze);
        tvContent = findViewById(R.id.tv_content);
        tvEmail = findViewById(R.id.tv_email);
        // The listeners need the views found just above, so setEvent runs after setContentView.
        setEvent();
    }

    private void setEvent() {
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCall != null) {
                    onCall.onSubmit();
                }
            }
        });
        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCall != null) {
                    // The address passed on is whatever text the email view shows at the moment of
                    // the tap.
                    String email = tvEmail.getText().toString();
                    onCall.onEmail(email);
                }
            }
        });

        findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * tvContent is only assigned in onCreate, so text given before the dialog is first shown is
     * dropped rather than stored.
     */
    public void setContent(String content) {
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    /**
     * onSubmit follows the submit button and onEmail the email text; both run after dismiss, and
     * the close icon calls neither.
     */
    public interface OnCall {
        void onSubmit();

        void onEmail(String email);
    }

    private OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
