package com.telrovex.putymovelibrary.utils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log. Every method is gated only by the flag below, not by LEVEL,
 * and nothing in this class sets the flag.
 */
public class XLog {
    private static final int VERBOSE = 1;

    private static final int DEBUG = 2;

    private static final int INFO = 3;

    private static final int WARN = 4;

    private static final int ERROR = 5;

    private static final int NOTHING = 6;
    private static final int LEVEL = VERBOSE;
    /**
     * This is false and private with no setter, so all five methods print nothing.
     */
    private static boolean flag =false;
    public static void v(String tag, String msg) {
        if (flag) {
            Log.v(tag, msg);
        }
    }

    /**
     * @param tag 	LogCat's Tag
     * @param msg 	String
     */
    public static void d(String tag, String msg) {
        if (flag) {
            Log.d(tag, msg);
        }
    }

    /**
     * @param tag 	LogCat's Tag
     * @param msg 	String
     */
    public static void i(String tag, String msg) {
        if (flag) {
            Log.i(tag, msg);
        }
    }

    /**
     * @param tag 	LogCat's Tag
     * @param msg 	String
     */
    public static void w(String tag, String msg) {
        if (flag) {
            Log.w(tag, msg);
        }
    }

    /**
     * @param tag 	LogCat's Tag
     * @param msg 	String
     */
    public static void e(String tag, String msg) {
        if (flag) {
            Log.e(tag, msg);
        }
    }
}
