/*
 * Stand-in for the label printer SDK's status bean (com.telrovex.sdk.bean.PrintStatus), handed to
 * PrintCallback by the stand-in PrinterInstance. No setting feeds it.
 * Written from the reader of every field in this app (PrintActivity.onPrintPallback).
 */
package com.telrovex.sdk.bean;

public class PrintStatus {
    /**
     * 0 成功；1 参数错误，2 打印超时，3 不支持此功能，255 未知错误；
     * 17 没有RFID标签，18 RFID密码错误，19 RFID读取失败，20 RFID写入失败，21 RFID锁失败，22 RFID销毁失败
     */
    public int printType = 0;
    /** 当前打印的张数（序号） */
    public int currentPrintingNumber = 0;
    /** 写入（读回）的RFID内容 */
    public String rfidContent = "";

    public boolean isWriteFailure;           // RFID数据写入失败/数据超长
    public boolean isSuspend;                // 暂停打印
    public boolean isPaper;                  // 缺纸
    public boolean isMovementType;           // 走纸异常
    public boolean isPrintHeadType;          // 打印头未关闭
    public boolean isCancelPrinting;         // 取消打印
    public boolean isToTheAntennaFailure;    // 到天线原点失败
    public boolean isGetLabelData;           // 返回的是标签数据（RFID标签完成）
    public boolean isNoGapDetected;          // 检测不到间隙
    public boolean isUpperCoverOpen;         // 上盖被打开
    public boolean isPrintHeadOverheating;   // 打印头过热
    public boolean isUnrecognizedCarbonTape; // 不识别色带
    public boolean isOutOfCarbonTape;        // 色带用完
    public boolean incorrectContentFormat;   // 标签内容格式不正确
}
