/*
 * Lists label records by name as a multi-choice picker capped at four selections. Tapping a
 * selected label clears it. Tapping an unselected one selects it only while getSelDataStatus
 * reports room; otherwise a toast is shown and nothing changes. The list is redrawn after either
 * kind of tap.
 */
package com.jalsatra.flank.expand.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.LabelDataModel;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ExpectObjectAdapter extends BaseQuickAdapter<LabelDataModel.RecordsBean, BaseViewHolder> {

    public ExpectObjectAdapter(@Nullable List<LabelDataModel.RecordsBean> data) {
        super(R.layout.layout_expect_object_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final LabelDataModel.RecordsBean item) {
        TextView tvText = helper.getView(R.id.tv_text);
        helper.setText(R.id.tv_text, item.getLabelName());
        // Selection is shown by text colour alone; the background is never changed here.
        if (item.isSel()) {
            tvText.setTextColor(mContext.getResources().getColor(R.color.button_next));
        } else {
            tvText.setTextColor(mContext.getResources().getColor(R.color.title_color));
        }
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.isSel()) {
                    item.setSel(false);
                    getData().set(helper.getPosition(), item);
                } else {
                    if (getSelDataStatus()) {
                        item.setSel(true);
                        getData().set(helper.getPosition(), item);
                    } else {
                        ToastUtils.showLong("最多只能选择4个哦~");
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Counts the selected records across the whole list and returns true while fewer than four are
     * selected. Example: with three selected it returns true and the tap makes four; with four
     * selected it returns false. An empty list counts 0 and so returns true.
     */
    private boolean getSelDataStatus() {
        int size = getData().size();
        int in = 0;
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (getData().get(i).isSel()) {
                    in++;
                }
            }
        }

        return in < 4;
    }

}
