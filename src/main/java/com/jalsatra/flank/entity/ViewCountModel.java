/*
 * Carries two visit counts, one for the current day and one overall; both are read-only ints that
 * default to 0.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * Visit counts: today and in all.
 */
public class ViewCountModel implements Serializable {

    private int dayCount;
    private int totalCount;

    public int getDayCount() {
        return dayCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
