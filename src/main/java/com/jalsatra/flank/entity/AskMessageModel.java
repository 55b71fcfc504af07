/*
 * Carries one request: its id, the applicant's member id, the other party's name and portrait, a
 * creation time kept as a string, three integer statuses and two image strings. Only getters exist
 * and nothing in the class writes the fields, so each stays 0 or null until set from outside.
 * Being Serializable, it can be passed whole through Java serialization.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A request to view a member's album: the other party, the applicant's photo and the request state.
 */
public class AskMessageModel implements Serializable {

    private int id;
    private int applyMemberId;
    private String fromName;
    private String fromPortrait;
    private String createTime;
    private int readStatus;
    private int auditStatus;
    private int imgStatus;
    private String applyBlurImg;
    private String applyImg;

    public int getId() {
        return id;
    }

    public int getApplyMemberId() {
        return applyMemberId;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromPortrait() {
        return fromPortrait;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getImgStatus() {
        return imgStatus;
    }

    public String getApplyBlurImg() {
        return applyBlurImg;
    }

    public String getApplyImg() {
        return applyImg;
    }
}
