package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A system notice; eventType and eventStatus select the action it offers.
 */
public class SystemModel implements Serializable {

    private String content;
    private String createTime;
    private int eventType;
    private int eventStatus;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getEventType() {
        return eventType;
    }

    public int getEventStatus() {
        return eventStatus;
    }
}
