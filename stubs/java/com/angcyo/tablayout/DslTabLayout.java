/* Stand-in for DslTabLayout (not served here): the app only declares it in a layout. */
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of tab views given as its children in the layout.
 */
public class DslTabLayout extends LinearLayout {

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
