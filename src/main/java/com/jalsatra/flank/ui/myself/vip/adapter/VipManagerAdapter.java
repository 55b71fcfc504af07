/*
 * Binds each VipPlansModel to an item_vip row and styles it from the plan's check flag. convert()
 * fills current and struck-out original prices, then uses getAuthVip() and the plan label to
 * decide which original values show. A tap flips check flags in the adapter's data list so at most
 * one plan stays checked. It reports the chosen plan, or null when deselected, through OnCall and
 * redraws every row.
 */
package com.jalsatra.flank.ui.myself.vip.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.VipPlansModel;

import java.util.List;

public class VipManagerAdapter extends BaseQuickAdapter<VipPlansModel, BaseViewHolder> {
    /**
     * May stay null, so every call through it is null-checked.
     */
    private OnCall onCall;


    public VipManagerAdapter(List<VipPlansModel> data) {
        super(R.layout.item_vip, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VipPlansModel item) {

        helper.setText(R.id.tv_plans_name, item.getPlansName());

        TextView tv_amount=helper.getView(R.id.tv_amount);
        tv_amount.setText(item.getRemark());

        // Both branches set all three properties, so a recycled row never keeps the colours of the
        // plan it showed before.
        if (item.isCheck()) {
            helper.getView(R.id.layout).setBackgroundResource(R.drawable.shape_box_vip_sel);
            tv_amount.setTextColor(Color.WHITE);
            tv_amount.setBackgroundResource(R.drawable.selector_button_vip);
        } else {
            helper.getView(R.id.layout).setBackgroundResource(R.drawable.shape_box_vip_bg);
            tv_amount.setTextColor(Color.parseColor("#FFBABABA"));
            tv_amount.setBackgroundResource(R.drawable.selector_button_vip_bg);
        }


        helper.setText(R.id.tv_money, "￥" + item.getAmount());
        helper.setText(R.id.tv_dudu, item.getPlansVal() + "币");

        TextView tv_old_money=helper.getView(R.id.tv_old_money);
        TextView tv_dudu_money=helper.getView(R.id.tv_dudu_money);

        helper.setText(R.id.tv_old_money, "￥" + item.getOriginalAmount());
        helper.setText(R.id.tv_dudu_money, item.getOriginalVal() + "币");

        // OR-ing keeps the paint's other flags, and rebinding a recycled view only sets the same
        // bit again.
        tv_old_money.getPaint().setFlags(tv_old_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_dudu_money.getPaint().setFlags(tv_dudu_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.tv_vip_label, item.getPlansLabel());

        // In this adapter library setGone(id, true) makes the view visible and false makes it
        // GONE, so an empty label takes no space.
        if(TextUtils.isEmpty(item.getPlansLabel())){
            helper.setGone(R.id.tv_vip_label,false);
        }else {
            helper.setGone(R.id.tv_vip_label,true);
        }

        // At 20 or more, each original value shows only when non-empty and not equal (by equals)
        // to the current value; an original amount equal to the amount hides tv_old_money.
        if(item.getAuthVip()>=20){
            if(TextUtils.isEmpty(item.getOriginalAmount())){
                helper.setGone(R.id.tv_old_money,false);
            }else {
                if(item.getOriginalAmount().equals(item.getAmount())){
                    helper.setGone(R.id.tv_old_money,false);
                }else {
                    helper.setGone(R.id.tv_old_money,true);
                }
            }

            if(TextUtils.isEmpty(item.getOriginalVal())){
                helper.setGone(R.id.tv_dudu_money,false);
            }else {
                if(item.getPlansVal().equals(item.getOriginalVal())){
                    helper.setGone(R.id.tv_dudu_money,false);
                }else {
                    helper.setGone(R.id.tv_dudu_money,true);
                }
            }

        }else {
            // Below 20, both original values hide together when the label is empty or exactly
            // "推荐", and both show for any other label.
            if(TextUtils.isEmpty(item.getPlansLabel())){
                helper.setGone(R.id.tv_dudu_money,false);
                helper.setGone(R.id.tv_old_money,false);
            }else {

                if(item.getPlansLabel().equals("推荐")){
                    helper.setGone(R.id.tv_dudu_money,false);
                    helper.setGone(R.id.tv_old_money,false);
                }else{
                    helper.setGone(R.id.tv_dudu_money,true);
                    helper.setGone(R.id.tv_old_money,true);
                }
            }
        }


        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the checked plan unchecks it and reports null, leaving nothing selected.
                if (item.isCheck()) {
                    getData().get(helper.getPosition()).setCheck(false);
                    if (onCall != null) {
                        onCall.onCall(null);
                    }
                } else {
                    // With three plans and the second checked, tapping the third sets index 2 true
                    // and indexes 0 and 1 false, then reports the third plan.
                    int size = getData().size();
                    for (int i = 0; i < size; i++) {
                        if (i == helper.getPosition()) {
                            getData().get(helper.getPosition()).setCheck(true);
                            if (onCall != null) {
                                onCall.onCall(item);
                            }
                        } else {
                            getData().get(i).setCheck(false);
                        }
                    }
                }
                // A full refresh is needed because the previously checked row elsewhere must also
                // be restyled.
                notifyDataSetChanged();
            }
        });
    }


    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    /**
     * Receives the newly checked plan, or null when the selection is cleared.
     */
    public interface OnCall {
        void onCall(VipPlansModel data);
    }
}
