/*
 * Builds a full-width bottom sheet from the dial layout and forwards the tapped number through one
 * optional listener set with setOnCall. The constructor shapes the window, and onCreate wires the
 * views when the sheet is first shown.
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
 * Bottom sheet with the customer service number. Tapping the number closes the sheet and hands
 * the number, as the layout shows it, to OnCall.
 */
public class DialCommonDialog extends BottomSheetDialog {

    private OnCall onCall;

    public DialCommonDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    /**
     * Shapes the window before any content exists: it is pinned to the bottom, animated with
     * bottomDialog, given no decor padding and set to MATCH_PARENT width so the sheet runs edge to
     * edge.
     */
    public DialCommonDialog(@NonNull Context context, int themeResId) {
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
        setContentView(R.layout.dialog_dial_common);
        TextView tvPhone = findViewById(R.id.tv_phone);
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, so the sheet is gone even when the callback opens another screen.
                dismiss();
                if (onCall != null) {
                    // The number is read from the view at tap time, so it is whatever text the
                    // layout holds; with no listener set, the tap only closes the sheet.
                    onCall.onCall(tvPhone.getText().toString());
                }
            }
        });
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
        void onCall(String phone);
    }
}
