/*
 * Builds a plain dialog from the withdraw-about layout, and its one wired control closes it;
 * nothing is passed back to the caller.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalsatra.flank.R;

/**
 * The withdrawal rules, shown from the "?" beside the amount; its button closes it.
 */
public class CommonWithdrawAboutDialog extends Dialog {

    /**
     * Falls back to the shared commonDialog style when the caller gives no theme.
     */
    public CommonWithdrawAboutDialog(@NonNull Context context) {
        this(context, R.style.commonDialog);
    }

    public CommonWithdrawAboutDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before findViewById, which searches only that layout, and
        // the layout must hold a view with id submit.
        setContentView(R.layout.dialog_withdraw_about);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
