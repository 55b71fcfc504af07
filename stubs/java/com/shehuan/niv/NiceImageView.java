/* Stand-in for NiceImageView 1.0.5 (not served here): only the members the app calls. Draws the
 * image clipped to a circle when asked, and a border of the given width and colour. */
package com.shehuan.niv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NiceImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mCircle;
    private int mBorderWidth;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes reach only the image view, so circle and border come from the setters
        // alone, unlike the library, which also reads them from XML.
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
    }

    public void isCircle(boolean isCircle) {
        mCircle = isCircle;
        invalidate();
    }

    /** Width in dp. */
    public void setBorderWidth(int borderWidth) {
        mBorderWidth = Math.round(borderWidth * getResources().getDisplayMetrics().density);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        mBorderPaint.setColor(borderColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = Math.min(width, height) / 2f;
        if (mCircle) {
            mClipPath.reset();
            mClipPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(mClipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
        if (mBorderWidth > 0) {
            float half = mBorderWidth / 2f;
            if (mCircle) {
                canvas.drawCircle(width / 2f, height / 2f, radius - half, mBorderPaint);
            } else {
                canvas.drawRect(half, half, width - half, height - half, mBorderPaint);
            }
        }
    }
}
