/*
 * Loads an image URL into an ImageView with Glide, using shared RequestOptions whose placeholder
 * and error image both default to wutu. Every overload returns without loading when context is
 * null.
 */
package com.telrovex.fixedassets.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telrovex.fixedassets.R;

public class GlideUtils {

    /**
     * Shared by all overloads. Those that change it clone it first, so their changes do not leak
     * into later calls.
     */
    public static RequestOptions options = new RequestOptions()
            .error(R.drawable.wutu)
            .placeholder(R.drawable.wutu);



    /**
     * The caller's placeholder and error image replace the wutu defaults for this load only.
     */
    public static void show(Context context, String url, int placeholder,
                            int errorImage, final ImageView imageView) {
        if (context == null) {
            return;
        }
        //Glide 加载图片简单用法
        Glide.with(context).load(url).apply(options.clone().error(errorImage).placeholder
                (placeholder)).into(imageView);
    }


    public static void show(Context context, String url, int errorImage, final ImageView imageView) {
        if (context == null) {
            return;
        }
        //Glide 加载图片简单用法
        Glide.with(context).load(url).apply(options.clone().error(errorImage)).into(imageView);
    }

    /**
     * Uses the shared options directly because nothing is changed on them.
     */
    public static void show(Context context, String url,  final ImageView imageView) {
        if (context == null) {
            return;
        }
        //Glide 加载图片简单用法
        Glide.with(context).load(url).apply(options).into(imageView);
    }
    /**
     * override sets the decoded size, so a w and h of 200 load the image at 200 by 200 pixels
     * whatever the view's own size.
     */
    public static void show(Context context, String url,  final ImageView imageView,int w,int h) {
        if (context == null) {
            return;
        }
        //Glide 加载图片简单用法
        Glide.with(context).load(url).apply(options.clone().override(w,h)).into(imageView);
    }


}
