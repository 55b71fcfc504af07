/*
 * Lists ProveinceModel areas by name as a single-choice picker. A tap selects the tapped province,
 * clears every other one, notifies the OnCall listener with the tapped item and redraws all rows.
 */
package com.jalsatra.flank.expand.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.ProveinceModel;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ProveinceModel, BaseViewHolder> {

    public ProvinceAdapter(@Nullable List<ProveinceModel> data) {
        super(R.layout.layout_expect_object_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final ProveinceModel item) {
        TextView tvText = helper.getView(R.id.tv_text);
        helper.setText(R.id.tv_text, item.getAreaName());
        // Both looks are set in full on each bind, because recycled views would otherwise carry
        // another province's highlight.
        if (item.isSel()) {
            tvText.setTextColor(mContext.getResources().getColor(R.color.white));
            tvText.setBackgroundColor(mContext.getResources().getColor(R.color.button_next));
        } else {
            tvText.setTextColor(mContext.getResources().getColor(R.color.title_color));
            tvText.setBackground(null);
        }
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = getData().size();
                // The loop rewrites every row so that exactly one ends up selected; for example,
                // with four provinces and row 1 selected, tapping row 3 leaves only row 3
                // selected. A tap on the row already selected calls the listener again. If the
                // holder's adapter position is -1, nothing matches and all rows end up unselected
                // with no callback.
                for (int i = 0; i < size; i++) {
                    if (i == helper.getAdapterPosition()) {
                        item.setSel(true);
                        getData().set(i, item);
                        if (onCall != null) {
                            onCall.onCall(item);
                        }
                    } else {
                        ProveinceModel model = getData().get(i);
                        model.setSel(false);
                        getData().set(i, model);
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
        void onCall(ProveinceModel model);
    }

}
