package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A profession category or item; sel is the selection in the picker, not server data.
 */
public class CategoryModel implements Serializable {

    private int id;
    private String professionName;
    private boolean sel;

    public int getId() {
        return id;
    }

    public String getProfessionName() {
        return professionName;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
