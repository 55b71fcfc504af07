package com.jalsatra.flank.ui.dynamic.info;

import android.content.Context;
import android.widget.ImageView;

import com.jalsatra.flank.utils.GlideTools;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * Banner pages of a post's photos: each photo fills its page, cropped at the edges.
 */
public class PhotoImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner is given the photos' source URLs.
        GlideTools.setUrl(imageView, (String) path);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
