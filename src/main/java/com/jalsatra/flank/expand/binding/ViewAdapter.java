/*
 * Loads an image from a URL into an ImageView with Glide. While loading it shows the given
 * placeholder, and if loading fails it shows a fixed default drawable. A flag decides whether the
 * extra crop, cache and priority options are added to the request.
 */
package com.jalsatra.flank.expand.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalsatra.flank.R;

/**
 * Description: <BindingAdapters><br>
 */
public class ViewAdapter {
    /**
     * 加载图片
     *
     * @param imageView
     * @param url
     * @param placeholderRes
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, boolean mCircle) {
        // TextUtils.isEmpty also treats null as empty. In that case no request is made, so the
        // view keeps whatever it already shows, not the placeholder.
        if (!TextUtils.isEmpty(url)) {
            RequestOptions myOptions = new RequestOptions();
            myOptions.skipMemoryCache(false);
            myOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            myOptions.priority(Priority.HIGH);
            myOptions.circleCrop();

            RequestBuilder builder = Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).error(R.drawable.ic_default_head);
            // Only with mCircle true are centerCrop and then myOptions, with its circleCrop,
            // applied. With mCircle false the request carries just the placeholder and error
            // drawables.
            if (mCircle) {
                builder.centerCrop();
                builder.apply(myOptions);
            }
            builder.into(imageView);
        }
    }
}
