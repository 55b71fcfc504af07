/*
 * Keeps one listener registered with the system LocationManager. startLocalService registers it
 * for GPS and network updates on the main looper and posts the newest cached fix. Each fix then
 * goes through post, which saves it and publishes it, and stopLocalService unregisters the
 * listener. The class is a lazily created singleton, so start and stop act on the same listener.
 */
package com.jalsatra.flank.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.jalsatra.flank.entity.LocationBean;
import com.jalsatra.flank.ui.Config;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * The device location. While started, every fix is posted on RxBus as a LocationBean and saved
 * as JSON under Config.LOCTION_INFO, which App.getLocation reads.
 */
public class LocationUtils {

    /**
     * Passed to requestLocationUpdates as the least time and distance between updates.
     */
    private static final long MIN_TIME_MS = 5000;
    private static final float MIN_DISTANCE_M = 10;

    private static LocationUtils instance;
    private final Gson gson = new Gson();
    /**
     * Set by each startLocalService call and null until the first one, so stopLocalService does
     * nothing before that.
     */
    private LocationManager locationManager;

    private LocationUtils() {
    }

    public static synchronized LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    /**
     * One listener instance, so registering it again replaces its earlier request for that
     * provider instead of adding a second one, and removeUpdates takes it off every provider at
     * once.
     */
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            post(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Starts (or renews) listening on the GPS and network providers; the latest known fix, if
     * any, is posted at once. Without the location permission nothing is posted.
     */
    public void startLocalService() {
        locationManager = (LocationManager) Utils.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        try {
            Location last = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                // A disabled provider is skipped; if both are off, nothing is registered or
                // posted.
                if (!locationManager.isProviderEnabled(provider)) {
                    continue;
                }
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper());
                Location known = locationManager.getLastKnownLocation(provider);
                // Keeps the newer cached fix by timestamp; for example, a network fix from a
                // minute ago wins over a GPS fix from an hour ago.
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            if (last != null) {
                post(last);
            }
        } catch (SecurityException e) {
            Log.e("LocationUtils", "no location permission", e);
        }
    }

    public void stopLocalService() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    private void post(Location location) {
        LocationBean bean = new LocationBean();
        bean.setLat(location.getLatitude());
        bean.setLng(location.getLongitude());
        // Saved before it is published, so a subscriber that reads Config.LOCTION_INFO when the
        // bean arrives finds this same fix.
        SPUtils.getInstance().put(Config.LOCTION_INFO, gson.toJson(bean));
        RxBus.getDefault().post(bean);
    }
}
