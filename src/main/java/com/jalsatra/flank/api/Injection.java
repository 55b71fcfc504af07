/*
 * A lazily built, process-wide ApiService sits under the Repository. Every request passes three
 * interceptors in order: the host rewrite, the per-call timeout hints, then
 * TokenHeaderInterceptor. Bodies go through Gson and calls through RxJava2 adapters.
 */
package com.jalsatra.flank.api;

import com.jalsatra.flank.api.service.ApiService;
import com.jalsatra.flank.api.source.HttpDataSourceImpl;
import com.jalsatra.flank.api.source.LocalDataSourceImpl;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Repository over the Retrofit ApiService and the local store.
 */
public class Injection {

    /**
     * Built once by getApiService and kept for the life of the process.
     */
    private static ApiService apiService;

    /**
     * The data-source objects are passed to Repository.getInstance on every call; whether they are
     * used again is decided there.
     */
    public static Repository provideDemoRepository() {
        return Repository.getInstance(HttpDataSourceImpl.getInstance(getApiService()), LocalDataSourceImpl.getInstance());
    }

    /**
     * synchronized stops two first callers from each building a client.
     */
    private static synchronized ApiService getApiService() {
        if (apiService == null) {
            // The host is rewritten first. The timeout headers are then read and removed before
            // TokenHeaderInterceptor, added last, sees the request.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(baseUrlInterceptor())
                    .addInterceptor(timeoutInterceptor())
                    .addInterceptor(new TokenHeaderInterceptor())
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(UrlConfig.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    /**
     * Sends each request to the scheme, host and port UrlConfig.BASE_URL holds at that moment, so a server
     * address changed at run time takes effect although Retrofit is built once.
     */
    private static Interceptor baseUrlInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl base = HttpUrl.parse(UrlConfig.BASE_URL);
                // An unparsable BASE_URL leaves the request as Retrofit built it.
                if (base == null) {
                    return chain.proceed(request);
                }
                HttpUrl url = request.url().newBuilder()
                        .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            }
        };
    }

    /**
     * Applies the CONNECT_TIMEOUT / READ_TIMEOUT / WRITE_TIMEOUT seconds that ApiService declares on its
     * upload calls, and keeps these hints off the wire.
     */
    private static Interceptor timeoutInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String connect = request.header("CONNECT_TIMEOUT");
                String read = request.header("READ_TIMEOUT");
                String write = request.header("WRITE_TIMEOUT");
                // A header value that is not a whole number makes parseInt throw out of the call.
                if (connect != null) {
                    chain = chain.withConnectTimeout(Integer.parseInt(connect), TimeUnit.SECONDS);
                }
                if (read != null) {
                    chain = chain.withReadTimeout(Integer.parseInt(read), TimeUnit.SECONDS);
                }
                if (write != null) {
                    chain = chain.withWriteTimeout(Integer.parseInt(write), TimeUnit.SECONDS);
                }
                return chain.proceed(request.newBuilder().removeHeader("CONNECT_TIMEOUT")
                        .removeHeader("READ_TIMEOUT").removeHeader("WRITE_TIMEOUT").build());
            }
        };
    }
}
