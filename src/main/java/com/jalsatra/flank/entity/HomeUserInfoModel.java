/*
 * Carries one member card of the home list: display fields, album, location and online-visibility
 * values, and the viewer's permission value. No field has a setter, so an instance stays as built.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A member card of the home list. id is text here.
 */
public class HomeUserInfoModel implements Serializable {

    /**
     * A String here, while the profile detail model uses an int id. Code that expects that int
     * must parse this value, and Integer.parseInt throws on non-numeric text.
     */
    private String id;
    private String nickName;
    private String portrait;
    /**
     * photoAlbum is a single String, not a list like the media list of the detail model.
     */
    private String photoAlbum;
    private String city;
    private String profession;
    private int age;
    private String constellation;
    private int gender;
    /**
     * An int here, but text in the detail model.
     */
    private int authLevel;
    private int authVip;
    private int permission;
    private int onlineTimeHide;
    private String loginLabel;
    private int distanceHide;
    private String distance;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPhotoAlbum() {
        return photoAlbum;
    }

    public String getCity() {
        return city;
    }

    public String getProfession() {
        return profession;
    }

    public int getAge() {
        return age;
    }

    public String getConstellation() {
        return constellation;
    }

    public int getGender() {
        return gender;
    }

    public int getAuthLevel() {
        return authLevel;
    }

    public int getAuthVip() {
        return authVip;
    }

    public int getPermission() {
        return permission;
    }

    public int getOnlineTimeHide() {
        return onlineTimeHide;
    }

    public String getLoginLabel() {
        return loginLabel;
    }

    public int getDistanceHide() {
        return distanceHide;
    }

    public String getDistance() {
        return distance;
    }
}
