package com.dalmezo.util;

import android.content.Context;
import android.widget.Toast;

public class MToast {
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
