/*
 * Wraps android.util.Log behind a process-wide DEBUG switch: each v, d, i, w and e call logs only
 * while DEBUG is true, under either a tag the caller gives or the shared static TAG. init and the
 * setters change these static fields for all callers, so setDEBUG(false) silences every later
 * call.
 */
package com.telrovex.fixedassets.utils;

import android.content.Context;
import android.util.Log;

public class LogUtils {
    private LogUtils() {}
 /* 是否允许输出log*/
    private static boolean DEBUG = true;
 /* 是否允许输出log 且 当 DEBUG 为 true的时候才起效*/
    private static boolean SHOW_MORE_INFO = false;
 /* 默认的Log的Tag */
    private static String TAG = "assets";

    /**
     * Overwrites TAG and DEBUG for every caller; call it before logging so that early entries
     * don't appear under the default tag.
     */
    public static void init(Context context, String tag, boolean debugable) {
        TAG = tag;
        DEBUG = debugable;
    }

    public static String getTAG() {
        return TAG;
    }

    public static void setTAG(String tAG) {
        TAG = tAG;
    }

    public static boolean isDEBUG() {
        return DEBUG;
    }

    public static void setDEBUG(boolean dEBUG) {
        DEBUG = dEBUG;
    }

    public static boolean isShowMoreInfo() {
        return SHOW_MORE_INFO;
    }

    public static void setShowMoreInfo(boolean showMoreInfo) {
        SHOW_MORE_INFO = showMoreInfo;
    }

    /**
     * The two-argument overloads use the tag they are given instead of TAG but are still gated by
     * DEBUG.
     */
    public static void v(String tag, String msg) {
        if (DEBUG) {
            Log.v(tag,  msg);
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (DEBUG) {
            Log.w(tag,  msg);
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag,  msg);
        }
    }

    /**
     * The one-argument overloads read TAG at each call, so they follow any later setTAG or init.
     */
    public static void v(String msg) {
        if (DEBUG) {
            Log.v(TAG,  msg);
        }
    }

    public static void d(String msg) {
        if (DEBUG) {
            Log.d(TAG,  msg);
        }
    }

    public static void i(String msg) {
        if (DEBUG) {
            Log.i(TAG,  msg);
        }
    }

    public static void w(String msg) {
        if (DEBUG) {
            Log.w(TAG,  msg);
        }
    }

    public static void e(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }

}
