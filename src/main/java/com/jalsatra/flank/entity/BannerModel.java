package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A banner: its picture, title and the link it opens.
 */
public class BannerModel implements Serializable {

    private String bannerUrl;
    private String title;
    private String locationUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getLocationUrl() {
        return locationUrl;
    }
}
