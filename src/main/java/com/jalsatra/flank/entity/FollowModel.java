/*
 * Describes one follow relation between two people: the member side and the followed side each
 * carry an id, name, verification level, VIP marker, age, gender, profession and portrait, plus a
 * friend marker and a creation time. The class only stores and returns these values; pairing the
 * two sides correctly is left to whoever fills it.
 */
package com.jalsatra.flank.entity;

public class FollowModel {

    /**
     * The relation's own id, distinct from memberId and followId.
     */
    private int id;
    private int memberId;
    private String memberName;
    private int memberAuthLevel;
    private int memberAge;
    /**
     * Sits alongside memberGender; both are separate ints with their own accessors, and setting
     * one leaves the other unchanged.
     */
    private int gender;
    private String memberProfession;
    /**
     * Identifies the followed person; the follow fields below describe that person, while the
     * member fields describe the other side.
     */
    private int followId;
    private String followName;
    private int followAuthLevel;
    /**
     * Ages are stored ints rather than computed from any birth date, so they stay as set.
     */
    private int followAge;
    private int followGender;
    /**
     * Declared after the first fields, like those further down among the accessors, yet each is an
     * ordinary instance field defaulting to 0 or null.
     */
    private int memberAuthVip;
    private int followAuthVip;

    public int getMemberAuthVip() {
        return memberAuthVip;
    }

    public void setMemberAuthVip(int memberAuthVip) {
        this.memberAuthVip = memberAuthVip;
    }

    public int getFollowAuthVip() {
        return followAuthVip;
    }

    public void setFollowAuthVip(int followAuthVip) {
        this.followAuthVip = followAuthVip;
    }

    private String followProfession;
    /**
     * An int, not a boolean, so any number can be stored; getIsFriend returns it unchanged and no
     * meaning is given to values here.
     */
    private int isFriend;
    /**
     * Held as text and never parsed, so ordering by time needs the caller to parse it.
     */
    private String createTime;
    private String followPortrait;
    private int memberGender;
    private String memberPortrait;

    public String getFollowPortrait() {
        return followPortrait;
    }

    public void setFollowPortrait(String followPortrait) {
        this.followPortrait = followPortrait;
    }

    public int getMemberGender() {
        return memberGender;
    }

    public void setMemberGender(int memberGender) {
        this.memberGender = memberGender;
    }

    public String getMemberPortrait() {
        return memberPortrait;
    }

    public void setMemberPortrait(String memberPortrait) {
        this.memberPortrait = memberPortrait;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getMemberAuthLevel() {
        return memberAuthLevel;
    }

    public void setMemberAuthLevel(int memberAuthLevel) {
        this.memberAuthLevel = memberAuthLevel;
    }

    public int getMemberAge() {
        return memberAge;
    }

    public void setMemberAge(int memberAge) {
        this.memberAge = memberAge;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMemberProfession() {
        return memberProfession;
    }

    public void setMemberProfession(String memberProfession) {
        this.memberProfession = memberProfession;
    }

    public int getFollowId() {
        return followId;
    }

    public void setFollowId(int followId) {
        this.followId = followId;
    }

    public String getFollowName() {
        return followName;
    }

    public void setFollowName(String followName) {
        this.followName = followName;
    }

    public int getFollowAuthLevel() {
        return followAuthLevel;
    }

    public void setFollowAuthLevel(int followAuthLevel) {
        this.followAuthLevel = followAuthLevel;
    }

    public int getFollowAge() {
        return followAge;
    }

    public void setFollowAge(int followAge) {
        this.followAge = followAge;
    }

    public int getFollowGender() {
        return followGender;
    }

    public void setFollowGender(int followGender) {
        this.followGender = followGender;
    }

    public String getFollowProfession() {
        return followProfession;
    }

    public void setFollowProfession(String followProfession) {
        this.followProfession = followProfession;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
