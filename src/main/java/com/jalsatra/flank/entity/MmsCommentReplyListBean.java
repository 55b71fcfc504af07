/*
 * Carries one reply under a comment: its ids, kind, text and time, like state, author flag, sender
 * details, and the name and anonymity of the one answered. Only createTime, likeCount and markLike
 * have setters, so those three can be changed on a listed reply while the rest stay as built.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A reply under a comment; replyType 1 answers the comment, 2 answers the reply replyId.
 */
public class MmsCommentReplyListBean implements Serializable {

    private int id;
    private int commentId;
    /**
     * Kept beside commentId, so a reply to a reply still records which comment it belongs to.
     */
    private int replyId;
    private int replyType;
    private String content;
    private String createTime;
    private int likeCount;
    private int markLike;
    private int authorFlag;
    private int fromUid;
    private String fromName;
    private String fromPortrait;
    private int fromGender;
    private int fromAuthLevel;
    private int fromAuthVip;
    private int fromUseAnonymous;
    /**
     * toName and toUseAnonymous describe the one answered. fromUid has no counterpart on that
     * side, so only a name is recorded for the target.
     */
    private String toName;
    private int toUseAnonymous;

    public int getId() {
        return id;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getReplyId() {
        return replyId;
    }

    public int getReplyType() {
        return replyType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * createTime can be replaced after creation, unlike the other text fields here.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public int getAuthorFlag() {
        return authorFlag;
    }

    public int getFromUid() {
        return fromUid;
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

    public int getFromAuthLevel() {
        return fromAuthLevel;
    }

    public int getFromAuthVip() {
        return fromAuthVip;
    }

    public int getFromUseAnonymous() {
        return fromUseAnonymous;
    }

    public String getToName() {
        return toName;
    }

    public int getToUseAnonymous() {
        return toUseAnonymous;
    }
}
