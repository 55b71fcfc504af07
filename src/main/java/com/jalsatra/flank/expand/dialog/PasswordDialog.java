/*
 * A bottom-anchored, full-width sheet that collects a password. The layout is inflated in onCreate
 * on first show, and show() then asks for the soft keyboard on the password field after a 300 ms
 * delay. Confirm passes the trimmed text to OnCall.onClick and closes the sheet. The other link
 * calls onForPwd and leaves the sheet open.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsatra.flank.R;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class PasswordDialog extends Dialog {

    private OnCall onCall;
    private TextView tvForPwd;
    private TextView tvConfirm;
    private EditText etPasswrod;
    private Context context;


    public PasswordDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public PasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // Window setup happens in the constructor, before any content is set. Bottom gravity, the
        // slide animation style, no decor padding and MATCH_PARENT width make the sheet span the
        // screen edge to edge.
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
        setContentView(R.layout.dialog_password);
        etPasswrod = findViewById(R.id.et_passwrod);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvForPwd = findViewById(R.id.tv_for_pwd);

        tvForPwd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onCall != null) onCall.onForPwd();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing at all: no validation and no dismiss.
                if (onCall != null) {
                    String pwd = etPasswrod.getText().toString().trim();
                    // The input is trimmed first, so input of only spaces counts as empty. In that
                    // case a long toast asks for the password and the sheet stays open.
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtils.showLong("请输入交易密码");
                        return;
                    }
                    // The listener gets the password before the sheet is dismissed and the
                    // keyboard hidden.
                    onCall.onClick(pwd);
                    dismiss();
                    hideSoftInput();
                }
            }
        });
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // This hides the keyboard at the moment a dismiss listener is registered, not when the
        // dialog is later dismissed.
        hideSoftInput();

    }


    @Override
    public void show() {
        super.show();
        // The TimerTask runs after 300 ms on the Timer's own background thread, not on the UI
        // thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 300);
    }

    public void showKeyboard() {
        // Before the first show, onCreate has not run and etPasswrod is null, so this does
        // nothing.
        if (etPasswrod != null) {
            etPasswrod.setFocusable(true);
            etPasswrod.setFocusableInTouchMode(true);
            InputMethodManager imm = (InputMethodManager) etPasswrod.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etPasswrod, 0);
        }
    }

    public void hideSoftInput() {
        if (etPasswrod != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etPasswrod.getWindowToken(), 0);
        }
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onClick(String pwd);

        void onForPwd();
    }
}
