/*
 * Shows a list of photo models as swipeable pages, each a zoomable PhotoView built on demand that
 * loads the model's source URL through GlideTools. The list given to the constructor is stored by
 * reference, so a change made through remove or getData shows in the pager once
 * notifyDataSetChanged is called.
 */
package com.jalsatra.flank.ui.myself.managerphone.destroy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.utils.GlideTools;

import java.util.ArrayList;
import java.util.List;

public class DestroyPhotoAdapter extends PagerAdapter {
    private List<MyPhototModel> data = new ArrayList<>();
    private Context context;

    public DestroyPhotoAdapter(List<MyPhototModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    //删除指定的项。
    public void remove(int position) {
        // Only the list changes here: the caller must call notifyDataSetChanged so the pager drops
        // the page, and the index must lie between 0 and size minus 1.
        if (data != null) {
            data.remove(position);
        }
    }

    public List<MyPhototModel> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    //初始化节点View
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MyPhototModel model = data.get(position);
        PhotoView photo = new PhotoView(context);
        photo.enable();
        photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideTools.setPhotoUrl(photo,model.getSourceUrl());
        container.addView(photo);
        return photo;
    }

    //移除节点View
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    //返回表示表示条目位置的整数
    @Override
    public int getItemPosition(Object object) {
        // Every page built by instantiateItem is a PhotoView, so each one reports POSITION_NONE
        // and is rebuilt after notifyDataSetChanged, which keeps the pages in step with the list
        // after a removal.
        if (object instanceof PhotoView) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
