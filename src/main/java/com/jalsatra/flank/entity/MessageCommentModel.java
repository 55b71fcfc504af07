/*
 * Describes one comment notice: the notice, moment and comment ids, the kind of comment, text and
 * time, the sender's display and anonymity fields, and an image of the moment.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A notice of a comment on my moment (commentType 1) or a reply to my comment (2) or reply (3).
 */
public class MessageCommentModel implements Serializable {

    private int id;
    /**
     * Both the moment id and the comment id are kept, so each of them can be looked up.
     */
    private int momentsId;
    private int commentId;
    /**
     * Values outside 1 to 3, including 0 when the field is missing, match none of the documented
     * kinds.
     */
    private int commentType;
    private String content;
    private String createTime;
    private String fromName;
    private String fromPortrait;
    private int fromGender;
    private int fromAuthVip;
    private int fromAuthLevel;
    /**
     * An int flag, so a missing value reads as 0.
     */
    private int fromUseAnonymous;
    private String momentsImage;

    public int getId() {
        return id;
    }

    public int getMomentsId() {
        return momentsId;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getCommentType() {
        return commentType;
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

    public int getFromUseAnonymous() {
        return fromUseAnonymous;
    }

    public String getMomentsImage() {
        return momentsImage;
    }
}
