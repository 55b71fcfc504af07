/*
 * Pairs a path string with a delete flag that starts false and changes only through setDel.
 */
package com.jalsatra.flank.entity;

public class PhotosReportModel {

    private String path;
    private boolean isDel;

    public void setPath(String path) {
        this.path = path;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public String getPath() {
        return path;
    }

    public boolean isDel() {
        return isDel;
    }
}
