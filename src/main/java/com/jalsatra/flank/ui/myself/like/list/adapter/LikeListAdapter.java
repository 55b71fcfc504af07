/*
 * Binds each FollowModel to a layout_like_list_item row for the follows or fans list. The type
 * given at construction picks which fields are read: 0 uses the follow-prefixed getters, any other
 * value the member-prefixed ones, and both branches set the same views in the same way. Each bind
 * fills name, date, age, avatar and profession, toggles the two badge images, sets the gender and
 * like icons, and restores or replaces the like label. Rows are recycled, so each bind resets
 * every one of these views rather than relying on its earlier state.
 */
package com.jalsatra.flank.ui.myself.like.list.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.FollowModel;
import com.jalsatra.flank.utils.DateTools;
import com.jalsatra.flank.utils.GlideTools;

import java.util.List;

public class LikeListAdapter extends BaseQuickAdapter<FollowModel, BaseViewHolder> {

    /**
     * Set from the same value the fragment uses, so the rows and the fragment's click handler read
     * the same side of each record.
     */
    private int type = 0;
    public LikeListAdapter(List<FollowModel> data,int type) {
        super(R.layout.layout_like_list_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowModel item) {
        if (type==0){
            helper.setText(R.id.tv_name, item.getFollowName());
            // The date goes through DateTools.convertBaseToDateString here, while the fans branch
            // parses and reformats createTime through two other DateTools calls.
            helper.setText(R.id.tv_date, DateTools.convertBaseToDateString(item.getCreateTime()));
            helper.setText(R.id.tv_age_sex, "" + item.getFollowAge());
            GlideTools.showCircleImage((ImageView) helper.getView(R.id.tv_avator), item.getFollowPortrait());
            // Both an empty profession and the literal text "null" show the placeholder 未填写 (not
            // filled in).
            if (TextUtils.isEmpty(item.getFollowProfession())) {
                helper.setText(R.id.tv_profession, "未填写");
            }else{
                if (item.getFollowProfession().equals("null")) {
                    helper.setText(R.id.tv_profession, "未填写");
                }else{
                    helper.setText(R.id.tv_profession, item.getFollowProfession());
                }
            }
            // setGone removes the badge from the layout when hidden, whereas img_vip below uses
            // setVisible, which keeps its space while invisible.
            if (item.getFollowAuthVip() == 20) {
                //已认证会员
                helper.setGone(R.id.img_male_vip,true);
            } else {
                helper.setGone(R.id.img_male_vip,false);
            }

            // Gender 1 gets the male icon; every other value gets the female icon.
            TextView tv_sex = helper.getView(R.id.tv_age_sex);
            if (item.getFollowGender() == 1) {
                //男
                tv_sex.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sex_male_tips, 0, 0, 0);
            } else {
                tv_sex.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sex_famale_tips, 0, 0, 0);
            }

            //0 未认证 1 普通认证会员 2 vip认证会员
            if (item.getFollowAuthLevel() == 2) {
                //已认证会员
                helper.setVisible(R.id.img_vip,true);
            } else {
                helper.setVisible(R.id.img_vip,false);
            }

            TextView TextView = helper.getView(R.id.tv_like);
            // The first bind of a fresh view stores the layout's own label in a tag keyed by
            // R.id.tv_like. A recycled view that showed 相互喜欢 (mutual like) can then get that
            // original label back when isFriend is 0.
            if (TextView.getTag(R.id.tv_like) == null) {
                TextView.setTag(R.id.tv_like, TextView.getText());
            }
            if (item.getIsFriend()==0){
                TextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_like_to_like, 0, 0, 0);
                TextView.setText((CharSequence) TextView.getTag(R.id.tv_like));
            }else if (item.getIsFriend() == 1){
                TextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_like_and_like, 0, 0, 0);
                TextView.setText("相互喜欢");
            }
        }else{
            // Fans branch: the same views, filled from the member-prefixed getters.
            helper.setText(R.id.tv_name, item.getMemberName());
            // createTime is parsed with the pattern given to DateTools.convertToLong, then
            // formatted back to text by convertToString.
            helper.setText(R.id.tv_date, DateTools.convertToString(DateTools.convertToLong(item.getCreateTime(),"yyy-MM-dd")));
            helper.setText(R.id.tv_age_sex, "" + item.getMemberAge());
            GlideTools.showCircleImage((ImageView) helper.getView(R.id.tv_avator), item.getMemberPortrait());
            if (TextUtils.isEmpty(item.getMemberProfession())) {
                helper.setText(R.id.tv_profession, "未填写");
            }else{
                if (item.getMemberProfession().equals("null")) {
                    helper.setText(R.id.tv_profession, "未填写");
                }else{
                    helper.setText(R.id.tv_profession, item.getMemberProfession());
                }
            }
            // Same badge rules as the follows branch, applied to the member fields.
            if (item.getMemberAuthVip() == 20) {
                //已认证会员
                helper.setGone(R.id.img_male_vip,true);
            } else {
                helper.setGone(R.id.img_male_vip,false);
            }

            TextView tv_sex = helper.getView(R.id.tv_age_sex);
            if (item.getMemberGender() == 1) {
                //男
                tv_sex.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sex_male_tips, 0, 0, 0);
            } else {
                tv_sex.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sex_famale_tips, 0, 0, 0);
            }

            //0 未认证 1 普通认证会员 2 vip认证会员
            if (item.getMemberAuthLevel() == 2) {
                //已认证会员
                helper.setVisible(R.id.img_vip,true);
            } else {
                helper.setVisible(R.id.img_vip,false);
            }

            // The tag caching and isFriend handling mirror the follows branch, so recycled rows
            // restore the original label the same way.
            TextView TextView = helper.getView(R.id.tv_like);
            if (TextView.getTag(R.id.tv_like) == null) {
                TextView.setTag(R.id.tv_like, TextView.getText());
            }
            if (item.getIsFriend()==0){
                TextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_like_to_like, 0, 0, 0);
                TextView.setText((CharSequence) TextView.getTag(R.id.tv_like));
            }else if (item.getIsFriend() == 1){
                TextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_like_and_like, 0, 0, 0);
                TextView.setText("相互喜欢");
            }
        }


    }
}
