/*
 * Supplies the banner widget with images, loading each path into the given view as a rounded image
 * through GlideTools.
 */
package com.jalsatra.flank.ui.message.system;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jalsatra.flank.utils.GlideTools;
import com.youth.banner.loader.ImageLoaderInterface;

public class ImageLoader implements ImageLoaderInterface {


    @Override
    public void displayImage(Context context, Object path, View imageView) {

        // The view is cast to ImageView, so any other view type throws ClassCastException.
        GlideTools.showRoundedImage2((ImageView) imageView, path,
                6);
    }

    @Override
    public View createImageView(Context context) {

        return null;
    }
}
