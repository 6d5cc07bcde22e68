/*
 * Extends the SDK print callback with a completion notice that reports success or failure.
 */
package com.telrovex.fixedassets.interfaces;

import com.telrovex.sdk.callback.PrintCallback;

/**
 * FileName: AssetsPrintCallback
 * Description: 打印回调接口
 */
public interface AssetsPrintCallback extends PrintCallback {
    void printComplete(boolean success);
}
