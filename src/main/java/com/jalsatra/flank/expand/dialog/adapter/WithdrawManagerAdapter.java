/*
 * Draws one row per payout account and reports taps through OnCall. convert picks the row's icon
 * and label from the account's type and formats the account number into the label. It then
 * attaches two click targets, both passing the bound account: the whole fl_layout row calls
 * onSelect and the tv_edit view calls onEdit. WithdrawManagerDialog forwards both calls to its own
 * listener.
 */
package com.jalsatra.flank.expand.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.PayAccountModel;

import java.util.List;

public class WithdrawManagerAdapter extends BaseQuickAdapter<PayAccountModel, BaseViewHolder> {

    public WithdrawManagerAdapter(@Nullable List<PayAccountModel> data) {
        super(R.layout.dialog_withdraw_pay_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PayAccountModel item) {
        TextView payType = helper.getView(R.id.tv_pay_type);
        // Types 1, 2 and 3 each get their own drawable and label around the account number; for
        // example, type 1 with account "6222" reads "银联支付(6222)". There is no default case, so any
        // other type leaves the recycled view's icon and text as they were.
        switch (item.getType()) {
            case 1:
                payType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_manager_bank, 0, 0, 0);
                payType.setText(String.format("银联支付(%s)", item.getAccountNo()));
                break;
            case 2:
                payType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_manager_wechat, 0, 0, 0);
                payType.setText(String.format("微信(%s)", item.getAccountNo()));
                break;
            case 3:
                payType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_manager_ali, 0, 0, 0);
                payType.setText(String.format("支付宝(%s)", item.getAccountNo()));
                break;
        }
        // Listeners are replaced on every bind so that each one captures the account currently
        // shown in that row.
        helper.getView(R.id.fl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    onCall.onSelect(item);
                }
            }
        });
        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    onCall.onEdit(item);
                }
            }
        });
    }

    private OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {


        void onSelect(PayAccountModel model);

        void onEdit(PayAccountModel model);

    }

}
