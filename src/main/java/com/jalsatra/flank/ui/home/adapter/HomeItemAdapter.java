/*
 * Binds one HomeUserInfoModel to a row of item_home_item; BaseQuickAdapter calls convert for each
 * shown position with a recycled holder. Optional text fields fall back to a placeholder when they
 * are empty or hold the literal text "null". Numeric codes choose the label background and text
 * color, the badges, and which views are shown.
 */
package com.jalsatra.flank.ui.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.HomeUserInfoModel;
import com.jalsatra.flank.utils.GlideTools;

import java.util.List;

public class HomeItemAdapter extends BaseQuickAdapter<HomeUserInfoModel, BaseViewHolder> {

    /**
     * The list goes to the base adapter, which keeps it as the adapter's data; despite the
     * parameter name, it is the item list and not a layout id.
     */
    public HomeItemAdapter(List<HomeUserInfoModel> layoutResId) {
        super(R.layout.item_home_item, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeUserInfoModel item) {
        GlideTools.showRoundedNoImage((ImageView) helper.getView(R.id.img_avator)
                , item.getPortrait(), 6);
        helper.setText(R.id.tv_name, item.getNickName());
        // TextUtils.isEmpty covers a Java null as well as "", so the nested equals never runs on
        // null; the text "null" also shows "0", and anything else is shown as is, e.g. "12".
        if (TextUtils.isEmpty(item.getPhotoAlbum())) {
            helper.setText(R.id.tv_photo_count, "0");
        } else {
            if (item.getPhotoAlbum().equals("null")) {
                helper.setText(R.id.tv_photo_count, "0");
            } else {
                helper.setText(R.id.tv_photo_count, item.getPhotoAlbum());
            }
        }
        // City is written into the tv_constellation view; a missing value shows "未填写" (not filled
        // in).
        if (TextUtils.isEmpty(item.getCity())) {
            helper.setText(R.id.tv_constellation, "未填写");
        } else {
            if (item.getCity().equals("null")) {
                helper.setText(R.id.tv_constellation, "未填写");
            } else {
                helper.setText(R.id.tv_constellation, item.getCity());
            }
        }
        // Profession is the only text that is also hidden: setGone with false collapses the view,
        // and the true branch brings it back so a recycled row does not stay collapsed.
        if (TextUtils.isEmpty(item.getProfession())) {
            helper.setText(R.id.tv_profession, "未填写");
            helper.setGone(R.id.tv_profession,false);
        } else {
            if (item.getProfession().equals("null")) {
                helper.setText(R.id.tv_profession, "未填写");
                helper.setGone(R.id.tv_profession,false);
            } else {
                helper.setGone(R.id.tv_profession,true);
                helper.setText(R.id.tv_profession, item.getProfession());
            }
        }
        TextView tvAgeSex = helper.getView(R.id.tv_age_sex);
        // Age and constellation are joined with a middle dot, e.g. age 24 and "Leo" give "24·Leo".
        tvAgeSex.setText(String.format("%d·%s", item.getAge(), item.getConstellation()));
        // Only gender codes 1 and 2 set the background and text color; any other code leaves what
        // the recycled view last had.
        if (item.getGender() == 1) {
            tvAgeSex.setBackgroundResource(R.drawable.shape_label_04);
            tvAgeSex.setTextColor(Color.parseColor("#2C6BFE"));
        } else if (item.getGender() == 2) {
            tvAgeSex.setBackgroundResource(R.drawable.shape_label_01);
            tvAgeSex.setTextColor(Color.parseColor("#B9146D"));
        }
        // setVisible switches between visible and invisible, so each badge keeps its space in the
        // row.
        if (item.getAuthLevel() == 2) {
            helper.setVisible(R.id.img_vip, true);
        } else {
            helper.setVisible(R.id.img_vip, false);
        }
        // Any authVip of 20 or more shows the second badge; the switch below picks its image, and
        // only 20, 30 and 40 change it.
        if (item.getAuthVip() >= 20) {
            helper.setVisible(R.id.img_male_vip, true);
        } else {
            helper.setVisible(R.id.img_male_vip, false);
        }
        ImageView imgMaleVip = helper.getView(R.id.img_male_vip);
        switch (item.getAuthVip()) {
            case 40:
                imgMaleVip.setImageResource(R.mipmap.diamondvip);
                break;
            case 30:
                imgMaleVip.setImageResource(R.mipmap.goldvip);
                break;
            case 20:
                imgMaleVip.setImageResource(R.drawable.ic_myself_famale_vip);
                break;
        }
        // Permission 1 shows " 申请浏览" (request to view), 2 shows " 已通过" (approved), both with a
        // leading space; any other value clears and collapses the view.
        if (item.getPermission() == 1) {
            helper.setText(R.id.tv_view_status, " 申请浏览");
            helper.setGone(R.id.tv_view_status,true);
        } else if (item.getPermission() == 2) {
            helper.setText(R.id.tv_view_status, " 已通过");
            helper.setGone(R.id.tv_view_status,true);
        }else {
            helper.setText(R.id.tv_view_status, "");
            helper.setGone(R.id.tv_view_status,false);
        }
        // A hide flag of 1 replaces the last-login label with "保密" (kept private); distance below
        // follows the same rule.
        if (item.getOnlineTimeHide()==1){
            helper.setText(R.id.tv_login_level,"保密");
        }else {
            helper.setText(R.id.tv_login_level, item.getLoginLabel());
        }
        if (item.getDistanceHide()==1){
            helper.setText(R.id.tv_distance,"保密");
        }else {
            helper.setText(R.id.tv_distance,item.getDistance());
        }
    }
}
