/*
 * Holds one request: applyId and applyMemberId, an integer audit status and a string creation
 * time. It also holds the other party's uid, name and portrait, plus four integer attributes:
 * gender, auth level, VIP and anonymous use. There are only getters, so every field keeps its Java
 * default of 0 or null until written from outside, and being Serializable lets it be passed whole.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A request to see who wrote an anonymous moment; "from" is the other party.
 */
public class DynamicAskModel implements Serializable {

    private int applyId;
    private int applyMemberId;
    private int auditStatus;
    private String createTime;
    private int fromUid;
    private String fromName;
    private String fromPortrait;
    private int fromGender;
    private int fromAuthLevel;
    private int fromAuthVip;
    private int fromUseAnonymous;

    public int getApplyId() {
        return applyId;
    }

    public int getApplyMemberId() {
        return applyMemberId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCreateTime() {
        return createTime;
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
}
