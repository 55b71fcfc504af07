/*
 * Holds a member's summary numbers, followCount, backCount, visitorCount and imgFireCount, plus a
 * preview image string.
 */
package com.jalsatra.flank.entity;

public class PreviewModel {

    /**
     * Every count is a plain int defaulting to 0, so an unfilled bean reads as zero rather than
     * unknown.
     */
    private int memberId;
    private int followCount;
    private int backCount;
    private int visitorCount;
    /**
     * Null until setPreviewImg runs; nothing here checks its form.
     */
    private String previewImg;
    private int imgFireCount;

    /**
     * Declared first among the accessors but otherwise like the other counts, with no upper bound
     * or sign check.
     */
    public int getImgFireCount() {
        return imgFireCount;
    }

    public void setImgFireCount(int imgFireCount) {
        this.imgFireCount = imgFireCount;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getBackCount() {
        return backCount;
    }

    public void setBackCount(int backCount) {
        this.backCount = backCount;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }

    public String getPreviewImg() {
        return previewImg;
    }

    public void setPreviewImg(String previewImg) {
        this.previewImg = previewImg;
    }
}
