package com.jalsatra.flank.http;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds the app's general-purpose OkHttp client, set up once by App with its timeouts and, in a
 * debuggable build, body logging.
 */
public class OkGoManager {

    private static final long TIMEOUT_S = 60;

    private static OkGoManager instance;
    private OkHttpClient okHttpClient;

    private OkGoManager() {
    }

    public static synchronized OkGoManager getInstance() {
        if (instance == null) {
            instance = new OkGoManager();
        }
        return instance;
    }

    /**
     * 60 s timeouts; request and response bodies are logged in a debuggable build.
     */
    public void initOkGo(Application application, boolean isDebug) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_S, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_S, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_S, TimeUnit.SECONDS);
        if (isDebug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        okHttpClient = builder.build();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
