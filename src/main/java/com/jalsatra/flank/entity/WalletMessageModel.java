/*
 * Carries one wallet notice as plain text with its creation time, both fixed after construction.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A wallet notice.
 */
public class WalletMessageModel implements Serializable {

    private String content;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
