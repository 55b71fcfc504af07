/*
 * Shows a dialog that converts a typed count into a money amount by dividing by the rate in a
 * BalanceModel, then hands both values to OnCall. onCreate runs on the first show() and binds the
 * views, allows closing by an outside tap, and wires the exit button, submit and a text watcher.
 * setBalanceModel fills the rate and available-count labels. The watcher recomputes the converted
 * amount beside the input on every edit.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.BalanceModel;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class Exchange2Dialog extends Dialog {

    private EditText edCny;
    private TextView tvAbout;
    private TextView tvAcount;
    private TextView tvBalance;

    public OnCall onCall;

    private Context mContext;

    /**
     * Must be set before the user types, because the watcher reads its rate on every edit.
     */
    private BalanceModel balanceModel;

    public Exchange2Dialog(@NonNull Context context) {
        this(context, R.style.commonDialog);
    }

    public Exchange2Dialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange2);

        initViewId();

        setCanceledOnTouchOutside(true);
        setEvent();
    }


    private void initViewId() {
        edCny = findViewById(R.id.tv_cny);
        tvAbout = findViewById(R.id.tv_about);
        tvAcount = findViewById(R.id.tv_acount);
        tvBalance = findViewById(R.id.tv_balance);
    }


    /**
     * The views exist only after onCreate, so a call before show() stores the model for the
     * watcher but leaves both labels unfilled. The rate appears twice in the text, rounded to a
     * whole number by %.0f, so a rate of 100.0 prints as 100.
     */
    public void setBalanceModel(BalanceModel balanceModel) {
        this.balanceModel = balanceModel;
        if (tvBalance != null) {
            tvAbout.setText(String.format("CM币兑换余额比例%.0f:1  即%.0fCM币=1元",
                    balanceModel.getCmCnyRate(),
                    balanceModel.getCmCnyRate()));
            tvBalance.setText(String.format("可用数量：%s", balanceModel.getGoldCoin()));
        }
    }

    private void setEvent() {
        findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // count is the raw typed value and payCount is the watcher's computed text. The
                // listener receives them in the order (payCount, count).
                String count = edCny.getText().toString();
                String payCount = tvAcount.getText().toString();
                if (TextUtils.isEmpty(count)) {
                    ToastUtils.showLong("请输入数量");
                    return;
                }

                // Without a listener, submit neither reports nor closes.
                if (onCall != null) {
                    onCall.onCall(payCount, count);
                    dismiss();
                }
            }
        });


        edCny.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cnyStr = edCny.getText().toString();
                if (!TextUtils.isEmpty(cnyStr)) {
                    double cnyMoney = 0;
                    // A lone "." becomes "0." so it parses as 0.0. Other strings are parsed
                    // unchanged, so ".5" gives 0.5 and "12." gives 12.0.
                    if (cnyStr.length() == 1) {
                        if (cnyStr.equals(".")) {
                            cnyStr = "0" + cnyStr;
                        }
                    }
                    cnyMoney = Double.parseDouble(cnyStr);
                    // Divides by the rate. With a rate of 100, typing 250 gives 2.5, shown as
                    // "2.50". Clearing the field empties the result.
                    double payMoney = cnyMoney / balanceModel.getCmCnyRate();
                    tvAcount.setText(String.format("%.2f", payMoney));
                } else {
                    tvAcount.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCall(String payCount, String count);
    }
}
