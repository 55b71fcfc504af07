/* Stand-in for Banner 1.4 (not served here): only the members the app calls. */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the page views of a Banner. createImageView may return null, and the banner
 * then uses a plain ImageView.
 */
public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
