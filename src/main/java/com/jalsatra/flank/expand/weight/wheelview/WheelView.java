/*
 * Keeps the scroll position as one pixel offset, with each entry itemHeight tall, so entry i sits
 * in the middle row when offset equals i * itemHeight. A drag changes the offset directly. A fling
 * hands it to an OverScroller that computeScroll reads on each frame. When the wheel stops, settle
 * snaps to the nearest entry and reports its index. setItems and setSelectedIndex jump without
 * animation or report.
 */
package com.jalsatra.flank.expand.weight.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

/**
 * A vertical wheel of WheelItems. The entry in the middle row is the selected one; the wheel is
 * dragged or flung and always comes to rest on an entry.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;
    private static final int SELECTED_COLOR = Color.parseColor("#FF333333");
    private static final int NORMAL_COLOR = Color.parseColor("#FF999999");
    private static final int LINE_COLOR = Color.parseColor("#FFE4E4E4");

    /**
     * 40 dp rounded to pixels, for example 120 px at density 3; both drawing and the offset
     * arithmetic use it.
     */
    private final int itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastY;

    private WheelItem[] items = new WheelItem[0];
    private int selectedIndex;
    // scroll position in pixels: offset / itemHeight is the entry in the middle row
    private float offset;
    private OnSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density + 0.5f);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(Math.max(1, density));
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setItems(WheelItem[] items) {
        this.items = items == null ? new WheelItem[0] : items;
        scroller.forceFinished(true);
        // Keeps the current index where it still fits: a selection of 7 with a new list of 5
        // entries becomes 4, and an empty list gives index 0 and offset 0.
        selectedIndex = Math.max(0, Math.min(selectedIndex, this.items.length - 1));
        offset = selectedIndex * itemHeight;
        invalidate();
    }

    public void setSelectedIndex(int index) {
        scroller.forceFinished(true);
        // Indexes out of range are clamped, not rejected; selectedIndex is set directly, so a
        // later settle on this entry does not report it.
        selectedIndex = Math.max(0, Math.min(index, items.length - 1));
        offset = selectedIndex * itemHeight;
        invalidate();
    }

    /** The listener is told the entry the wheel rests on now, then each entry it comes to rest on. */
    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
        if (listener != null && items.length > 0) {
            listener.onSelected(getContext(), selectedIndex);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Asks for five rows, for example 5 * 120 = 600 px, unless the parent's spec limits the
        // height.
        setMeasuredDimension(width, resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        float x = getWidth() / 2f;
        int current = Math.round(offset / itemHeight);
        // Example with itemHeight 40 and height 200 (centre 100): offset 80 gives current 2, first
        // 0 (-20 / 40 floored, then clamped), and last 5 (180 / 40 rounded up), which is then
        // clamped to the last index.
        int first = Math.max(0, (int) Math.floor((offset - center) / itemHeight));
        int last = Math.min(items.length - 1, (int) Math.ceil((offset + center) / itemHeight));
        float textCenter = (textPaint.ascent() + textPaint.descent()) / 2f;
        for (int i = first; i <= last; i++) {
            float y = center + i * itemHeight - offset;
            // entries fade towards the top and bottom edges
            float distance = Math.min(1f, Math.abs(y - center) / center);
            textPaint.setColor(i == current ? SELECTED_COLOR : NORMAL_COLOR);
            // Alpha falls linearly from 255 at the centre to 76 at the top and bottom edges.
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            String label = items[i] == null ? "" : items[i].getLabel();
            canvas.drawText(label == null ? "" : label, x, y - textCenter, textPaint);
        }
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no entries the wheel refuses touches, leaving them to the parent.
        if (items.length == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps a parent, such as a scroll view, from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up lowers event.getY and raises the offset towards later
                // entries; clamping to 0 .. maxOffset keeps a drag from passing the first or last
                // entry.
                offset = Math.max(0, Math.min(maxOffset(), offset + lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // The velocity is negated because a downward finger must lower the offset; the
                    // fling is bounded to the same range, and computeScroll produces its frames.
                    scroller.fling(0, (int) offset, 0, -velocity, 0, 0, 0, maxOffset());
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            // On the frame where the scroller finishes, settle either starts a short snap scroll,
            // which comes back here, or reports the entry once the offset lies exactly on it.
            if (scroller.isFinished()) {
                settle();
            }
            postInvalidateOnAnimation();
        }
    }

    // snaps to the nearest entry, then reports it when it differs from the last one
    private void settle() {
        // Rounds to the nearest entry: offset 130 with itemHeight 40 gives 3.25, so index 3 and
        // target 120, and the snap scrolls by -10.
        int index = Math.max(0, Math.min(items.length - 1, Math.round(offset / itemHeight)));
        int target = index * itemHeight;
        if (offset != target) {
            scroller.startScroll(0, (int) offset, 0, target - (int) offset);
            postInvalidateOnAnimation();
            return;
        }
        invalidate();
        // A gesture that ends on the entry already selected reports nothing.
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onSelected(getContext(), index);
            }
        }
    }

    private int maxOffset() {
        // For an empty list the product is negative and is raised to 0.
        return Math.max(0, (items.length - 1) * itemHeight);
    }

    public interface OnSelectedListener {
        void onSelected(Context context, int selectedIndex);
    }
}
