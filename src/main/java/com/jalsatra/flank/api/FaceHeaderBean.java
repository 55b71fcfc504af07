/*
 * Nonce and timestamp are fixed when an instance is created. Location, app version, model and the
 * stored device id are read again on every getter call, so each call reflects the current state.
 */
package com.jalsatra.flank.api;

import android.os.Build;
import android.text.TextUtils;

import com.jalsatra.flank.app.App;
import com.jalsatra.flank.entity.LocationBean;

import java.util.UUID;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The device and request values TokenHeaderInterceptor sends with signed-in requests. Every value is a
 * non-null String, as OkHttp refuses null header values; an unknown location is "0".
 */
public class FaceHeaderBean {

    /**
     * 32 hex characters: a random UUID without its four hyphens, new for each instance.
     */
    private final String nonce = UUID.randomUUID().toString().replace("-", "");
    /**
     * Milliseconds since the epoch as decimal text, taken once at construction.
     */
    private final String timestamp = String.valueOf(System.currentTimeMillis());

    public String getNonce() {
        return nonce;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getClient() {
        return "android";
    }

    public String getLatitude() {
        LocationBean location = location();
        return location == null ? "0" : String.valueOf(location.getLat());
    }

    public String getLongitude() {
        LocationBean location = location();
        return location == null ? "0" : String.valueOf(location.getLng());
    }

    public String getCversion() {
        App app = App.getInstance();
        try {
            // A failed package lookup or a null versionName yields "".
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public String getHmodel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    /**
     * The device id StartActivity stored, if any.
     */
    public String getSn() {
        String imei = SPUtils.getInstance().getString("IMEI");
        return TextUtils.isEmpty(imei) ? "" : imei;
    }

    private LocationBean location() {
        // Null when App has no instance, so nothing is dereferenced before startup.
        return App.getInstance() == null ? null : App.getInstance().getLocation();
    }
}
