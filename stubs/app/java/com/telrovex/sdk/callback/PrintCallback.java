/*
 * Stand-in for the label printer SDK's status callback (com.telrovex.sdk.callback.PrintCallback).
 * The stand-in PrinterInstance calls it once per print or calibration; no setting feeds it.
 * Written from the callers in this app (PrintHelper, PrintActivity, AssetsPrintCallback).
 */
package com.telrovex.sdk.callback;

import com.telrovex.sdk.bean.PrintStatus;

public interface PrintCallback {
    /**
     * 打印状态回调（方法名沿用 SDK 的拼写）
     */
    void onPrintPallback(PrintStatus printStatus);
}
