package com.telrovex.putymovelibrary.newapp;

/**
 * Holds plain public fields with their default values.
 */
public class Property {
    /**
     * 条码种类 int
     */
    public int barcodeType = 0;

    /**
     * 条码编码 int
     */
    public int encoding = 1;

    /**
     * 背景透明度 int
     */
    public int barckgroundTransparency = 0;

    /**
     * 字符间距 int
     */
    public int blankSpace = 0;

    /**
     * 条码纠错级别 int
     */
    public int errorCorrectionLevel = 1;

    /**
     * 属性锁定 等级 0/1
     */
    public int isLock = 0;

    /**
     * 是否打印
     */
    public int isPrinter = 1;
    //旋转
    public int rate = 0;

    //导入数据的
    public String dataSourceColName = "";

    /**
     * -1 is never a valid index, so it stands for no column or row chosen.
     */
    public int dataSourceColIndex = -1;
    public int dataSourceRowIndex = -1;
    public int datamode = 0;

}
