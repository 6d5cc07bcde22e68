/*
 * Holds print settings with their defaults, plus tip-text arrays for density and speed in three
 * sets, and copies itself through clone.
 */
package com.telrovex.fixedassets.ui.property.print.core;

public class PrintInfo implements Cloneable {

    public int printCopies = 1; //打印份数
    public int PageType = 1;
    public int cutPaper;
    public String series;
    public int PrintDirect = 1;

    public int labelCount = 1;
    public int blankArea = 2;//每个标签的空白区域
    public int[] arrayModel = new int[]{
    };

    public int PrintQuantity = 2;
    public int PrintDestiny = 6;
    /**
     * Each density set has fifteen entries and each speed set has five; all sets of one kind have
     * the same length.
     */
    public String[] PrintDestinyTips = new String[]{"(\u6700\u6de1)","","","(\u8f83\u6de1)","","(\u6b63\u5e38)","","","","","(\u8f83\u6d53)","","","","(\u6700\u6d53)"};
    public String[] PrintDestinyTipsus = new String[]{"","","","","","","","","","","","","","",""};
    public String[] PrintDestinyTipstw = new String[]{"(\u6700\u6de1)","","","(\u8f83\u6de1)","","(\u6b63\u5e38)","","","","","(\u8f83\u6d53)","","","","(\u6700\u6d53)"};
    public int PrintSpeed = 3;
    public String[] PrintSpeedTips = new String[]{"(\u6700\u6162)","(\u8f83\u6162)","(\u6b63\u5e38)","(\u8f83\u5feb)","(\u6700\u5feb)"};
    public String[] PrintSpeedTipsus = new String[]{"","","","",""};
    public String[] PrintSpeedTipstw = new String[]{"(\u6700\u6162)","(\u8f83\u6162)","(\u6b63\u5e38)","(\u8f83\u5feb)","(\u6700\u5feb)"};


    /**
     * Shallow copy from Object.clone: the clone shares the same array objects, so changing an
     * element through one instance changes it in the other.
     */
    @Override
    public PrintInfo clone() throws CloneNotSupportedException {
        return (PrintInfo) super.clone();
    }
}
