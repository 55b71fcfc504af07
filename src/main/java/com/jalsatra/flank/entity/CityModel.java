/*
 * Describes one area record with its own code, its parent's code, a name, a node string and a
 * region type, plus a selection flag for local use.
 */
package com.jalsatra.flank.entity;

public class CityModel {

    private int id;
    /**
     * Both codes are long, so they can hold values beyond the int range.
     */
    private long areaCode;
    private long parentAreaCode;
    private String areaNode;
    private String areaName;
    private int regionType;
    /**
     * Starts false on each new instance; the accessor is getSel rather than isSel, so by JavaBeans
     * naming the property is sel.
     */
    private boolean isSel = false;

    public boolean getSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(long areaCode) {
        this.areaCode = areaCode;
    }

    public long getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(long parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public String getAreaNode() {
        return areaNode;
    }

    public void setAreaNode(String areaNode) {
        this.areaNode = areaNode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getRegionType() {
        return regionType;
    }

    public void setRegionType(int regionType) {
        this.regionType = regionType;
    }
}
