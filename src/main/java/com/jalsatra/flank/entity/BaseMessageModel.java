package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * One message category of the message centre with its latest text and unread count.
 */
public class BaseMessageModel implements Serializable {

    private int type;
    private String menuTitle;
    private String messageContent;
    private String createTime;
    private int noReadCount;

    public int getType() {
        return type;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getNoReadCount() {
        return noReadCount;
    }
}
