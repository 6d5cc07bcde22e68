package com.telrovex.fixedassets.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public class ImageUtils {
    private static final int DURATION = 300;

    /**
     * 点击缩略图放大查看图片。The picture (relative path, prefixed with UrlUtils.server like every
     * other picture URL) is shown over the whole container, growing out of the thumbnail, and a tap
     * shrinks it back and removes it. The container must be a ViewGroup, usually the screen's
     * pv_container overlay; it is made visible while the picture shows and then gets its old
     * visibility back. An empty path shows nothing.
     */
    public static void zoomImageFromThumb(final View thumbView, Context context, final View container, String picturePath) {
        if (TextUtils.isEmpty(picturePath) || !(container instanceof ViewGroup)) {
            return;
        }
        final ViewGroup group = (ViewGroup) container;
        final int oldVisibility = group.getVisibility();

        final ImageView expandedImage = new ImageView(context);
        expandedImage.setBackgroundColor(Color.BLACK);
        expandedImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        group.addView(expandedImage, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        group.setVisibility(View.VISIBLE);
        GlideUtils.show(context, UrlUtils.server + picturePath, expandedImage);

        // Start position: the thumbnail's bounds inside the container. Without a laid-out
        // container or a visible thumbnail the picture only fades in.
        final Rect startBounds = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();
        boolean fromThumb = thumbView != null && group.getWidth() > 0 && group.getHeight() > 0
                && thumbView.getGlobalVisibleRect(startBounds)
                && group.getGlobalVisibleRect(finalBounds, globalOffset);
        final float startScaleX;
        final float startScaleY;
        if (fromThumb) {
            startBounds.offset(-globalOffset.x, -globalOffset.y);
            finalBounds.offset(-globalOffset.x, -globalOffset.y);
            startScaleX = (float) startBounds.width() / finalBounds.width();
            startScaleY = (float) startBounds.height() / finalBounds.height();
        } else {
            startBounds.set(0, 0, 0, 0);
            startScaleX = 1f;
            startScaleY = 1f;
        }

        expandedImage.setPivotX(0f);
        expandedImage.setPivotY(0f);
        expandedImage.setTranslationX(startBounds.left);
        expandedImage.setTranslationY(startBounds.top);
        expandedImage.setScaleX(startScaleX);
        expandedImage.setScaleY(startScaleY);
        expandedImage.setAlpha(0f);
        expandedImage.animate()
                .translationX(0f).translationY(0f)
                .scaleX(1f).scaleY(1f)
                .alpha(1f)
                .setDuration(DURATION)
                .setInterpolator(new DecelerateInterpolator())
                .start();

        // 点击图片缩小并关闭
        expandedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandedImage.setOnClickListener(null);
                expandedImage.animate()
                        .translationX(startBounds.left).translationY(startBounds.top)
                        .scaleX(startScaleX).scaleY(startScaleY)
                        .alpha(0f)
                        .setDuration(DURATION)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                group.removeView(expandedImage);
                                group.setVisibility(oldVisibility);
                            }
                        })
                        .start();
            }
        });
    }
}
