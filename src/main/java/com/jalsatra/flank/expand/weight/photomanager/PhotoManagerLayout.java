/*
 * Measures every visible child to the same square tile, computed from the available width, then
 * places the tiles in reading order on a three-column grid. Children marked GONE are skipped in
 * both measuring and placing, so they leave no hole in the grid.
 */
package com.jalsatra.flank.expand.weight.photomanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * The photo wall: its children are laid out as square tiles, three to a row, with a small gap.
 */
public class PhotoManagerLayout extends ViewGroup {

    private static final int COLUMNS = 3;
    private final int gap;

    public PhotoManagerLayout(Context context) {
        this(context, null);
    }

    public PhotoManagerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoManagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The gap is 6 dp rounded to whole pixels, for example 18 px at density 3.
        gap = (int) (6 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int tile = tileSize(width);
        int count = visibleCount();
        int tileSpec = MeasureSpec.makeMeasureSpec(tile, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(tileSpec, tileSpec);
            }
        }
        // Rounds up to whole rows: 7 visible tiles make 3 rows; with no visible tiles the height
        // is 0 and the padding is dropped too.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        // Example: width 1080 with no padding and a gap of 18 gives tiles of (1080 - 36) / 3 =
        // 348, and 3 rows need 3 * 348 + 2 * 18 = 1080.
        int height = rows == 0 ? 0 : rows * tile + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int tile = tileSize(r - l);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // index counts only visible children, so a tile's column is index % 3 and its row is
            // index / 3.
            int left = getPaddingLeft() + (index % COLUMNS) * (tile + gap);
            int top = getPaddingTop() + (index / COLUMNS) * (tile + gap);
            child.layout(left, top, left + tile, top + tile);
            index++;
        }
    }

    private int tileSize(int width) {
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * gap) / COLUMNS);
    }

    private int visibleCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        return count;
    }
}
