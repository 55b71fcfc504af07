package com.jalsatra.flank.expand.weight.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A picker column for layouts: a WheelView filling this frame.
 */
public class WheelItemView extends FrameLayout {

    private final WheelView wheelView;

    public WheelItemView(Context context) {
        this(context, null);
    }

    public WheelItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces the entries; the selection stays at its index, or the last entry if the list
     * got shorter.
     */
    public void setItems(WheelItem[] items) {
        wheelView.setItems(items);
    }

    /**
     * Moves the wheel to the entry without telling the listener.
     */
    public void setSelectedIndex(int index) {
        wheelView.setSelectedIndex(index);
    }

    /**
     * Told at once of the entry shown, then each time the user scrolls the wheel to rest on another entry.
     */
    public void setOnSelectedListener(WheelView.OnSelectedListener listener) {
        wheelView.setOnSelectedListener(listener);
    }
}
