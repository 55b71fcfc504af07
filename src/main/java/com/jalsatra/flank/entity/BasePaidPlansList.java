/*
 * Generic holder pairing a list of plans of type T with the member's authVip integer, portrait,
 * nickname, coin balance and VIP expiry; the balance and expiry are strings. Unlike the other
 * models it is not Serializable, and it declares only getters.
 */
package com.jalsatra.flank.entity;

import java.util.List;

/**
 * The VIP plans of one grade with the member's own VIP summary.
 */
public class BasePaidPlansList<T> {

    private List<T> basePaidPlansList;
    private int authVip;
    private String portrait;
    private String nickName;
    private String goldCoin;
    private String vipExpirationTime;

    public List<T> getBasePaidPlansList() {
        return basePaidPlansList;
    }

    public int getAuthVip() {
        return authVip;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGoldCoin() {
        return goldCoin;
    }

    public String getVipExpirationTime() {
        return vipExpirationTime;
    }
}
