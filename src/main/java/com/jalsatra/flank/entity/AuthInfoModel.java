/*
 * Wraps one string field with a getter and no setter, so it stays null unless written from
 * outside.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * The member's verification picture.
 */
public class AuthInfoModel implements Serializable {

    private String authPic;

    public String getAuthPic() {
        return authPic;
    }
}
