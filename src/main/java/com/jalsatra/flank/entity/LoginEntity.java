/*
 * Carries one login result: the token fields, the member's id and type, name, portrait and status.
 * None of the fields has a setter, so the session data stays as built.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;

/**
 * The session a login hands out, with the member's id, name, portrait and registration status.
 */
public class LoginEntity implements Serializable {

    /**
     * The field names keep their snake_case form, and the getters follow them, as in
     * getAccess_token.
     */
    private String access_token;
    private String refresh_token;
    private String token_type;
    /**
     * An int count; turning it into an expiry moment happens elsewhere, not here.
     */
    private int expires_in;
    private String scope;
    private int userId;
    private int userType;
    private String jti;
    private String nickName;
    private String portrait;
    private int status;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getScope() {
        return scope;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public String getJti() {
        return jti;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getStatus() {
        return status;
    }
}
