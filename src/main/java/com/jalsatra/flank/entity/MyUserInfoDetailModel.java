/*
 * Carries the editable fields of my profile, all as text except the contact-visibility flag. No
 * field has a setter, so an edit form must keep its changes somewhere other than this instance.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * My profile as the edit form shows it.
 */
public class MyUserInfoDetailModel implements Serializable {

    private String nickName;
    private String portrait;
    private String city;
    private String profession;
    private String expectPartner;
    private String weixinNo;
    /**
     * Height and weight are text, so no unit or numeric range is enforced here.
     */
    private String stature;
    private String weight;
    private int weixinNoHide;
    private String promotionCode;
    private String signature;
    private String birthday;
    /**
     * gender is a String here, while the other profile models keep it as an int, so comparisons
     * across them need a conversion.
     */
    private String gender;

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getCity() {
        return city;
    }

    public String getProfession() {
        return profession;
    }

    public String getExpectPartner() {
        return expectPartner;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    public String getStature() {
        return stature;
    }

    public String getWeight() {
        return weight;
    }

    public int getWeixinNoHide() {
        return weixinNoHide;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getSignature() {
        return signature;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }
}
