/*
 * Gathers what is needed to save a new post: title and body text, a location name with its
 * coordinates, a list of media addresses and four hide switches.
 */
package com.jalsatra.flank.entity;

import java.util.List;

public class DynamicSaveBean {

    private String titileStr;
    private String contextStr;
    private String locationStr;
    /**
     * Null until setUrls is called; the setter and getter hand over the same list object, not a
     * copy.
     */
    private List<String> urls;
    /**
     * Coordinates default to 0.0, which a caller cannot tell apart from a real position at 0,0.
     */
    private double longitude;
    private double latitude;
    /**
     * All four hide switches start false, so a fresh bean hides nothing until a setter turns one
     * on.
     */
    private boolean nmHide;
    private boolean commentHide;
    private boolean sexHide;
    private boolean allowAnonymousChatHide;

    public boolean isAllowAnonymousChatHide() {
        return allowAnonymousChatHide;
    }

    public void setAllowAnonymousChatHide(boolean allowAnonymousChatHide) {
        this.allowAnonymousChatHide = allowAnonymousChatHide;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public String getTitileStr() {
        return titileStr;
    }

    /**
     * Accessor names keep the field's spelling, titileStr, so renaming either side changes the
     * property name.
     */
    public void setTitileStr(String titileStr) {
        this.titileStr = titileStr;
    }

    public String getContextStr() {
        return contextStr;
    }

    public void setContextStr(String contextStr) {
        this.contextStr = contextStr;
    }

    public String getLocationStr() {
        return locationStr;
    }

    public void setLocationStr(String locationStr) {
        this.locationStr = locationStr;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public boolean isNmHide() {
        return nmHide;
    }

    public void setNmHide(boolean nmHide) {
        this.nmHide = nmHide;
    }

    public boolean isCommentHide() {
        return commentHide;
    }

    public void setCommentHide(boolean commentHide) {
        this.commentHide = commentHide;
    }

    public boolean isSexHide() {
        return sexHide;
    }

    public void setSexHide(boolean sexHide) {
        this.sexHide = sexHide;
    }
}
