/* Stand-in for AMap 3D map SDK (not served here): only the members the app calls. */
package com.amap.api.maps.model;

/** A point on the map in degrees; latitude is clamped to [-90, 90], longitude wrapped into [-180, 180). */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90, Math.min(90, latitude));
        double lng = ((longitude + 180) % 360 + 360) % 360 - 180;
        this.longitude = lng;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
