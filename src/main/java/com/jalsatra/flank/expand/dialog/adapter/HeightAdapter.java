/*
 * Binds each string in the list to the tv_text view of layout_expect_object_item; it handles no
 * clicks itself, so taps reach whatever OnItemClickListener the owner registers, as WeighDialog
 * does.
 */
package com.jalsatra.flank.expand.dialog.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;

import java.util.List;

public class HeightAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HeightAdapter(@Nullable List<String> data) {
        super(R.layout.layout_expect_object_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
    }

}
