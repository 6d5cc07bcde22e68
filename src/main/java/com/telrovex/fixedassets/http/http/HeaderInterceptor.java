package com.telrovex.fixedassets.http.http;

import android.webkit.WebSettings;

import com.telrovex.fixedassets.ui.view.Application;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Header interceptor for calls made before login: the same headers as TokenInterceptor, without
 * the Authorization token.
 */
public class HeaderInterceptor implements Interceptor {

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .removeHeader("User-Agent")//移除旧的
                .addHeader("User-Agent", WebSettings.getDefaultUserAgent(Application.getInstance()))//添加真正的头部
                .addHeader("ClientType", "1")
                .cacheControl(TokenInterceptor.FORCE_NETWORK)
                .build();
        return chain.proceed(request);
    }

}
