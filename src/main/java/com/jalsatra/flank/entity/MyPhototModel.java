/*
 * Carries one album photo: ids, permission, four image URLs (full, thumbnail and their blurred
 * forms), the viewer's view id and a real-person flag. Only permission has a setter, so it is the
 * one field that can change in place.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * An album photo; permission 3 is burn-after-reading and viewId is the viewer's burn of it (0 if none).
 */
public class MyPhototModel implements Serializable {

    private int id;
    private int memberId;
    private int permission;
    private String sourceUrl;
    private String thumUrl;
    private String blurUrl;
    private String thumBlurUrl;
    /**
     * 0 is also the default for a missing value, so absence and "none" cannot be told apart.
     */
    private int viewId;
    private int realPerson;

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getThumUrl() {
        return thumUrl;
    }

    public String getBlurUrl() {
        return blurUrl;
    }

    public String getThumBlurUrl() {
        return thumBlurUrl;
    }

    public int getViewId() {
        return viewId;
    }

    public int getRealPerson() {
        return realPerson;
    }
}
