/*
 * Presents the feedback types as a full-width bottom sheet and forwards the label of the tapped
 * type to the listener from setOnCall. The window is shaped once in the constructor. In onCreate,
 * every id in TYPE_IDS gets the same kind of click handler.
 */
package com.jalsatra.flank.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalsatra.flank.R;

/**
 * Bottom sheet listing the feedback types. The tapped type's label goes to OnCall, which also
 * closes the sheet; cancel only closes it.
 */
public class FeedBackDialog extends BottomSheetDialog {

    // FeedbackViewModel.submit maps exactly these labels to the server's type codes
    private static final int[] TYPE_IDS = {R.id.tv_type_error, R.id.tv_type_function, R.id.tv_type_ui, R.id.tv_type_other};

    private OnCall onCall;

    public FeedBackDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    /**
     * Same window setup as the other bottom sheets: bottom gravity, bottomDialog animation, no
     * decor padding and full width.
     */
    public FeedBackDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feed_back);
        // Every id in TYPE_IDS must name a TextView in dialog_feed_back, because the handler casts
        // the clicked view to read its text.
        for (int id : TYPE_IDS) {
            findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A type tap does not call dismiss here, unlike cancel; with no listener set,
                    // the tap does nothing and the sheet stays open.
                    if (onCall != null) {
                        onCall.onCall(((TextView) v).getText().toString());
                    }
                }
            });
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCall(String content);
    }
}
