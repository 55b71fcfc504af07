/*
 * Describes one bill row: where the money came from, when, the direction and the amount.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * One bill row; direction 0 is money in, 1 money out.
 */
public class WalletModel implements Serializable {

    private String origin;
    private String createTime;
    private int direction;
    /**
     * amount is text, so any sum needs parsing first.
     */
    private String amount;

    public String getOrigin() {
        return origin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDirection() {
        return direction;
    }

    public String getAmount() {
        return amount;
    }
}
