/*
 * Callback pair that receives either a success payload string or an error message.
 */
package com.telrovex.fixedassets.interfaces;

/**
 * FileName: NetCallback
 */
public interface NetCallback {
    void callBackWhenSuccess(String callbakdata);
    void callBackWhenFail(String errorMsg);
}
