/*
 * Holds int constants, each with a distinct value, and one static list of activities shared by
 * every class in the process.
 */
package com.telrovex.fixedassets.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Function {
    //忘记密码时发送验证码
    public static final int SEND_FORGOTTEN_PASSWORD_VERIFICATION_CODE = 01;

    /**
     * The values are not consecutive: they are 1, 10 to 25 and 28 to 32. A new constant must avoid
     * all of these to stay unique.
     */
    public static final int ADDCOMOANY = 28;

    public static final int INVENTORY_PERVIEW_BACK = 31;
    public static final int RFID_CHECK_BACK = 32;



    public static final int ASSET_TYPES = 10;
    public static final int DEPARTMENT = 11;
    public static final int USERNAME = 12;
    public static final int USE_DEPARTMENT = 13;
    public static final int USE_USERNAME = 14;
    public static final int AREA = 15;
    public static final int LABLE = 16;
    public static final int PRINT = 17;
    public static final int EXECUTOR = 18;
    public static final int ADDASSET = 19;
    public static final int SERVICE = 20;
    public static final int RFID = 21;
    public static final int LABLETYPE = 22;
    public static final int APPROVAL = 23;
    public static final int TRANSFER_DEPARTMENT = 24;
    public static final int REPAIRER = 25;
    public static final int AREAlOCATION = 29;
    public static final int ASSET_HAND_INVENTORY = 30;


    //需要统一结束的界面
    public static final List<Activity> activitys = new ArrayList<>();
}
