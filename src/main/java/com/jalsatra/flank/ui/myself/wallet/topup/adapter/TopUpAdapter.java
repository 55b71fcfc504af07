/*
 * Shows coin plans as a single-choice list of rows, each with a plan value and an amount. Tapping
 * a row updates the `select` flags in the adapter's data and calls back with the chosen plan, or
 * with null when the choice is cleared. It then redraws every row.
 */
package com.jalsatra.flank.ui.myself.wallet.topup.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.CoinPlansModel;

import java.util.List;

public class TopUpAdapter extends BaseQuickAdapter<CoinPlansModel, BaseViewHolder> {


    public TopUpAdapter(List<CoinPlansModel> data) {
        super(R.layout.layout_top_up_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinPlansModel item) {


        helper.setText(R.id.tv_cm, item.getPlansVal());
        helper.setText(R.id.tv_cny, item.getAmount() + "");

        // The background is the only visual sign of selection, so it must follow the model flag on
        // each bind.
        if (item.isSelect()) {
            helper.getView(R.id.layout).setBackgroundResource(R.drawable.ic_coin_select_sel);
        } else {
            helper.getView(R.id.layout).setBackgroundResource(R.drawable.ic_coin_bg);
        }



        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the selected row again clears it, leaving no plan chosen, and the
                // callback receives null.
                if (item.isSelect()){
                    getData().get(helper.getPosition()).setSelect(false);

                    if (onCall != null) {
                        onCall.onCall(null);
                    }
                }else {
                    // This enforces a single selection. For example, with row 1 selected and row 2
                    // tapped, the loop clears rows 0 and 1, sets row 2 and calls back with row 2's
                    // plan.
                    int size = getData().size();
                    for (int i = 0; i < size; i++) {
                        if (i == helper.getPosition()) {
                            getData().get(helper.getPosition()).setSelect(true);

                            if (onCall != null) {
                                onCall.onCall(item);
                            }
                            continue;
                        }
                        getData().get(i).setSelect(false);
                    }
                }



                // A full refresh is needed because rows other than the tapped one may have changed
                // flags.
                notifyDataSetChanged();


            }
        });


    }

    public interface OnCall {
        void onCall(CoinPlansModel t);
    }

    public OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }


}
