/*
 * Runs continuous tag reading on a Handler. startReadTag posts a runnable that polls the reader
 * for one round of tags, passes each tag's EPC and embedded-data hex strings to the EpcData
 * callback, and then reposts itself. rhelper.ifOpenQuickInventoryMode chooses between the async
 * reader calls and the plain inventory calls when starting, polling and stopping. setEpcData must
 * be called before reading starts, because the runnable calls the callback without a null check.
 * The broadcast helpers send system requests that switch UHF communication and power on or off.
 */
package com.dalmezo.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.telrovex.fixedassets.ui.property.check.rfid.RfidHelper;
import com.uhf.api.cls.Reader;

public class EpcUtil {
    //ifPause为判断是否已暂停读取标签数据
    private boolean ifPause = true;
    private EpcData epcData;
    private RfidHelper rhelper;
    private MyLib myLib;
    private Handler myHandler;
    private Context context;

    public EpcUtil(Context context,MyLib myLib,Handler myHandler,RfidHelper rhelper) {
        this.rhelper = rhelper;
        this.myLib = myLib;
        this.myHandler = myHandler;
        this.context = context;
    }

    public void setEpcData(EpcData epcData) {
        this.epcData = epcData;
    }

    public void exit() {
        stopReadTag();
        myLib.powerOff();
    }

    /**
     * In quick inventory mode the reader is started asynchronously before polling; otherwise each
     * poll runs its own inventory round.
     */
    public void startReadTag() {
        ifPause = false;
        if (rhelper.ifOpenQuickInventoryMode) {
            myLib.setAdditionalData(1);
            myLib.asyncStartReading();
        }
        // A delay of 0 queues the first round on the handler's thread instead of running it
        // inline.
        myHandler.postDelayed(runnable_MainActivity, 0);
    }

    public boolean isIfPause() {
        return ifPause;
    }

    public boolean stopReadTag() {
        myHandler.removeCallbacks(runnable_MainActivity);
        // ifPause takes the stop call's result, so it stays false if stopping reports failure.
        ifPause = rhelper.ifOpenQuickInventoryMode ? myLib.asyncStopReading() : myLib.stopTagReading();
        return ifPause;
    }


    private Runnable runnable_MainActivity = new Runnable() {
        @Override
        public void run() {
            String[] epcArr;
            //读取一轮标签后重新投递自身，持续读取
            synchronized (this) {
                int[] tagCount = {0};
                // tagCount is a one-element array that the reader fills as an out parameter.
                boolean Status = rhelper.ifOpenQuickInventoryMode ? myLib.asyncGetTagCount(tagCount) : myLib.tagInventory_Raw(tagCount);
                if (Status && tagCount[0] > 0) {
                    for (int j = 0; j < tagCount[0]; j++) {
                        Reader.TAGINFO tfs = rhelper.getReader().new TAGINFO();
                        boolean Status1 = rhelper.ifOpenQuickInventoryMode ? myLib.asyncGetNextTag(tfs) : myLib.getNextTag(tfs);
                        if (Status1) {
                            //epc data
                            epcArr = new String[]{Reader.bytes_Hexstr(tfs.EpcId), Reader.bytes_Hexstr(tfs.EmbededData)};
                            int rssi = tfs.RSSI;
                            //获取tid的前12个字节
                            if (epcArr[1].length() == 256) {
                                // A 256-character hex string encodes 128 bytes; a TID string of
                                // any other length passes through unchanged.
                                epcArr[1] = epcArr[1].substring(0, 24);
                            }
                            MLog.e("epc1111 = " + epcArr[0] + " tid = " + epcArr[1] + " rssi = " + rssi);
                            //将数据返回给调用
                            epcData.getEpcData(epcArr);
                        }
                    }
                }
            }
            // Reposts even when no tags were read, so polling continues until stopReadTag removes
            // the callback.
            myHandler.post(runnable_MainActivity);
        }
    };

    public void enableUartComm_UHF(boolean enable) {
        Intent intent = new Intent("android.intent.extra.EMSH_REQUEST");
        intent.putExtra("cmd", "emsh.REQUEST_ENABLE_UHF_COMM");
        // Enabling sends 1 and disabling sends 0.
        intent.putExtra("arg1", (int)(enable?1:0));
        context.sendBroadcast(intent);
    }

    public void setPowerState_UHF(boolean enable) {
        Intent intent = new Intent("android.intent.extra.EMSH_REQUEST");
        intent.putExtra("cmd", "emsh.REQUEST_SET_POWER_MODE");
        // Enabling power sends 2 rather than 1; disabling sends 0.
        intent.putExtra("arg1", (int)(enable?2:0));
        context.sendBroadcast(intent);
    }
}
