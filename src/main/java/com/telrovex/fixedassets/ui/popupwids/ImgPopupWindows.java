package com.telrovex.fixedassets.ui.popupwids;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.telrovex.fixedassets.R;

/**
 * Bottom menu for the asset photo: take a photo, pick one from the album, delete the current one
 * (only when there is one) and cancel. Every row goes to the given listener, which also closes
 * the popup.
 */
public class ImgPopupWindows extends PopupWindow {
    private Context context;
    private View mMenuView;

    /**
     * The context must be an Activity, because setWindowAlpa dims its window.
     *
     * @param hasImage true 已有图片，显示删除图片
     */
    public ImgPopupWindows(Activity context, boolean hasImage, View.OnClickListener myOnClick) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_img, null);
        mMenuView.findViewById(R.id.ll_photo).setOnClickListener(myOnClick);
        mMenuView.findViewById(R.id.ll_photo_album).setOnClickListener(myOnClick);
        View llData = mMenuView.findViewById(R.id.ll_data);
        llData.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        llData.setOnClickListener(myOnClick);
        mMenuView.findViewById(R.id.ll_cancel).setOnClickListener(myOnClick);

        // 设置PopupWindow的View
        this.setContentView(mMenuView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.picker_view_slide_anim);
        // Focusable with a (transparent) background, so a touch outside or Back closes it.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * 设置窗口透明度
     *
     * @param hasTrans true 窗口半透明，false 不透明
     */
    public void setWindowAlpa(boolean hasTrans) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }
        final Window window = ((Activity) context).getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator alphaAnim;
        if (hasTrans) {
            alphaAnim = ValueAnimator.ofFloat(1.0f, 0.5f);
        } else {
            alphaAnim = ValueAnimator.ofFloat(0.5f, 1.0f);
        }
        alphaAnim.setDuration(400);
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.alpha = (float) animation.getAnimatedValue();
                window.setAttributes(layoutParams);
            }
        });
        alphaAnim.start();
    }
}
