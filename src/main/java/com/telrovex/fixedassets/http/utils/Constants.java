/*
 * Holds the shared tag string used for log output.
 */
package com.telrovex.fixedassets.http.utils;

public class Constants {

    // 日志
    public static final String TAG = "test";

}
