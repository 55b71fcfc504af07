/*
 * Holds compile-time constants for the instant messaging and push setup: one int app id, long
 * business ids for each push vendor, and string app keys and secrets. Because they are static
 * final primitives and strings, javac inlines them into every class that reads them.
 */
package com.jalsatra.flank.base.config;

public class Config {

    /**
     * 腾讯云IM SDKAPPID，需要修改为您创建应用的SDKAPPID
     */
    public static final int TXIM_SDKAPPID = 0;
    //MI推送
    public static final long MI_IM_ID = 12216L;
    public static final String MI_APP_KEY = "YOUR_MI_APP_KEY";
    public static final String MI_APP_ID = "YOUR_MI_APP_ID";

    //    OPPO推送
    public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
    public static final String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";
    public static final long OPPO_PUSH_BUZID = 12248L;

    //    vivo推送
    public static final long VIVO_PUSH_BUZID = 12248L;

    //    华为推送
    public static final long HUAWEI_IM_ID = 12240L;
    //    魅族推送
    public static final long MZ_PUSH_BUZID = 12248L; //魅族推送的推送业务id
}
