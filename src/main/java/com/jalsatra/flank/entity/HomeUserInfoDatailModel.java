/*
 * Carries another member's full profile for one viewer: personal details, visibility flags,
 * contact price and counts, chat and privilege values, the member's album and latest moments, and
 * several viewer-specific status values. The album list is typed by T, so whoever creates or
 * deserializes the instance fixes the element type, and nothing here constrains it. Unlike most
 * sibling models, this class does not implement Serializable, so it cannot pass through Java
 * serialization as it stands. If it is ever made Serializable, T must be as well; DynamicBean
 * already is.
 */
package com.jalsatra.flank.entity;

import java.util.List;

/**
 * Another member's profile as the viewer sees it, with the viewer's unlock state. authLevel is text here.
 */
public class HomeUserInfoDatailModel<T> {

    private int id;
    private String nickName;
    private String portrait;
    private int age;
    private int gender;
    private String city;
    /**
     * distance is kept as text, so no unit conversion or rounding happens here, and distanceHide
     * is the separate int flag beside it.
     */
    private String distance;
    private int distanceHide;
    private String loginLabel;
    private int onlineTimeHide;
    private String profession;
    private String constellation;
    private String stature;
    private String weight;
    private String expectPartner;
    private String signature;
    private String weixinNo;
    private int weixinNoHide;
    /**
     * Its type differs from the int authLevel of HomeUserInfoModel and MyUserInfoModel, so values
     * cannot be compared across these models without converting.
     */
    private String authLevel;
    private int authVip;
    private int photoAlbumHide;
    private int applyViewStatus;
    /**
     * The element type is the class parameter T.
     */
    private List<T> umsMultiMediaVOList;
    private int likeStatus;
    private int viewCount;
    private int hasBack;
    private int hasBlackByMe;
    private int status;
    /**
     * Holds DynamicBean items, the same moment type that MyUserInfoModel uses.
     */
    private List<DynamicBean> mmsMomentsList;
    /**
     * The price and the two contact counts are plain ints, and no currency or unit is recorded
     * with them.
     */
    private int contactProductPrice;
    private int vipContactCount;
    private int freeContactCount;
    private int openImChat;
    private int openVoiceChat;
    private int goldVipPrivilege;
    private int viewFireImgTimes;

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getDistance() {
        return distance;
    }

    public int getDistanceHide() {
        return distanceHide;
    }

    public String getLoginLabel() {
        return loginLabel;
    }

    public int getOnlineTimeHide() {
        return onlineTimeHide;
    }

    public String getProfession() {
        return profession;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getStature() {
        return stature;
    }

    public String getWeight() {
        return weight;
    }

    public String getExpectPartner() {
        return expectPartner;
    }

    public String getSignature() {
        return signature;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    public int getWeixinNoHide() {
        return weixinNoHide;
    }

    public String getAuthLevel() {
        return authLevel;
    }

    public int getAuthVip() {
        return authVip;
    }

    public int getPhotoAlbumHide() {
        return photoAlbumHide;
    }

    public int getApplyViewStatus() {
        return applyViewStatus;
    }

    public List<T> getUmsMultiMediaVOList() {
        return umsMultiMediaVOList;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getHasBack() {
        return hasBack;
    }

    public int getHasBlackByMe() {
        return hasBlackByMe;
    }

    public int getStatus() {
        return status;
    }

    public List<DynamicBean> getMmsMomentsList() {
        return mmsMomentsList;
    }

    public int getContactProductPrice() {
        return contactProductPrice;
    }

    public int getVipContactCount() {
        return vipContactCount;
    }

    public int getFreeContactCount() {
        return freeContactCount;
    }

    public int getOpenImChat() {
        return openImChat;
    }

    public int getOpenVoiceChat() {
        return openVoiceChat;
    }

    public int getGoldVipPrivilege() {
        return goldVipPrivilege;
    }

    public int getViewFireImgTimes() {
        return viewFireImgTimes;
    }
}
