/*
 * Shows a bottom sheet with camera, album and cancel choices and reports the first two to an
 * OnCall listener. The constructor styles the window, and onCreate inflates the layout and wires
 * the three rows. Each click asks the sheet to close before calling back, so a callback that opens
 * another screen runs after the dismissal request.
 */
package com.jalsatra.flank.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalsatra.flank.R;

/**
 * Bottom sheet to pick where the avatar comes from: camera or album, plus cancel.
 */
public class AvatorDialog extends BottomSheetDialog {

    private OnCall onCall;

    public AvatorDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public AvatorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // getWindow() is already available after super(), so the window is styled before onCreate
        // runs.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        // Clearing the decor padding and setting MATCH_PARENT width with zero margin makes the
        // sheet span the full screen width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_avator);
        findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Read at click time: the caller sets it after show().
                if (onCall != null) {
                    onCall.onCamera();
                }
            }
        });
        findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCall != null) {
                    onCall.onAlbum();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the sheet; no callback fires.
                dismiss();
            }
        });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCamera();

        void onAlbum();
    }
}
