/*
 * Holds one blocked member's id, name, portrait and integer auth level. It has getters only, so
 * nothing in the class sets the values, and it is Serializable.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * A member on my blacklist.
 */
public class BlackListModel implements Serializable {

    private int targetId;
    private String targetName;
    private String targetPortrait;
    private int targetAuthLevel;

    public int getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetPortrait() {
        return targetPortrait;
    }

    public int getTargetAuthLevel() {
        return targetAuthLevel;
    }
}
