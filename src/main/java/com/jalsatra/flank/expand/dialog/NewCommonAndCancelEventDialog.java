/*
 * A centered dialog whose layout is inflated and wired in the constructor, so every setter takes
 * effect even before show(). Submit, cancel and share each dismiss the dialog and then report to
 * the OnCall listener, while the close image only dismisses. setBtnNum shows or hides the cancel
 * and share buttons as a pair and leaves submit alone.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatra.flank.R;

public class NewCommonAndCancelEventDialog extends Dialog {

    private ImageView imgTitle;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView submit;
    private ImageView exit;
    private TextView cancel;
    private OnCall onCall;
    private TextView tvShare;

    public NewCommonAndCancelEventDialog(Context context) {
        super(context, R.style.commonDialog);
        setContentView(R.layout.dialog_common_cancel_new);
        imgTitle = findViewById(R.id.img_title);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        submit = findViewById(R.id.submit);
        exit = findViewById(R.id.img_exit);
        cancel = findViewById(R.id.cancel);
        tvShare = findViewById(R.id.tv_share);
        // Listeners are attached once here and read onCall at click time, so setOnCall works
        // whether it is called before or after this point.
        setEvent();
    }

    private void setEvent() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. With no listener set, the
                // click still closes the dialog.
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
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCall != null) {
                    onCall.share();
                }
            }
        });
    }

    /**
     * true makes both cancel and share visible. false removes both with GONE so they take no
     * space. Submit is never touched.
     */
    public void setBtnNum(boolean isShow) {
        if (isShow) {
            cancel.setVisibility(View.VISIBLE);
            tvShare.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
            tvShare.setVisibility(View.GONE);
        }
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) rather than overriding it, so a String argument
     * lands in the layout's tvTitle, not in the window title.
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

    public void setImagerTitleResource(int resId) {
        if (imgTitle != null) {
            imgTitle.setImageResource(resId);
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onSubmit();

        void onCancel();

        void share();
    }
}
