/*
 * Stand-in for the Feasycom Bluetooth SDK's toast helper (com.feasycom.util.ToastUtil): shows a
 * short Toast. No setting feeds it.
 * Written from the caller in this app (PrintActivity).
 */
package com.feasycom.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
