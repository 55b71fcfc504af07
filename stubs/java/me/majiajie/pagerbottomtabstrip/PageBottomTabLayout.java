/* Stand-in for PagerBottomTabStrip (not served here): the app only declares it in a layout. */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the bottom navigation tabs.
 */
public class PageBottomTabLayout extends FrameLayout {

    public PageBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
