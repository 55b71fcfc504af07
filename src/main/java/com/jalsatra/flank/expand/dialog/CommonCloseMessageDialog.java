/*
 * Shows a themed message dialog with a title, text, a submit button and an exit icon. onCreate
 * runs on the first show() and binds the views, so the setters only take effect once the dialog
 * has been shown. Unlike the exit icon, submit never dismisses the dialog itself. It only forwards
 * to OnCall and leaves closing to the listener.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.flank.R;

public class CommonCloseMessageDialog extends Dialog {


    private TextView tvTitle;
    private TextView tvContent;
    private TextView submit;
    private ImageView exit;

    private OnCall onCall;

    public CommonCloseMessageDialog(@NonNull Context context) {
        this(context, R.style.commonDialog);
    }

    public CommonCloseMessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_close);

        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        submit = findViewById(R.id.submit);
        exit = findViewById(R.id.img_exit);

        setEvent();
    }


    /**
     * With no listener set, tapping submit does nothing and the dialog stays open.
     */
    private void setEvent() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    onCall.onSubmit();
                }
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setContent(String content) {
        if (tvTitle != null) {
            tvContent.setText(content);
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    /**
     * onSubmit runs while the dialog is still showing, so call dismiss() from it to close the
     * dialog.
     */
    public interface OnCall {
        void onSubmit();
    }
}
