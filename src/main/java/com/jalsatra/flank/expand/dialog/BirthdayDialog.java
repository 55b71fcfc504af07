/*
 * A dialog that only inflates the birthday layout, anchored to the bottom of the screen at full
 * width. It keeps no state and attaches no listeners of its own.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import com.jalsatra.flank.R;

public class BirthdayDialog extends Dialog {
    public BirthdayDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public BirthdayDialog(Context context, int themeResId) {
        super(context, themeResId);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // The window is configured in the constructor, before onCreate inflates the content, so
        // gravity, animation and width apply from the first show.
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
        // Content is inflated here rather than in the constructor, so view lookups on this dialog
        // only work after this point.
        setContentView(R.layout.dialog_birthday);
    }
}
