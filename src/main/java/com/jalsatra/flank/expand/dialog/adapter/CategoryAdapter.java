/*
 * Lists CategoryModel items by profession name as a single-choice picker. Each bind styles the row
 * from its sel flag and installs a click handler that marks only the tapped row selected, clears
 * the flag on every other row, tells the OnCall listener and redraws the whole list.
 */
package com.jalsatra.flank.expand.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.CategoryModel;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CategoryModel, BaseViewHolder> {

    public CategoryAdapter(@Nullable List<CategoryModel> data) {
        super(R.layout.layout_expect_object_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final CategoryModel item) {
        TextView tvText = helper.getView(R.id.tv_text);
        helper.setText(R.id.tv_text, item.getProfessionName());
        // Both branches set text colour and background because row views are reused; setting only
        // one would leave a previous row's look behind.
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
                for (int i = 0; i < size; i++) {
                    // Example: with rows 0 to 2 and row 0 selected, tapping row 2 leaves only row
                    // 2 selected. Tapping the row that is already selected selects it again and
                    // calls the listener again. If the holder has no adapter position (-1), no
                    // index matches, so every row is cleared and no callback fires.
                    if (i == helper.getAdapterPosition()) {
                        item.setSel(true);
                        getData().set(i, item);
                        if (onCall != null) {
                            onCall.onCall(item);
                        }
                    } else {
                        CategoryModel model = getData().get(i);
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
        void onCall(CategoryModel model);
    }

}
