/* Stand-in for PhotoView (bm-x, not served here): only the members the app calls. enable() turns on
 * pinch zoom and, while zoomed, dragging; both act on the image matrix. */
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 3f;

    private final Matrix mZoomMatrix = new Matrix();
    private ScaleGestureDetector mScaleDetector;
    private ScaleType mFitType;
    private float mScale = 1f;
    private float mLastX;
    private float mLastY;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This adds only pinch zoom and dragging while zoomed; the double-tap zoom of the library is
     * not there.
     */
    public void enable() {
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        mScale = 1f;
        super.setScaleType(scaleType);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
        if (getScaleType() != ScaleType.MATRIX) {
            // Zoom starts from the matrix the fitting scale type drew with.
            mFitType = getScaleType();
            mZoomMatrix.set(getImageMatrix());
            super.setScaleType(ScaleType.MATRIX);
        }
        mZoomMatrix.postScale(scale / mScale, scale / mScale, focusX, focusY);
        mScale = scale;
        if (mScale == 1f) {
            setScaleType(mFitType);
        } else {
            setImageMatrix(mZoomMatrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mScaleDetector == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mScale > 1f && !mScaleDetector.isInProgress()) {
            // The drag is not held to the image's edges, so a zoomed image can be moved out of
            // view; the library keeps its edges in bounds.
            mZoomMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
            setImageMatrix(mZoomMatrix);
        }
        mLastX = event.getX();
        mLastY = event.getY();
        // A zoomed image keeps the drag from the pager around it.
        getParent().requestDisallowInterceptTouchEvent(mScale > 1f);
        super.onTouchEvent(event);
        return true;
    }
}
