/*
 * Carries my invitation code together with the URL, title and text used to share it. Every field
 * is read-only after construction.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * My invitation code with the page and texts for sharing it.
 */
public class PromotionCodeModel implements Serializable {

    /**
     * Kept as text, so leading zeros or letters survive.
     */
    private String promotionCode;
    private String promotionUrl;
    private String promotionTitle;
    private String promotionContent;

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getPromotionUrl() {
        return promotionUrl;
    }

    public String getPromotionTitle() {
        return promotionTitle;
    }

    public String getPromotionContent() {
        return promotionContent;
    }
}
