/* Stand-in for AMap 3D map SDK (not served here): only the members the app calls. */
package com.amap.api.maps.model;

/** How the my-location layer behaves; LOCATE: locate once and move the camera there. */
public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = LOCATION_TYPE_LOCATE;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
