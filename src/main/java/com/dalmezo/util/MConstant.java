/*
 * Holds shared string and byte constants for tag operations; the string fields are not final, so
 * any code can change them at runtime.
 */
package com.dalmezo.util;

public class MConstant {
    public static String EPC_DATA = "1234567890ABCDEF12345678";

    public static final byte SLR1100 = 10;
    public static final byte SLR1200 = 11;
    public static final byte SLR5100 = 14;

    public static String EPC_STARTBITS = "32";
    public static String EPC_NEEDBITS = "96";
    public static String TAG_PASSWORD = "00000000";
    public static  String bits="(bit)";
    public static  String  block="(word)";
}
