package com.telrovex.putymovelibrary.utils;

public class Global {
    /**
     * True on iData handhelds, where text is drawn with the default typeface instead of the
     * fonts in assets. Nothing sets it in this app, so it stays false.
     */
    public static boolean idataFlag = false;
}
