/*
 * A confirmation dialog with an image, a title, a message, a submit button and two ways to close.
 * Views are looked up in onCreate, so the setters only take effect once the dialog has been shown;
 * before that the fields are null and the values are dropped. Submit only notifies OnCall and does
 * not dismiss.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatra.flank.R;

public class CommonAndCancelDialog extends Dialog {
    private ImageView imgTitle;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView submit;
    private TextView cancel;
    private ImageView exit;

    private OnCall onCall;

    public interface OnCall {
        void onSubmit();
    }

    public CommonAndCancelDialog(Context context) {
        this(context, R.style.commonDialog);
    }

    public CommonAndCancelDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_cancel);
        imgTitle = (ImageView) findViewById(R.id.img_title);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        submit = (TextView) findViewById(R.id.submit);
        exit = (ImageView) findViewById(R.id.img_exit);
        cancel = (TextView) findViewById(R.id.cancel);
        // Listeners are attached right after the lookups, because setEvent dereferences submit,
        // exit and cancel.
        setEvent();
    }

    private void setEvent() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after submit unless the listener dismisses it. With no
                // listener, the button does nothing.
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
            }
        });
    }

    /**
     * This overloads Dialog.setTitle(CharSequence). A String argument picks this version, which
     * writes into tvTitle instead of the window title.
     */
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

    /**
     * This changes only the submit button's text. The cancel text comes from the layout.
     */
    public void setBottomText(String text) {
        if (submit != null) {
            submit.setText(text);
        }
    }

    /**
     * Before onCreate, imgTitle is null and the resource is dropped rather than stored for later.
     */
    public void setImagerTitleResource(int resId) {
        if (imgTitle != null) {
            imgTitle.setImageResource(resId);
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
