package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * Withdrawal rules and whether the payment password is set.
 */
public class WithdrawSettingModel implements Serializable {

    private int jyPwdStatus;
    private int minMoney;
    private double feeRate;

    public int getJyPwdStatus() {
        return jyPwdStatus;
    }

    public int getMinMoney() {
        return minMoney;
    }

    public double getFeeRate() {
        return feeRate;
    }
}
