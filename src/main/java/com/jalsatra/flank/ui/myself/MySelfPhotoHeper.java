/*
 * Fills a photo layout with up to six tiles built from a list of photo models, choosing for each
 * tile which image URL to load from the model's permission and the helper's viewing flag. init
 * clears the layout and inflates one tile per photo; setData swaps the list and runs init again.
 * Each tile reports clicks through OnCall with the whole list and the tile's index. The callback
 * is read only when a tile is tapped, so setOnCall may come before or after init.
 */
package com.jalsatra.flank.ui.myself;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.expand.weight.photomanager.PhotoManagerLayout;
import com.jalsatra.flank.utils.GlideTools;

import java.util.ArrayList;
import java.util.List;

/**
 * des: 展示照片帮助类
 */

public class MySelfPhotoHeper {

    //是否可以查看原图
    private boolean canSee = true;
    //数据源
    private List<MyPhototModel> data = new ArrayList<>();
    //外部调用view
    private PhotoManagerLayout photoManagerLayout;
    //回调接口
    public OnCall onCall;


    /**
     * Leaves canSee true, so the tile image follows each photo's permission.
     */
    public MySelfPhotoHeper(PhotoManagerLayout photoManagerLayout, List<MyPhototModel> data) {
        this.photoManagerLayout = photoManagerLayout;
        this.data = data;
    }

    /**
     * Passing canSee false makes every tile load the blurred full URL, whatever the permission.
     */
    public MySelfPhotoHeper(PhotoManagerLayout photoManagerLayout, List<MyPhototModel> data, boolean canSee) {
        this.photoManagerLayout = photoManagerLayout;
        this.data = data;
        this.canSee = canSee;
    }

    public MySelfPhotoHeper init(boolean load_source) {

        // With no layout there is nothing to fill, so init does nothing and still returns this for
        // chaining.
        if (photoManagerLayout == null) {
            return this;
        }
        // An empty list clears tiles from an earlier call and returns early.
        if (data.size() == 0) {
            photoManagerLayout.removeAllViews();
            return this;
        }
        int size = data.size();
        // Only six tiles are shown: for 9 photos, tiles 0 to 5 are built and the last one reads "+
        // 3".
        if (size > 6) size = 6;

        // Clearing first keeps repeated init or setData calls from stacking tiles.
        if (photoManagerLayout.getChildCount() > 0) {
            photoManagerLayout.removeAllViews();
        }

        for (int i = 0; i < size; i++) {
            View view = crateView(data.get(i), i, load_source);
            photoManagerLayout.addView(view);
        }


        return this;
    }

    public MySelfPhotoHeper setData(List<MyPhototModel> data, boolean load_source) {
        this.data = data;
        init(load_source);
        return this;
    }

    private View crateView(MyPhototModel myPhototModel, int pos, boolean load_source) {
        View view = View.inflate(App.getInstance(), R.layout.view_photo_manager_item, null);
        ImageView img_photo = view.findViewById(R.id.img_photo);
        ImageView img_del = view.findViewById(R.id.img_del);
        TextView tv_photo_count = view.findViewById(R.id.tv_photo_count);
        TextView tv_realperson = view.findViewById(R.id.tv_realperson);

        if (canSee) {
            // Permissions 0 and 2 load the thumbnail and 1 the blurred thumbnail. For 3, the
            // blurred URL is used, or the thumbnail if it is empty, and the delete icon is shown.
            // Any other value loads no image here.
            switch (myPhototModel.getPermission()) {
                case 0:
                    GlideTools.showRoundedImage(img_photo, myPhototModel.getThumUrl(), 12);
                    break;
                case 1://模糊缩略图
                    GlideTools.showRoundedImage(img_photo, myPhototModel.getThumBlurUrl(), 12);
                    break;
                case 2:
                    GlideTools.showRoundedImage(img_photo, myPhototModel.getThumUrl(), 12);
                    break;
                case 3:
                    if (TextUtils.isEmpty(myPhototModel.getBlurUrl())) {
                        GlideTools.showRoundedImage(img_photo, myPhototModel.getThumUrl(), 12);
                    } else {
                        GlideTools.showRoundedImage(img_photo, myPhototModel.getBlurUrl(), 12);
                    }
                    img_del.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            GlideTools.showRoundedImage(img_photo, myPhototModel.getBlurUrl(), 12);
        }
        // This sets only the delete icon's drawable; whether it shows is decided by permission 3
        // and the app flag below.
        if (myPhototModel.getViewId() != 0) {
            img_del.setImageResource(R.drawable.ic_photo_manager_del_over);
        } else {
            img_del.setImageResource(R.drawable.ic_photo_manager_del);
        }
        if (myPhototModel.getRealPerson() == 1) {
            tv_realperson.setVisibility(View.VISIBLE);
        } else {
            tv_realperson.setVisibility(View.GONE);
        }
        // This requests the source URL for the same image view, after the rounded image request
        // above.
        if (load_source) {
            GlideTools.setUrl(img_photo, myPhototModel.getSourceUrl());
        }
        // When this app-wide flag is set, the source URL is loaded and the delete icon is hidden,
        // even for permission 3.
        if (App.getInstance().isSettingImgFire) {
            GlideTools.setUrl(img_photo, myPhototModel.getSourceUrl());
            img_del.setVisibility(View.GONE);
        }
        //第六张显示剩余照片数量
        if (pos == 5) {
            // pos 5 exists only when the list has at least six photos, so this count is never
            // negative; with exactly six it is zero and the badge stays hidden.
            String countText = String.format("+ %d", data.size() - 6);
            if ((data.size() - 6) == 0) {
                tv_photo_count.setVisibility(View.GONE);
            } else {
                tv_photo_count.setText(countText);
                tv_photo_count.setVisibility(View.VISIBLE);
            }
        } else {
            tv_photo_count.setVisibility(View.GONE);
        }

        view.findViewById(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    // data is read when the tap happens, so after setData the new list is passed
                    // even to tiles built earlier.
                    onCall.onOpenPhoto(data, pos);
                }
            }
        });
        return view;
    }

    public MySelfPhotoHeper setOnCall(OnCall onCall) {
        this.onCall = onCall;
        return this;
    }

    public interface OnCall {
        void onOpenPhoto(List<MyPhototModel> data, int position);
    }

}
