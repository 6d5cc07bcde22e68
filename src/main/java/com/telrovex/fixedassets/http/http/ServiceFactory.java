/*
 * Builds OkHttp clients and Retrofit instances, and turns service interfaces into callable
 * proxies. getRetrefit picks TokenInterceptor or HeaderInterceptor, applies 60-second timeouts and
 * BASIC logging, and stores the new client in the static sClient. The createService variants then
 * call getRetrefit, reuse sClient, or take a caller's client. Because every getRetrefit call
 * overwrites sClient, the variant that takes only a base URL uses whichever client was built last.
 */
package com.telrovex.fixedassets.http.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telrovex.fixedassets.http.utils.OkHttpUtils;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.UrlUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {
    private static final String TAG = "net";
    /**
     * 超时时间（秒）
     */
    private static final int DEFAULT_TIMEOUT = 60;
    /**
     * 全局的服务器地址
     */
    public static final String BASE_URL = UrlUtils.server + "/";
    /**
     * okhttp client，用来设置策略
     */
    private static OkHttpClient sClient;
    private static Retrofit sRetrefit;

    /**
     * 构建全局Retrofit，isLogin为true时使用token拦截器，否则使用头部拦截器
     */
    public static Retrofit getRetrefit(boolean isLogin) {
        // A new builder is used on each call, so nothing is cached: each call creates a fresh
        // client and Retrofit and replaces both static fields.
        OkHttpClient.Builder httpsBuilder = new OkHttpClient.Builder();
        // The two branches differ only in the application interceptor; logging is added as a
        // network interceptor, so OkHttp runs it after the application interceptor has changed the
        // request.
        if (isLogin) {
            sClient = httpsBuilder
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(new TokenInterceptor())
                    .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                    .retryOnConnectionFailure(true)
                    .build();
        } else {
            sClient = httpsBuilder
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                    .retryOnConnectionFailure(true)
                    .build();
        }
        OkHttpUtils.initClient(sClient);
        // Lenient parsing lets Gson accept loosely formed JSON; the other builders below use
        // GsonConverterFactory.create() with a default, non-lenient Gson.
        Gson gson = new GsonBuilder().setLenient().create();
        sRetrefit = new Retrofit.Builder()
                .client(sClient)
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return sRetrefit;
    }

    /**
     * 创建服务，同时会打印服务器地址
     *
     * @param service 服务类型的class(区分）
     */
    public static <T> T createService(Class<T> service) {
        // getRetrefit runs twice here, once for the log line and once for the service, so two
        // clients are built and sClient ends up as the second one.
        LogUtils.i(TAG, "BASE_URL:" + getRetrefit(true).baseUrl());
        return getRetrefit(true).create(service);
    }

    /**
     * 创建服务（使用头部拦截器，不带token）
     *
     * @param service 服务类型的class(区分）
     */
    public static <T> T createService2(Class<T> service) {
        // After this call, sClient holds the header-interceptor client, and later calls of
        // createService(String, Class) pick that client up.
        return getRetrefit(false).create(service);
    }

    /**
     * 用指定的Retrofit创建服务
     *
     * @param service 服务类型的class(区分）
     */
    public static <T> T createService(Retrofit retrofit, Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * 获取当前的OkHttpClient
     */
    public static OkHttpClient getsClient() {
        // Null until getRetrefit has run at least once.
        return sClient;
    }

    /**
     * 临时服务（地址不相同等）
     */
    public static <T> T createService(String baseURL, Class<T> service) {
        // Reuses sClient, so getRetrefit must have run before this call; for example, after
        // loginApi2 it sends with HeaderInterceptor, and after loginApi with TokenInterceptor.
        return new Retrofit.Builder()
                .client(sClient)
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(service);
    }

    public static <T> T createService(Class<T> service, OkHttpClient client) {
        // The caller's client decides interceptors and timeouts; only the base URL and converters
        // are set here.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(service);
    }

    public static <T> T createService(String baseURL, Class<T> service, OkHttpClient client) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(service);
    }

    public static LoginService loginApi() {
        return ServiceFactory.createService(LoginService.class);
    }

    public static LoginService loginApi2() {
        return ServiceFactory.createService2(LoginService.class);
    }

    public static AssetsService assetsApi()  { return ServiceFactory.createService(AssetsService.class); }

}
