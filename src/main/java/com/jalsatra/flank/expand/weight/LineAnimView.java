/*
 * Draws a full-width grey bar and, over it, a coloured bar centred on the middle whose width is
 * the progress fraction of the view. A ValueAnimator moves that fraction towards 1 or 0 and
 * redraws on each frame, and only one animator is kept running at a time.
 */
package com.jalsatra.flank.expand.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The underline of an input field: grey at rest; setAnim grows a coloured line out from the
 * middle to the full width, setStop shrinks it back.
 */
public class LineAnimView extends View {

    private static final int LINE_COLOR = Color.parseColor("#FFE4E4E4");
    private static final int ACTIVE_COLOR = Color.parseColor("#FF7B61FF");
    private static final long DURATION_MS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    // share of the width covered by the coloured line, 0 to 1
    private float progress;

    public LineAnimView(Context context) {
        this(context, null);
    }

    public LineAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnim() {
        animateTo(1f);
    }

    public void setStop() {
        animateTo(0f);
    }

    /**
     * Starts from the current progress, so reversing mid-way carries on from where the line is;
     * the earlier animator is cancelled so two animators never write progress at once. Each run
     * lasts 300 ms, however far it has to go.
     */
    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the updates once the view leaves the window.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        paint.setColor(LINE_COLOR);
        canvas.drawRect(0, 0, width, height, paint);
        if (progress > 0) {
            // Half of the coloured length goes on each side of the middle: width 300 with progress
            // 0.5 gives half 75, so the bar spans 75 to 225.
            float half = width * progress / 2f;
            paint.setColor(ACTIVE_COLOR);
            canvas.drawRect(width / 2f - half, 0, width / 2f + half, height, paint);
        }
    }
}
