package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A coin top-up plan; select is the selection on screen, not server data.
 */
public class CoinPlansModel implements Serializable {

    private int id;
    private String plansVal;
    private int amount;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getPlansVal() {
        return plansVal;
    }

    public int getAmount() {
        return amount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
