/*
 * Same shape as the city record: an area code, its parent's code, a name, a node string, a region
 * type and a local selection flag.
 */
package com.jalsatra.flank.entity;

public class ProveinceModel {

    private int id;
    private long areaCode;
    /**
     * Unlike areaCode and both codes in CityModel, this is an int, so it holds values only up to
     * 2,147,483,647.
     */
    private int parentAreaCode;
    private String areaNode;
    private String areaName;
    private int regionType;
    private boolean isSel = false;

    /**
     * Uses isSel where CityModel uses getSel, so the two types expose the flag under different
     * accessor names.
     */
    public boolean isSel() {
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

    public int getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(int parentAreaCode) {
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
