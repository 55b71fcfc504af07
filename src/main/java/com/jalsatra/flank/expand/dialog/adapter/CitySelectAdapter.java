/*
 * Lists CityModel area names in layout_city_select_item rows, and tapping a name removes that city
 * from the adapter's data.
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

public class CitySelectAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {


    public CitySelectAdapter(@Nullable List<CityModel> data) {
        super(R.layout.layout_city_select_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CityModel model) {
        TextView tvText = helper.getView(R.id.tv_text);
        helper.setText(R.id.tv_text, model.getAreaName());
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read at click time, so it already reflects earlier
                // removals; after the remove, later cities move up one index and
                // notifyDataSetChanged rebinds every row. Example: removing index 1 of [A, B, C]
                // leaves [A, C].
                getData().remove(helper.getAdapterPosition());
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
