/*
 * OkHttp interceptor that reads the stored accessToken from SPUtils and adds device and client
 * headers from a fresh FaceHeaderBean only when that token is non-empty. Without a token the
 * original request proceeds unchanged, and the token itself is never added as a header here.
 */
package com.jalsatra.flank.api;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Log.e("tt", "url = " + chain.request().url().url().getPath());
        String token = SPUtils.getInstance().getString("accessToken");
        Request original = chain.request();
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(original);
        }

        FaceHeaderBean headerBean = new FaceHeaderBean();

        // header replaces any existing nonce value, while each addHeader appends, so a request
        // that already carries one of those names will send it twice.
        Request nRequest = original.newBuilder().header("nonce", headerBean.getNonce())
                .addHeader("timestamp", headerBean.getTimestamp())
                .addHeader("client", headerBean.getClient())
                .addHeader("latitude", headerBean.getLatitude())
                .addHeader("longitude", headerBean.getLongitude())
                .addHeader("cversion", headerBean.getCversion())
                .addHeader("hmodel", headerBean.getHmodel())
                .addHeader("sn", headerBean.getSn())
                .build();

        return chain.proceed(nRequest);
    }
}
