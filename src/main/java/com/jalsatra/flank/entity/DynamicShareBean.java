package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * What a shared moment shows: link, title and text.
 */
public class DynamicShareBean implements Serializable {

    private String shareUrl;
    private String title;
    private String content;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
