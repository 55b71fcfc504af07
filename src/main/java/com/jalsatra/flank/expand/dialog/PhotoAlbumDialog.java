/*
 * A bottom sheet offering two choices, tvOpen and tvVerification. Each choice dismisses the sheet
 * and reports its index, 0 or 1, to OnCall, while a cancel row only dismisses. setStatus
 * highlights one of the two options once the views exist.
 */
package com.jalsatra.flank.expand.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalsatra.flank.R;

public class PhotoAlbumDialog extends BottomSheetDialog {

    private RadioButton tvOpen;
    private RadioButton tvVerification;
    private OnCall onCall;


    public PhotoAlbumDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public PhotoAlbumDialog(Context context, int themeResId) {
        // The window setup matches the other bottom sheets: bottom gravity, slide animation, no
        // decor padding and full width.
        super(context, themeResId);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.horizontalMargin = 0.0f;
        getWindow().setAttributes(layoutParams);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_album);
        // The two options are RadioButtons, but their click handlers act at once, and their
        // checked state is never read.
        tvOpen = findViewById(R.id.tv_open);
        tvVerification = findViewById(R.id.tv_verification);
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed even with no listener set, and in that case the choice is
                // dropped.
                dismiss();
                if (onCall != null) {
                    onCall.onCall(0);
                }
            }
        });
        tvVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCall != null) {
                    onCall.onCall(1);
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


    /**
     * 0 gives tvOpen the selected background and white text, and gives tvVerification the plain
     * background and grey text. 1 does the reverse. Any other value changes nothing. A call before
     * onCreate also changes nothing, because both views are still null then, so call this after
     * show(). The highlight is visual only and does not change which index a click reports.
     */
    public void setStatus(int status) {
        switch (status) {
            case 0:
                if (tvOpen != null && tvVerification != null) {
                    tvOpen.setBackgroundResource(R.drawable.shape_dialog_photo_sel);
                    tvOpen.setTextColor(Color.WHITE);
                    tvVerification.setBackgroundResource(R.drawable.shape_dialog_photo_bg);
                    tvVerification.setTextColor(Color.parseColor("#ff999999"));
                }
                break;
            case 1:
                if (tvOpen != null && tvVerification != null) {
                    tvVerification.setBackgroundResource(R.drawable.shape_dialog_photo_sel);
                    tvVerification.setTextColor(Color.WHITE);
                    tvOpen.setBackgroundResource(R.drawable.shape_dialog_photo_bg);
                    tvOpen.setTextColor(Color.parseColor("#ff999999"));
                }
                break;
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCall(int index);
    }
}
