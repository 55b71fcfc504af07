package com.jalsatra.flank.ui;

/**
 * Keys and ids shared by the screens: bundle extras, SharedPreferences keys and outside app ids.
 */
public class Config {
    // Bundle / Intent extras; DATA_ID is also the query parameter of a shared post link
    public static final String DATA = "data";
    public static final String DATA_ID = "id";
    public static final String DATA_NAME = "name";
    public static final String DATA_AVATAR = "avatar";
    public static final String CHAT_INFO = "chatInfo";

    // SharedPreferences keys; the token is read elsewhere under the literal "accessToken"
    public static final String ACCESSTOKEN = "accessToken";
    public static final String LOCAL_ASK_USER_INFO = "localAskUserInfo";
    public static final String LOCAL_SUBMIT_DYNAMIC = "localSubmitDynamic";
    public static final String LOCTION_INFO = "locationInfo";

    // Outside app ids, to be filled in with the ids of a registered app
    public static final String WxApi = "YOUR_WX_APP_ID";
    public static final String QQ_SDK_ID = "YOUR_QQ_APP_ID";
    // Baidu face SDK licence
    public static final String licenseID = "YOUR_FACE_LICENSE_ID";
    public static final String licenseFileName = "idl-license.face-android";

    // the burn-after-reading switch is fetched from the server only for this build flavour
    public static final boolean isMi = false;
}
