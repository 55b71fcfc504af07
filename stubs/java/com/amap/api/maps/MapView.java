/* Stand-in for AMap 3D map SDK (not served here): only the members the app calls.
   A plain View, not a map renderer: it draws the camera centre and its coordinates, and a drag pans the camera. */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.LatLng;

public class MapView extends View {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    // No saved map state and no engine to pause: lifecycle calls only end the callbacks on destroy.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.destroyed = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                map.dragBy(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                map.dragEnd();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEDEAE2);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(Color.RED);
        canvas.drawCircle(cx, cy, 12, paint);
        LatLng target = map.getCamera().target;
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(32);
        canvas.drawText(String.format(java.util.Locale.US, "%.6f, %.6f", target.latitude, target.longitude),
                16, getHeight() - 24, paint);
    }
}
