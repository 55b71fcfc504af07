/* Stand-in for AMap 3D map SDK (not served here): only the members the app calls. */
package com.amap.api.maps.model;

/** Where the map looks: the centre point and the zoom level. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
