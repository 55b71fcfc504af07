/*
 * Represents one comment on a moment: its text, author details, like and reply counts, anonymity
 * settings and an attached list of replies. Every field is set and read through its own accessor
 * with no checks, so values arrive and leave exactly as given.
 */
package com.jalsatra.flank.entity;

import java.util.List;

public class DynamicCommentBean {

    /**
     * Paired with useAnonymous; nothing here decides which name to show, so callers pick between
     * this and memberName.
     */
    private String anonymousName;
    private int authorFlag;
    private String content;
    /**
     * Stored as text and never parsed here, so its format is whatever the supplier sent.
     */
    private String createTime;
    /**
     * Flags and levels are plain ints defaulting to 0; no allowed range is enforced by the
     * setters.
     */
    private int delFlag;
    private int id;
    private int likeCount;
    private int markLike;
    private int memberAuthLevel;
    private int memberAuthVip;
    private int memberGender;
    private int memberId;
    private String memberName;
    private String memberPortrait;
    private int momentsId;
    private int useAnonymous;
    /**
     * Counted separately from mmsCommentReplyList, so this number need not equal the list's size
     * and nothing keeps the two in step.
     */
    private int replyCount;
    private int identityApplyStatus;

    public int getIdentityApplyStatus() {
        return identityApplyStatus;
    }

    public void setIdentityApplyStatus(int identityApplyStatus) {
        this.identityApplyStatus = identityApplyStatus;
    }

    public String getAnonymousName() {
        return anonymousName;
    }

    public void setAnonymousName(String anonymousName) {
        this.anonymousName = anonymousName;
    }

    public int getAuthorFlag() {
        return authorFlag;
    }

    public void setAuthorFlag(int authorFlag) {
        this.authorFlag = authorFlag;
    }

    /**
     * Declared among the methods but still an ordinary instance field; it stays null until
     * setMmsCommentReplyList is called.
     */
    private List<MmsCommentReplyListBean> mmsCommentReplyList;

    public int getUseAnonymous() {
        return useAnonymous;
    }

    public void setUseAnonymous(int useAnonymous) {
        this.useAnonymous = useAnonymous;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * markLike is an int separate from likeCount; setting one does not change the other.
     */
    public int getMarkLike() {
        return markLike;
    }

    public void setMarkLike(int markLike) {
        this.markLike = markLike;
    }

    public int getMemberAuthLevel() {
        return memberAuthLevel;
    }

    public void setMemberAuthLevel(int memberAuthLevel) {
        this.memberAuthLevel = memberAuthLevel;
    }

    public int getMemberAuthVip() {
        return memberAuthVip;
    }

    public void setMemberAuthVip(int memberAuthVip) {
        this.memberAuthVip = memberAuthVip;
    }

    public int getMemberGender() {
        return memberGender;
    }

    public void setMemberGender(int memberGender) {
        this.memberGender = memberGender;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPortrait() {
        return memberPortrait;
    }

    public void setMemberPortrait(String memberPortrait) {
        this.memberPortrait = memberPortrait;
    }

    public int getMomentsId() {
        return momentsId;
    }

    public void setMomentsId(int momentsId) {
        this.momentsId = momentsId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this bean.
     */
    public List<MmsCommentReplyListBean> getMmsCommentReplyList() {
        return mmsCommentReplyList;
    }

    /**
     * Keeps the caller's list reference without copying; passing null puts the replies back in the
     * unset state.
     */
    public void setMmsCommentReplyList(List<MmsCommentReplyListBean> mmsCommentReplyList) {
        this.mmsCommentReplyList = mmsCommentReplyList;
    }

}
