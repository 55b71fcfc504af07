/*
 * Carries one moment as a list shows it: author display fields, text, cover image and three
 * counters. Only likeCount and markLike have setters, so after the object is built they are the
 * only fields ordinary code can change. Every other field can be filled only by reflection or Java
 * deserialization.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A moment in a list.
 */
public class DynamicBean implements Serializable {

    private int id;
    private String title;
    private String content;
    private String coverImageUrl;
    private String memberName;
    private String memberPortrait;
    private int memberGender;
    private int memberAuthLevel;
    /**
     * Kept as an int flag rather than a boolean, so a missing value reads as 0.
     */
    private int useAnonymous;
    private int likeCount;
    private int markLike;
    /**
     * There is no setter, so the browse count cannot be changed on this instance.
     */
    private int browseCount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPortrait() {
        return memberPortrait;
    }

    public int getMemberGender() {
        return memberGender;
    }

    public int getMemberAuthLevel() {
        return memberAuthLevel;
    }

    public int getUseAnonymous() {
        return useAnonymous;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getMarkLike() {
        return markLike;
    }

    public void setMarkLike(int markLike) {
        this.markLike = markLike;
    }

    public int getBrowseCount() {
        return browseCount;
    }
}
