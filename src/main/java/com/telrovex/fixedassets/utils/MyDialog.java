/*
 * A Dialog that uses a ready View as its content with a given style, then centres its window and
 * can give it a fixed size in pixels; the three-argument constructor passes 320 by 120.
 */
package com.telrovex.fixedassets.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class MyDialog extends Dialog {
    // 默认宽度
    private static int default_width = 320;
    // 默认高度
    private static int default_height = 120;

    public MyDialog(Context context, View layout, int style) {
        this(context, default_width, default_height, layout, style);
    }

    public MyDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // 设置Dialog宽度
        if (width != 0) {
            params.width = width;
        }
        // 设置Dialog高度
        if (height != 0) {
            params.height = height;
        }
        window.setAttributes(params);
    }

}
