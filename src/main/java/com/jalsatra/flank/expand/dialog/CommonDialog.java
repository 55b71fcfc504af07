/*
 * Shows a themed one-button prompt with a title image, title, message, a submit button and an exit
 * icon. onCreate runs on the first show() and inflates the layout, caches the views and wires the
 * clicks. Until then the views are null and the text and image setters quietly do nothing. Submit
 * closes the dialog and calls OnCall only when a listener is set, and the exit icon just closes
 * it.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.flank.R;

public class CommonDialog extends Dialog {


    private ImageView imgTitle;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView submit;
    private ImageView exit;

    private OnCall onCall;

    public CommonDialog(@NonNull Context context) {
        this(context, R.style.commonDialog);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);

        imgTitle = findViewById(R.id.img_title);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        submit = findViewById(R.id.submit);
        exit = findViewById(R.id.img_exit);
        setEvent();
    }


    /**
     * Submit's dismiss sits inside the null check, so without a listener the button neither closes
     * the dialog nor reports anything.
     */
    private void setEvent() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    dismiss();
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

    public void setBottomText(String text) {
        if (submit != null) {
            submit.setText(text);
        }
    }

    public void setImagerTitleResource(int res) {
        if (imgTitle != null) {
            imgTitle.setImageResource(res);
        }
    }

    /**
     * Paints the window's decor view, behind the inflated layout, with a mostly opaque white
     * parsed from an ARGB hex literal.
     */
    public void setBg() {
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#F7ffffff"));
    }



    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onSubmit();
    }
}
