/*
 * Binds each transaction record to a row showing its origin, creation time and a signed amount,
 * with the unit suffix chosen by the type passed in from the fragment.
 */
package com.jalsatra.flank.ui.myself.wallet.billingrecords.records.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.WalletModel;

import java.util.List;

public class RecordsAdapter extends BaseQuickAdapter<WalletModel, BaseViewHolder> {
    /**
     * Fixed at construction, so later changes to the fragment's own type do not affect this
     * adapter.
     */
    private int type = 0; //0:金币 1:现金
    public RecordsAdapter(List<WalletModel> data,int type) {
        super(R.layout.layout_records_item,data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletModel model) {
        holder.setText(R.id.tv_name,model.getOrigin());
        holder.setText(R.id.tv_date,model.getCreateTime());
        // Direction 1 adds a minus sign, 0 adds a plus sign, and any other value adds no sign. For
        // example, amount 5 with direction 1 reads -5 with the coin suffix when type is 0, and
        // plain -5 otherwise.
        if(model.getDirection() == 1){
            if(type == 0){
                holder.setText(R.id.tv_count,String.format("-%s CM币",model.getAmount()));
            }else {
                holder.setText(R.id.tv_count,String.format("-%s",model.getAmount()));
            }
        }else if (model.getDirection() == 0){
            if(type == 0){
                holder.setText(R.id.tv_count,String.format("+%s CM币",model.getAmount()));
            }else {
                holder.setText(R.id.tv_count,String.format("+%s",model.getAmount()));
            }
        }else {
            if(type == 0){
                holder.setText(R.id.tv_count,String.format("%s CM币",model.getAmount()));
            }else {
                holder.setText(R.id.tv_count,String.format("%s",model.getAmount()));
            }
        }

    }
}
