/*
 * Holds three unread counts, for comments, likes and identity items, each an int defaulting to 0.
 */
package com.jalsatra.flank.entity;

public class MessageNoDynamicBean {

    /**
     * The counts are independent; no total is computed, so a caller sums them itself, and setters
     * accept negative values unchecked.
     */
    private int commentUnreadCount;
    private int likeUnreadCount;
    private int identityUnreadCount;

    public int getCommentUnreadCount() {
        return commentUnreadCount;
    }

    public void setCommentUnreadCount(int commentUnreadCount) {
        this.commentUnreadCount = commentUnreadCount;
    }

    public int getLikeUnreadCount() {
        return likeUnreadCount;
    }

    public void setLikeUnreadCount(int likeUnreadCount) {
        this.likeUnreadCount = likeUnreadCount;
    }

    public int getIdentityUnreadCount() {
        return identityUnreadCount;
    }

    public void setIdentityUnreadCount(int identityUnreadCount) {
        this.identityUnreadCount = identityUnreadCount;
    }
}
