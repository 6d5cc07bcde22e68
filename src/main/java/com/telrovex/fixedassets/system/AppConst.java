/*
 * Holds app-wide static flags and tags; the non-final fields are mutable globals that any class
 * can change.
 */
package com.telrovex.fixedassets.system;

/**
 * 常量
 */
public class AppConst {
	/**
	 * 用来开关Log系统
	 */
	public static boolean logFlag = false;
	public static boolean rfidFlag = false;

	public static final String TAG = "get";
	public static final String tTAG="t2";
	public static int textHeight;

	public static boolean isTest = false;
}
