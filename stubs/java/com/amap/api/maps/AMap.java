/* Stand-in for AMap 3D map SDK (not served here): only the members the app calls.
   Keeps the camera and reports its moves and the device location to the app's listeners on the main thread. */
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    // Until the app moves it, the camera looks at Beijing at city zoom.
    private CameraPosition camera = new CameraPosition(new LatLng(39.908692, 116.397477), 10);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private OnCameraChangeListener cameraListener;
    private OnMyLocationChangeListener myLocationListener;
    boolean destroyed;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    CameraPosition getCamera() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        view.invalidate();
        postCameraFinish();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** Enabling looks up the device's last known location once, as the map's location layer would. */
    public void setMyLocationEnabled(boolean enabled) {
        if (!enabled) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Location location = lastKnownLocation(view.getContext());
                if (location == null || destroyed) {
                    return;
                }
                if (myLocationListener != null) {
                    myLocationListener.onMyLocationChange(location);
                }
                if (myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
                    moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom));
                }
            }
        });
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    /** A drag on the view moves the centre against the finger, by the degrees one pixel spans at this zoom. */
    void dragBy(float dx, float dy) {
        double degPerPx = 360.0 / (256.0 * Math.pow(2, camera.zoom));
        LatLng t = camera.target;
        double lat = t.latitude + dy * degPerPx * Math.cos(Math.toRadians(t.latitude));
        camera = new CameraPosition(new LatLng(lat, t.longitude - dx * degPerPx), camera.zoom);
        view.invalidate();
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
        }
    }

    void dragEnd() {
        postCameraFinish();
    }

    private void postCameraFinish() {
        final CameraPosition position = camera;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraListener != null && !destroyed) {
                    cameraListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    private static Location lastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager == null) {
            return null;
        }
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                // No location permission: the layer shows no position.
            }
        }
        return best;
    }
}
