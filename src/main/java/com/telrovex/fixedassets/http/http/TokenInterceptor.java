/*
 * Adds authentication headers to outgoing OkHttp requests when a stored token exists; upload
 * requests and requests made without a token pass through unchanged.
 */
package com.telrovex.fixedassets.http.http;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.telrovex.fixedassets.ui.view.Application;
import com.telrovex.fixedassets.utils.SharePreUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class TokenInterceptor implements Interceptor {

    /**
     * noCache makes OkHttp check with the server before it uses any cached response.
     */
    public static final CacheControl FORCE_NETWORK = new CacheControl.Builder().noCache().build();

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {

        Request request;
        // TextUtils.isEmpty is true for null or zero-length tokens; a URL such as
        // .../app/common/upload/file matches the substring and skips the headers.
        if (!TextUtils.isEmpty(SharePreUtil.getToken())
                && !chain.request().url().toString().contains("app/common/upload")) {
            // User-Agent is removed first because addHeader appends rather than replaces, so two
            // values would otherwise be sent.
            request = chain.request().newBuilder()
                    .removeHeader("User-Agent")//移除旧的
                    .addHeader("User-Agent", WebSettings.getDefaultUserAgent(Application.getInstance()))//添加真正的头部
                    .addHeader("Authorization", "Bearer " + SharePreUtil.getToken())
                    .addHeader("ClientType", "1")
                    .cacheControl(FORCE_NETWORK)
                    .build();
        } else {
            request = chain.request().newBuilder()
                    .build();
        }
        return chain.proceed(request);
    }

}
