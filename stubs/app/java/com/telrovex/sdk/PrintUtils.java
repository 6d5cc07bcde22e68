/*
 * Stand-in for the label printer SDK's helper class (com.telrovex.sdk.PrintUtils). Only its per-job
 * map is used: the app clears it before each job; the stand-in keeps nothing in it. No setting
 * feeds it.
 * Written from the callers in this app (PrintHelper).
 */
package com.telrovex.sdk;

import java.util.HashMap;

public class PrintUtils {
    /** 打印任务的缓存数据 */
    public static HashMap<Object, Object> hashMap = new HashMap<>();
}
