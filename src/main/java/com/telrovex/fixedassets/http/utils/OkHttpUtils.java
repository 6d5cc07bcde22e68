package com.telrovex.fixedassets.http.utils;

import okhttp3.OkHttpClient;

/**
 * Hands the OkHttpClient that ServiceFactory builds on to okhttputils, so its plain requests use
 * the same timeouts and interceptors as Retrofit.
 */
public class OkHttpUtils {

    public static void initClient(OkHttpClient okHttpClient) {
        com.zhy.http.okhttp.OkHttpUtils.initClient(okHttpClient);
    }
}
