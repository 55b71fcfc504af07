/*
 * Binds a list of payment accounts into rows, each showing an icon and a label chosen by account
 * type, followed by the account number. Taps on a row and on its edit label are passed to one
 * OnCall listener that the host registers with setOnCall. Until a listener is set, taps do
 * nothing.
 */
package com.jalsatra.flank.ui.myself.wallet.withdraw.manager.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.PayAccountModel;

import java.util.List;

public class WithdrawManagerAdapter extends BaseQuickAdapter<PayAccountModel, BaseViewHolder> {

    public WithdrawManagerAdapter(List<PayAccountModel> data) {
        super(R.layout.layout_with_draw_manager_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PayAccountModel item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        // Type 1 is shown as bank card, 2 as WeChat and 3 as Alipay; other values set neither the
        // icon nor the text.
        switch (item.getType()) {
            case 2:
                tv_name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_manager_wechat, 0, 0, 0);
                tv_name.setText(String.format("微信(%s)", item.getAccountNo()));
                break;
            case 3:
                tv_name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_manager_ali, 0, 0, 0);
                tv_name.setText(String.format("支付宝(%s)", item.getAccountNo()));
                break;
            case 1:
                tv_name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_manager_bank, 0, 0, 0);
                tv_name.setText(String.format("银行卡(%s)", item.getAccountNo()));
                break;
        }

        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, not when the row is bound, so
                // setOnCall may be called after rows are already on screen.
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

    /**
     * Has two callbacks: onSelect fires for a tap anywhere on the row layout, and onEdit fires for
     * the edit label only.
     */
    public interface OnCall {
        void onSelect(PayAccountModel model);

        void onEdit(PayAccountModel model);
    }
}
