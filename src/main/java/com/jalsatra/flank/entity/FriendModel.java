/*
 * Carries one member of a friends list: id, display fields, registration time, friend type and
 * gender.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A member I invited (friendType 1) or one invited by them (friendType 2).
 */
public class FriendModel implements Serializable {

    private int id;
    private String nickName;
    private String portrait;
    private int authVip;
    /**
     * Kept as text, so no date parsing happens here.
     */
    private String registerTime;
    /**
     * Any other value, including 0 when the field is missing, matches neither documented kind.
     */
    private int friendType;
    private int gender;

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getAuthVip() {
        return authVip;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public int getFriendType() {
        return friendType;
    }

    public int getGender() {
        return gender;
    }
}
