/*
 * Applies the same toggle to CityModel rows labelled by area name: each tap flips that row's sel
 * state and redraws, several cities may be selected at once, and OnCall receives a city only when
 * it becomes selected.
 */
package com.jalsatra.flank.expand.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.CityModel;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    public CityAdapter(@Nullable List<CityModel> data) {
        super(R.layout.layout_expect_object_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final CityModel item) {
        TextView tvText = helper.getView(R.id.tv_text);
        helper.setText(R.id.tv_text, item.getAreaName());
        // Text colour and background are set in both branches, so a recycled row does not keep the
        // previous city's highlight.
        if (item.getSel()) {
            tvText.setTextColor(mContext.getResources().getColor(R.color.white));
            tvText.setBackgroundColor(mContext.getResources().getColor(R.color.button_next));
        } else {
            tvText.setTextColor(mContext.getResources().getColor(R.color.title_color));
            tvText.setBackground(null);
        }
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On selection the listener is called after the flag is set and before the redraw;
                // clearing a city sends no callback, so the listener cannot learn of a deselection
                // from this adapter.
                if (item.getSel()) {
                    item.setSel(false);
                    getData().set(helper.getPosition(), item);
                } else {
                    item.setSel(true);
                    getData().set(helper.getPosition(), item);
                    if (onCall != null) {
                        onCall.onCall(item);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    private OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCall(CityModel model);
    }

}
