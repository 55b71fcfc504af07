/*
 * Shows a full-width bottom sheet with three sex options and a cancel action, and reports the
 * chosen option as an integer code to one OnCall listener. The constructor sets up the window, but
 * the radio buttons exist only after onCreate inflates the layout, so setStatus has no effect
 * until the dialog has been shown. Choosing an option dismisses the sheet first and then calls
 * onSelect with its code.
 */
package com.jalsatra.flank.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalsatra.flank.R;

public class SexSelectDialog extends BottomSheetDialog {

    /**
     * Cached in setEvent so that setStatus can check one of them; they stay null until onCreate
     * has run.
     */
    private RadioButton rbSexAll, rbSexMale, rbSexFamale;
    private OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public SexSelectDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public SexSelectDialog(@NonNull Context context, int theme) {
        super(context, theme);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        // Zero decor padding, zero horizontal margin and match-parent width together let the sheet
        // span the full width of the bottom edge.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        this.getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex_select);
        setEvent();
    }

    // Sex codes: 0 = all, 1 = male, 2 = female
    private void setEvent() {
        rbSexAll = findViewById(R.id.rb_sex_all);
        rbSexMale = findViewById(R.id.rb_sex_male);
        rbSexFamale = findViewById(R.id.rb_sex_famale);
        findViewById(R.id.rb_sex_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on an option neither dismisses the sheet nor reports
                // anything; the other two options behave the same way.
                if (onCall != null) {
                    SexSelectDialog.this.dismiss();
                    onCall.onSelect(0);
                }
            }
        });
        findViewById(R.id.rb_sex_male).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    SexSelectDialog.this.dismiss();
                    onCall.onSelect(1);
                }
            }
        });
        findViewById(R.id.rb_sex_famale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    SexSelectDialog.this.dismiss();
                    onCall.onSelect(2);
                }
            }
        });
        // Cancel only dismisses, so the listener never receives onSelect for it.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SexSelectDialog.this.dismiss();
            }
        });
    }

    /**
     * Checks the radio button that matches a code from setEvent's mapping; any other value, e.g.
     * setStatus(3), leaves the current check unchanged. Call it after show(), because before
     * onCreate the buttons are null and the call is ignored.
     */
    public void setStatus(int sex) {
        if (rbSexAll != null && rbSexMale != null && rbSexFamale != null)
            switch (sex) {
                case 0:
                    rbSexAll.setChecked(true);
                    break;
                case 1:
                    rbSexMale.setChecked(true);
                    break;
                case 2:
                    rbSexFamale.setChecked(true);
                    break;
            }
    }

    public interface OnCall {
        void onSelect(int sex);
    }
}
