/* Stand-in for AMap search SDK (not served here): only the members the app calls. */
package com.amap.api.services.core;

public class AMapException {
    /** Result code of a search that succeeded. */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
