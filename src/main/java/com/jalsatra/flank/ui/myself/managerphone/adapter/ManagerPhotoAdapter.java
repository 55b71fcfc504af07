/*
 * Binds each MyPhototModel to one item of a BaseQuickAdapter list, loading a rounded image and
 * setting a delete badge from the item's permission value, with an app-wide flag on App that
 * overrides the result.
 */
package com.jalsatra.flank.ui.myself.managerphone.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.utils.GlideTools;

import java.util.List;

public class ManagerPhotoAdapter extends BaseQuickAdapter<MyPhototModel, BaseViewHolder> {
    public ManagerPhotoAdapter(List<MyPhototModel> data) {
        super(R.layout.adapter_my_manager_photo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPhototModel item) {
        ImageView img = helper.getView(R.id.imager);
        ImageView imgDel = helper.getView(R.id.img_del);
        // The permission value picks which URL is loaded and whether the badge shows; values other
        // than 0 to 3 match no case and leave both views as they were.
        switch (item.getPermission()){
            case 0: // 默认
                GlideTools.showRoundedImage(img,item.getThumUrl(),12);
                imgDel.setVisibility(View.GONE);
                break;
            case 1: // 模糊
                GlideTools.showRoundedImage(img,item.getThumBlurUrl(),12);
                imgDel.setVisibility(View.GONE);
                break;
            case 2:
                GlideTools.showRoundedImage(img,item.getThumUrl(),12);
                imgDel.setVisibility(View.GONE);
                break;
            case 3:
                // Permission 3 prefers the blur URL and falls back to the thumbnail when the blur
                // URL is null or empty.
                if (TextUtils.isEmpty(item.getBlurUrl())){
                    GlideTools.showRoundedImage(img,item.getThumUrl(),12);
                }else {
                    GlideTools.showRoundedImage(img,item.getBlurUrl(),12);
                }
                imgDel.setVisibility(View.VISIBLE);
                // A non-zero viewId switches the badge to its alternate drawable; zero keeps the
                // plain one.
                if (item.getViewId() != 0){
                    imgDel.setImageResource(R.drawable.ic_photo_manager_del_over);
                }else {
                    imgDel.setImageResource(R.drawable.ic_photo_manager_del);
                }
                break;
        }
        // Runs after the switch so that, while this App flag is set, every item shows its
        // thumbnail with no badge, whatever its permission.
        if (App.getInstance().isSettingImgFire) {
            GlideTools.showRoundedImage(img,item.getThumUrl(),12);
            imgDel.setVisibility(View.GONE);
        }

    }
}
