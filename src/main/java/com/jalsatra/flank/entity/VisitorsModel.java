/*
 * Describes one visit record that pairs a visiting member with a visited target, each with id,
 * name and portrait, plus the visit count, last visit time and creation time.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * One visitor record: who visited whom, how often and when last.
 */
public class VisitorsModel implements Serializable {

    /**
     * The member and target groups mirror each other: id, name and portrait.
     */
    private int memberId;
    private String memberName;
    private String memberPortrait;
    private int targetId;
    private String targetName;
    private String targetPortrait;
    private int visitCount;
    /**
     * Both times are kept as the text received.
     */
    private String lastVisitTime;
    private String createTime;

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPortrait() {
        return memberPortrait;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetPortrait() {
        return targetPortrait;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public String getLastVisitTime() {
        return lastVisitTime;
    }

    public String getCreateTime() {
        return createTime;
    }
}
