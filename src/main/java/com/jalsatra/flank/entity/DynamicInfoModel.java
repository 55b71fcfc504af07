/*
 * Describes one moment in full: author and anonymity fields, identity-request and anonymous-chat
 * flags, text, place, time, counters, attached media and whether comments are enabled. The class
 * is Serializable, and its media list holds MyPhototModel, which is Serializable too. The whole
 * object can therefore go through Java serialization as long as the list instance itself can. Only
 * commentCount, likeCount and markLike have setters, so those counters can change in place after a
 * comment or a like while the remaining fields stay as built.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A moment with its images and the reader's own state (like, identity request, comment access).
 */
public class DynamicInfoModel implements Serializable {

    private int id;
    private int memberId;
    private String memberName;
    private String memberPortrait;
    private int memberGender;
    private int memberAuthLevel;
    private int useAnonymous;
    private int identityApplyStatus;
    private int allowAnonymousChat;
    private int allowAnonymousComment;
    private String title;
    private String content;
    private String location;
    /**
     * Time is kept as the text received, and nothing here parses it.
     */
    private String createTime;
    private int commentCount;
    private int likeCount;
    private int markLike;
    private int memberLike;
    /**
     * The element type MyPhototModel must stay Serializable, or serializing this object fails.
     */
    private List<MyPhototModel> umsMultiMediaVOList;
    private String coverImageUrl;
    /**
     * A boolean, unlike the int flags beside it, so a missing value reads as false.
     */
    private boolean enableComment;

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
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

    public int getIdentityApplyStatus() {
        return identityApplyStatus;
    }

    public int getAllowAnonymousChat() {
        return allowAnonymousChat;
    }

    public int getAllowAnonymousComment() {
        return allowAnonymousComment;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLocation() {
        return location;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Lets the count be adjusted locally, for example from 4 to 5 after one new comment, without
     * building a new object.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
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

    public int getMemberLike() {
        return memberLike;
    }

    public List<MyPhototModel> getUmsMultiMediaVOList() {
        return umsMultiMediaVOList;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public boolean isEnableComment() {
        return enableComment;
    }
}
