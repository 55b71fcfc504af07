package com.jalsatra.flank.api;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Header maps for the API calls: signed-in calls carry the stored session, the others nothing.
 */
public class HttpsUtils {

    /**
     * "Authorization: &lt;tokenType&gt; &lt;accessToken&gt;" once a login stored a token; a fresh map each call.
     */
    public static Map<String, String> getHeaders() {
        Map<String, String> headers = getNotHeaders();
        String token = SPUtils.getInstance().getString("accessToken");
        if (!TextUtils.isEmpty(token)) {
            String type = SPUtils.getInstance().getString("tokenType");
            headers.put("Authorization", (TextUtils.isEmpty(type) ? "Bearer" : type) + " " + token);
        }
        return headers;
    }

    /**
     * For the calls made before login (login, SMS codes, look-up data).
     */
    public static Map<String, String> getNotHeaders() {
        return new HashMap<>();
    }
}
