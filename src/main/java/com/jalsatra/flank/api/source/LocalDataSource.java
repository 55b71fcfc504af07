/*
 * Declares locally stored session and profile values: access and refresh tokens with their type,
 * scope, expiry and jti, privacy and user agreement strings, a remind flag, and user fields such
 * as name, avatar, phone, sex, status, level and vip. Most values have a setter or save method
 * paired with a getter.
 */
package com.jalsatra.flank.api.source;

public interface LocalDataSource {

    /**
     * token
     */
    void setAccessToken(String token);
    /**
     * 获取accessToken
     */
    String getAccessToken();

    void setPrivacy(String privacy);
    String getPrivacy();
    void setUseragreement(String agreement);
    String useragreement();

    void setRemind(boolean remind);
    boolean getRemind();

    void setTokenType(String tokenType);
    void setScope(String scope);
    void setExpiresIn(int expires_in);
    void setJti(String jti);
    void setUserID(int userId);

    void setUserType(int userType);

    String getTokenType();

    int getExpiresIn();

    String getScope();

    String getJti();

    int getUserID();

    /**
     * token
     */
    void setRefreshToken(String refreshToken);
    /**
     * 获取refreshToken
     */
    String getRefreshToken();

    void saveUserName(String userName);

    String getUserName();

    void saveAvatar(String userAvatar);

    String getAvatar();

    /**
     * saveToken and getToken sit beside setAccessToken and getAccessToken as separate accessors,
     * and nothing in this interface ties the two values together.
     */
    void saveToken(String token);

    String getToken();

    void savePhone(String phone);

    String getPhone();

    void savePassword(String password);

    String getPassword();

    void saveSex(int sex);

    int getSex();

    void saveStatus(int status);

    int getStatus();

    void saveLevel(int level);

    int getLevel();

    void saveVip(int vip);

    int getVip();

    int getUserType();

    /**
     * getClineId has no matching setter in this interface.
     */
    String getClineId();
}
