/*
 * Carries a latitude and longitude pair with setters for both, so one instance can be updated in
 * place.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * The device's last known position.
 */
public class LocationBean implements Serializable {

    /**
     * Reads 0.0 until it is set.
     */
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
