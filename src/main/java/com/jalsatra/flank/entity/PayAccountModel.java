/*
 * Describes one withdrawal account: id, type, account number and holder, bank and branch names,
 * and a QR code image address.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A withdrawal account: type 1 bank card, 2 WeChat, 3 Alipay.
 */
public class PayAccountModel implements Serializable {

    private int id;
    /**
     * 0, the value of a missing type, matches none of the three documented kinds.
     */
    private int type;
    private String accountNo;
    private String accountName;
    private String bankName;
    private String bankNetName;
    /**
     * Kept as a URL string, and no image is loaded here.
     */
    private String qrCodeUrl;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNetName() {
        return bankNetName;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }
}
