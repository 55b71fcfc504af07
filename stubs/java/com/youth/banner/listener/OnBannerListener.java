/* Stand-in for Banner 1.4 (not served here): only the members the app calls. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
