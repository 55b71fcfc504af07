/*
 * Shows a themed confirmation dialog with a title image, title, message and two buttons, and
 * reports the user's choice through OnCall. onCreate runs on the first show(). It inflates the
 * layout, caches the views and wires the clicks. Every text and image setter checks its view for
 * null, so a call made before the dialog is shown is silently dropped. Submit and cancel both
 * dismiss before calling the listener, while the exit icon dismisses without any callback.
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

public class CommonAndCancelEventDialog extends Dialog {


    private ImageView imgTitle;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView submit;
    private ImageView exit;
    private TextView cancel;

    /**
     * Optional listener. When it is null, submit and cancel still close the dialog and only skip
     * the callback.
     */
    private OnCall onCall;

    public CommonAndCancelEventDialog(@NonNull Context context) {
        this(context, R.style.commonDialog);
    }

    public CommonAndCancelEventDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_cancel);

        imgTitle = findViewById(R.id.img_title);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        submit = findViewById(R.id.submit);
        exit = findViewById(R.id.img_exit);
        cancel = findViewById(R.id.cancel);
        setEvent();
    }


    /**
     * Each handler dismisses first, so the dialog closes whether or not a listener is set.
     */
    private void setEvent() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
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

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCall != null) {
                    onCall.onCancel();
                }
            }
        });
    }


    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setContent(String content) {
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    public void setBottomText(String text) {
        if (submit != null) {
            submit.setText(text);
        }
    }

    public void setBottomCancelText(String text) {
        if (cancel != null) {
            cancel.setText(text);
        }
    }

    public void setImagerTitleResource(int res) {
        if (imgTitle != null) {
            imgTitle.setImageResource(res);
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    /**
     * Receives submit and cancel taps. Closing through the exit icon reaches neither method.
     */
    public interface OnCall {
        void onSubmit();

        void onCancel();
    }
}
