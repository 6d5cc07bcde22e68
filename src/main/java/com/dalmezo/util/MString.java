/*
 * Converts between byte arrays and hex strings, two characters per byte.
 */
package com.dalmezo.util;

public class MString {
    public static String byteToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder("");
        String stmp = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps negative bytes into 0..255, so -1 becomes "ff"; a single
            // digit such as "a" is padded to "0a".
            stmp = Integer.toHexString(bytes[i] & 0xFF);
            sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
        }
        return sb.toString().trim();
    }

    public static byte[] hexToByte(String hex) {
        int m = 0, n = 0;
        // Odd-length input drops its last character, so "abc" gives one byte. For "ab", "0xab"
        // decodes to 171, and the cast stores -85.
        int byteLen = hex.length() / 2;
        byte[] ret = new byte[byteLen];
        String strm = "";
        for (int i = 0; i < byteLen; i++) {
            m = i * 2;
            n = m + 1;
            strm = "0x" + hex.substring(m, n) + hex.substring(n + 0, n + 1);
            Byte valueByte = Byte.valueOf((byte) Integer.decode(strm).intValue());
            ret[i] = valueByte;
        }
        return ret;
    }
}
