/*
 * Carries my profile summary: name, portrait, age, sign, VIP and auth levels, VIP expiry,
 * profession, album visibility, my album photos and my latest moments. Both lists hold
 * Serializable element types, so the whole object can pass through Java serialization when the
 * list instances allow it.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;
import java.util.List;

/**
 * My own profile summary with my album and latest moments.
 */
public class MyUserInfoModel implements Serializable {

    private String nickName;
    private String portrait;
    private int age;
    private String constellation;
    private int authVip;
    private int gender;
    private int authLevel;
    /**
     * The expiry is kept as the text received, and no date check happens here.
     */
    private String vipExpirationTime;
    private String profession;
    private int photoAlbumHide;
    private List<MyPhototModel> umsMultiMediaVOList;
    /**
     * A missing list stays null rather than empty, so callers must check it before iterating.
     */
    private List<DynamicBean> mmsMomentsList;

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getAge() {
        return age;
    }

    public String getConstellation() {
        return constellation;
    }

    public int getAuthVip() {
        return authVip;
    }

    public int getGender() {
        return gender;
    }

    public int getAuthLevel() {
        return authLevel;
    }

    public String getVipExpirationTime() {
        return vipExpirationTime;
    }

    public String getProfession() {
        return profession;
    }

    public int getPhotoAlbumHide() {
        return photoAlbumHide;
    }

    public List<MyPhototModel> getUmsMultiMediaVOList() {
        return umsMultiMediaVOList;
    }

    public List<DynamicBean> getMmsMomentsList() {
        return mmsMomentsList;
    }
}
