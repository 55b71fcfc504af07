/*
 * Fills a horizontal strip with small circular cover images, one per dynamic entry, overlapped so
 * they read as a stacked row. The constructor does all the work. init clears any earlier children
 * and then inserts each new image at index 0, so the last entry ends up first in the layout.
 */
package com.jalsatra.flank.ui.myself;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.jalsatra.flank.entity.DynamicBean;
import com.jalsatra.flank.utils.GlideTools;
import com.jun.utils.DisplayUtil;
import com.shehuan.niv.NiceImageView;

import java.util.List;

/**
 * 个人中心动态小头像工具类
 */
public class DynamicManagerTools {

    private List<DynamicBean> data;
    private LinearLayout layout;
    private Context context;

    public DynamicManagerTools(List<DynamicBean> data, LinearLayout layout, Context context) {
        this.data = data;
        this.layout = layout;
        this.context = context;
        init();
    }

    private void init() {
        int size = data.size();
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }
        NiceImageView imageView;
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                imageView = createView(data.get(i), i);
                // Inserting at index 0 reverses the order: for entries A, B, C the layout holds C,
                // B, A.
                layout.addView(imageView, 0);
            }
        }
    }

    public NiceImageView createView(DynamicBean data, int count) {
        NiceImageView imageView = new NiceImageView(context);
        imageView.setBorderColor(Color.parseColor("#FFE4E4E4"));
        imageView.setBorderWidth(1);
        imageView.isCircle(true);
        GlideTools.showCircleImage(imageView, data.getCoverImageUrl());
        //第一个不需要偏移
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dip2px(context, 30), DisplayUtil.dip2px(context, 30));
        // The first image created keeps a zero margin; each later one gets a negative right margin
        // of 15 dp, half its 30 dp width, which pulls its right-hand neighbour halfway over it.
        if (count == 0) {
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = 0 - DisplayUtil.dip2px(context, 15);
        }
        layoutParams.width = DisplayUtil.dip2px(context, 30);
        layoutParams.height = DisplayUtil.dip2px(context, 30);
        // Elevation grows with count (0, 5, 10, ...), so images created later, which sit further
        // left, draw on top of the overlap.
        imageView.setElevation(count * 5);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

}
