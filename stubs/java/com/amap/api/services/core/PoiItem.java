/* Stand-in for AMap search SDK (not served here): only the members the app calls.
   The app passes PoiItem only in-process (RxBus, Messenger), so it is a plain object. */
package com.amap.api.services.core;

/** A place: id, position (may be null), title and snippet (its address). */
public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    @Override
    public String toString() {
        return poiId + " " + title;
    }
}
