package com.dalmezo.util;

import android.util.Log;

public class MLog {
    private static final String TAG = "MLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
