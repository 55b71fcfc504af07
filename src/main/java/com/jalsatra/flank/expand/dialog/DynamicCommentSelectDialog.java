/*
 * Shows a full-width bottom sheet offering two choices and a cancel button, and reports the picked
 * choice to OnCall as an index. The constructor sets up the window. onCreate then inflates the
 * layout, caches the two buttons and wires the clicks. setMore relabels the second choice only
 * after that, because the button is null before the first show().
 */
package com.jalsatra.flank.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalsatra.flank.R;

public class DynamicCommentSelectDialog extends BottomSheetDialog {


    private RadioButton rbReply;
    private RadioButton rbMore;

    private OnCall onCall;

    public DynamicCommentSelectDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    /**
     * Same window setup as the comment dialog: bottom gravity, slide animation, no decor padding
     * and full width.
     */
    public DynamicCommentSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        DisplayMetrics metrics = new DisplayMetrics();
        Window w = getWindow();
        w.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.bottomDialog);
        w.getDecorView().setPadding(0, 0, 0, 0);

        final WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.horizontalMargin = 0;
        w.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dinamic_comment_select);
        setEvent();
    }


    private void setEvent() {

        rbReply = findViewById(R.id.rb_reply);
        rbMore = findViewById(R.id.rb_more_male);

        // Reply reports 0 and the second button reports 1. Both dismiss and call back only when a
        // listener is set, so without one a tap does nothing.
        findViewById(R.id.rb_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    dismiss();
                    onCall.onSelect(0);
                }
            }
        });

        findViewById(R.id.rb_more_male).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    dismiss();
                    onCall.onSelect(1);
                }
            }
        });

        // Cancel closes the sheet without notifying the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setMore(String str) {
        if (rbMore != null) {
            rbMore.setText(str);
        }
    }


    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onSelect(int type);
    }
}
