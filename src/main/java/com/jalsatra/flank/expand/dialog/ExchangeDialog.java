/*
 * Shows a dialog that converts a typed money amount into a value by multiplying by the rate in a
 * BalanceModel, then passes both to OnCall. onCreate runs on the first show() and binds the views,
 * allows closing by an outside tap, and wires the exit button, submit and a text watcher.
 * setBalanceModel fills the rate and balance labels. Every edit recomputes the converted value
 * shown beside the input.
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

public class ExchangeDialog extends Dialog {

    private EditText edCny;
    private TextView tvAbout;
    private TextView tvAcount;
    private TextView tvBalance;

    public OnCall onCall;

    private Context mContext;

    /**
     * Read by the watcher on every edit, so it has to be set before input starts.
     */
    private BalanceModel balanceModel;

    public ExchangeDialog(@NonNull Context context) {
        this(context, R.style.commonDialog);
    }

    public ExchangeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange);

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
     * Returns early, keeping only the model, until onCreate has bound the views; the labels are
     * not refilled later. The rate is printed twice at two decimals, so 12.5 shows as 12.50.
     */
    public void setBalanceModel(BalanceModel balanceModel) {
        this.balanceModel = balanceModel;
        if (tvAbout == null || tvBalance == null) {
            return;
        }
        tvAbout.setText(String.format("余额兑换CM币比例1:%.2f  即1元=%.2fCM币", balanceModel.getCnyCmRate(), balanceModel.getCnyCmRate()));
        tvBalance.setText(String.format("可用余额：%s", balanceModel.getBalance()));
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
                // money is the raw typed text and cMB is the watcher's computed value. The
                // listener receives them as (cMB, money).
                String money = edCny.getText().toString();
                String cMB = tvAcount.getText().toString();

                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showLong("请输入金额");
                    return;
                }
                // Without a listener, the button neither reports nor closes.
                if (onCall != null) {
                    onCall.onCall(cMB, money);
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
                    // Only a lone "." is padded to "0." so it parses as 0.0. Strings such as "3."
                    // and ".5" already parse as 3.0 and 0.5.
                    if (cnyStr.length() == 1) {
                        if (cnyStr.equals(".")) {
                            cnyStr = "0" + cnyStr;
                        }
                    }
                    cnyMoney = Double.parseDouble(cnyStr);
                    // Multiplies by the rate. With a rate of 10, typing 5 gives 50.0, shown as
                    // "50.00". An empty field clears the result.
                    double payMoney = cnyMoney * balanceModel.getCnyCmRate();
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
        void onCall(String cmb, String cny);
    }
}
