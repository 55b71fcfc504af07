package com.jalsatra.flank.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalsatra.flank.R;

/**
 * Glide loads used by the lists and photo screens. Corner radii are given in dp.
 */
public class GlideTools {

    /**
     * The image as it is (the view's scale type applies), e.g. a full photo.
     */
    public static void setUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * A photo for a zoomable PhotoView: no transformation, so the view's matrix works on the
     * whole image.
     */
    public static void setPhotoUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).dontTransform().into(imageView);
    }

    /**
     * A round avatar; the default head while loading or on failure.
     */
    public static void setRoundUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head))
                .into(imageView);
    }

    public static void showCircleImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().error(R.drawable.ic_default_head))
                .into(imageView);
    }

    public static void showCircleImage(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    public static void showRoundedImage(ImageView imageView, String url, int radius) {
        Glide.with(imageView.getContext()).load(url).apply(rounded(imageView, radius)).into(imageView);
    }

    public static void showRoundedImage(ImageView imageView, Bitmap bitmap, int radius) {
        Glide.with(imageView.getContext()).load(bitmap).apply(rounded(imageView, radius)).into(imageView);
    }

    /**
     * Any model Glide can load (a banner hands an Object).
     */
    public static void showRoundedImage2(ImageView imageView, Object path, int radius) {
        Glide.with(imageView.getContext()).load(path).apply(rounded(imageView, radius)).into(imageView);
    }

    /**
     * Rounded, with the default head shown while there is no image yet or none can be loaded.
     */
    public static void showRoundedNoImage(ImageView imageView, String url, int radius) {
        Glide.with(imageView.getContext()).load(url)
                .apply(rounded(imageView, radius)
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head))
                .into(imageView);
    }

    private static RequestOptions rounded(ImageView imageView, int radiusDp) {
        int radius = Math.max(1, (int) (radiusDp * imageView.getResources().getDisplayMetrics().density + 0.5f));
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius));
    }
}
