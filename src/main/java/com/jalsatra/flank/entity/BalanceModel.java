/*
 * Carries one member's balance figures, coin amounts, two conversion rates, a status and a remark
 * as a plain mutable holder with one getter and setter per field. It implements Serializable, and
 * every field is a primitive or a String, so the whole object can pass through Java serialization.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

public class BalanceModel implements Serializable {

    private int memberId;
    private String quotaCoin;
    private int goldCoin;
    /**
     * Money amounts are doubles, so binary rounding applies to any arithmetic callers do on them.
     */
    private double balance;
    private double frozenMoney;
    /**
     * Kept as text, unlike balance and frozenMoney, so callers must parse it before any
     * arithmetic.
     */
    private String unBalance;
    private int status;
    /**
     * The two rates are stored independently; nothing here derives one from the other or checks
     * that they multiply to one.
     */
    private double cmCnyRate;
    private double cnyCmRate;
    private String remark;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getQuotaCoin() {
        return quotaCoin;
    }

    public void setQuotaCoin(String quotaCoin) {
        this.quotaCoin = quotaCoin;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(int goldCoin) {
        this.goldCoin = goldCoin;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(double frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public String getUnBalance() {
        return unBalance;
    }

    public void setUnBalance(String unBalance) {
        this.unBalance = unBalance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getCmCnyRate() {
        return cmCnyRate;
    }

    public void setCmCnyRate(double cmCnyRate) {
        this.cmCnyRate = cmCnyRate;
    }

    public double getCnyCmRate() {
        return cnyCmRate;
    }

    public void setCnyCmRate(double cnyCmRate) {
        this.cnyCmRate = cnyCmRate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
