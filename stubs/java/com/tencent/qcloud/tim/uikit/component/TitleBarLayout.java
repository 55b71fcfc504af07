/* Stand-in for TUIKit's TitleBarLayout (not served): a title line built in code. */
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final TextView title;

    public TitleBarLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextSize(17);
        addView(title);
    }

    /**
     * TUIKit's setTitle also takes a position; this has one centred title.
     */
    public void setTitle(String text) {
        title.setText(text);
    }
}
