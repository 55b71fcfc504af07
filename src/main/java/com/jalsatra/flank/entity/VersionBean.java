package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * The latest app version and where to download it.
 */
public class VersionBean implements Serializable {

    private int versionCode;
    private String description;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
