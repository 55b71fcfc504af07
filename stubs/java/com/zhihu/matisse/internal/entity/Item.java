/* Stand-in for Matisse 0.5.x (not served here): only the members the app calls. */
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {

    private Uri mUri;

    public Uri getContentUri() {
        return mUri;
    }
}
