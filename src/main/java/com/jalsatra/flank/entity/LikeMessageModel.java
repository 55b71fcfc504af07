/*
 * Carries one like notice: the notice id, the liked moment's id and image, the text and time, and
 * the liker's display fields.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A notice that someone liked my moment.
 */
public class LikeMessageModel implements Serializable {

    private int id;
    /**
     * The id of the liked moment, which is distinct from the notice's own id above.
     */
    private int momentsId;
    private String content;
    /**
     * The time is kept as the text received.
     */
    private String createTime;
    private String fromName;
    private String fromPortrait;
    private int fromGender;
    private int fromAuthVip;
    private int fromAuthLevel;
    /**
     * A single String, unlike the media list of the moment detail.
     */
    private String momentsImage;

    public int getId() {
        return id;
    }

    public int getMomentsId() {
        return momentsId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromPortrait() {
        return fromPortrait;
    }

    public int getFromGender() {
        return fromGender;
    }

    public int getFromAuthVip() {
        return fromAuthVip;
    }

    public int getFromAuthLevel() {
        return fromAuthLevel;
    }

    public String getMomentsImage() {
        return momentsImage;
    }
}
