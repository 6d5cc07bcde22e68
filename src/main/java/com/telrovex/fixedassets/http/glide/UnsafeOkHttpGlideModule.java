/*
 * Glide application module whose registerComponents runs while Glide is being set up and routes
 * GlideUrl image fetches through one OkHttpClient.
 */
package com.telrovex.fixedassets.http.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * 使用GlideModule来注册自定义的类
 */
public class UnsafeOkHttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide,
                                   Registry registry) {
        // 注册Glide的Https支持,只要使用同一套Glide配置即可
        OkHttpClient okHttpClient = new OkHttpClient();
        // replace drops the existing GlideUrl-to-InputStream loaders rather than adding one beside
        // them, so URL loads use only this default-configured client.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
