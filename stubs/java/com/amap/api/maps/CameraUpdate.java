/* Stand-in for AMap 3D map SDK (not served here): only the members the app calls. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A camera move, made by CameraUpdateFactory and applied by AMap.moveCamera. */
public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
