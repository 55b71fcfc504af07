/*
 * Binds each wallet message into one row of the item layout: its content goes into one text view
 * and its creation time, formatted by DateTools, into the other. It is built with the same list
 * that the fragment later changes in place.
 */
package com.jalsatra.flank.ui.message.wallet.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.WalletMessageModel;
import com.jalsatra.flank.utils.DateTools;

import java.util.List;

public class WalletMessageAdapter extends BaseQuickAdapter<WalletMessageModel, BaseViewHolder> {

    public WalletMessageAdapter(@Nullable List<WalletMessageModel> data) {
        super(R.layout.layout_message_wallet_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletMessageModel item) {
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_date, DateTools.convertBaseToDateString(item.getCreateTime()));
    }
}
