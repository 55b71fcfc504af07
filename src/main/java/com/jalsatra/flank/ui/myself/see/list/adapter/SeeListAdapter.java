/*
 * Binds each visitor record to one list row, showing the formatted last-visit date, a name, the
 * visit count and a circular avatar. The type given to the constructor decides whose details fill
 * the row: 0 uses the member name and portrait, and any other value uses the target name and
 * portrait.
 */
package com.jalsatra.flank.ui.myself.see.list.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.VisitorsModel;
import com.jalsatra.flank.utils.DateTools;
import com.jalsatra.flank.utils.GlideTools;

import java.util.List;

public class SeeListAdapter extends BaseQuickAdapter<VisitorsModel,BaseViewHolder> {
    /**
     * Fixed at construction and read in every convert call: 0 selects the member fields, and any
     * other value selects the target fields.
     */
    int type=0;
    public SeeListAdapter(List<VisitorsModel> data, int type) {
        super(R.layout.layout_see_list_item, data);
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, VisitorsModel item) {

        // Set before the branch because the date text is the same for both types, taken from the
        // last visit time through DateTools.
        helper.setText(R.id.tv_date,String.format("最近访问:%s", DateTools.convertBaseToDateString(item.getLastVisitTime())));

        if(type==0) {
            helper.setText(R.id.tv_name,item.getMemberName());

            if(TextUtils.isEmpty(item.getCreateTime())){
            }

            // The count is shown with a unit suffix, so a visit count of 3 displays as "3次".
            helper.setText(R.id.tv_count, String.format("%d次", item.getVisitCount()));
            GlideTools.showCircleImage((ImageView) helper.getView(R.id.tv_avator),item.getMemberPortrait());
        }else{
            helper.setText(R.id.tv_name,item.getTargetName());
            if(TextUtils.isEmpty(item.getCreateTime())){
            }

            helper.setText(R.id.tv_count, String.format("%d次", item.getVisitCount()));
            GlideTools.showCircleImage((ImageView) helper.getView(R.id.tv_avator),item.getTargetPortrait());
        }
    }
}
