package com.dalmezo.util;

import android.content.Context;
import android.content.Intent;

import com.example.scarx.idcardreader.SimpleInterface;
import com.telrovex.fixedassets.ui.property.check.rfid.RfidHelper;
import com.uhf.api.cls.Reader;

/**
 * Wraps the helper's Reader for RfidActivity and EpcUtil: UHF power, plain inventory rounds and the
 * quick inventory mode (async reading). Every boolean result is true on success.
 */
public class MyLib {
    /**
     * Device code of the A5 handheld (RfidHelper.currentDeviceName). Its UHF power goes through
     * the emsh service broadcasts instead of the power ioctl.
     */
    public static final String A5_Device = "A5";

    //每轮盘点的超时时间(ms)
    private static final int INVENTORY_TIMEOUT = 50;

    private Context context;
    private Reader reader;
    // Quick mode options, sent to the module when async reading starts.
    private int fastMode = 0;
    private int additionalData = 0;

    public MyLib(Context context, RfidHelper helper) {
        this.context = context;
        this.reader = helper.getReader();
    }

    /**
     * 上电并连接读写器
     */
    public boolean powerOn() {
        if (A5_Device.equals(RfidHelper.currentDeviceName)) {
            sendEmshRequest("emsh.REQUEST_ENABLE_UHF_COMM", 1);
            sendEmshRequest("emsh.REQUEST_SET_POWER_MODE", 2);
        } else {
            SimpleInterface.IOCTL_UHF_POWER_ON();
        }
        return reader.InitReader() == Reader.MT_OK_ERR;
    }

    /**
     * 断开读写器并下电
     */
    public boolean powerOff() {
        reader.CloseReader();
        if (A5_Device.equals(RfidHelper.currentDeviceName)) {
            sendEmshRequest("emsh.REQUEST_SET_POWER_MODE", 0);
            sendEmshRequest("emsh.REQUEST_ENABLE_UHF_COMM", 0);
        } else {
            SimpleInterface.IOCTL_UHF_POWER_OFF();
        }
        return true;
    }

    /**
     * One inventory round; tagCount[0] gets the number of tags read, fetched with getNextTag.
     */
    public boolean tagInventory_Raw(int[] tagCount) {
        return reader.TagInventory_Raw(INVENTORY_TIMEOUT, tagCount) == Reader.MT_OK_ERR;
    }

    public boolean getNextTag(Reader.TAGINFO tag) {
        return reader.GetNextTag(tag) == Reader.MT_OK_ERR;
    }

    /**
     * A plain round ends by itself, so there is nothing left running to stop.
     */
    public boolean stopTagReading() {
        return true;
    }

    /**
     * 快速模式，0 为关闭
     */
    public void setFastMode(int mode) {
        this.fastMode = mode;
    }

    /**
     * 附加数据（如TID），0 为不读取
     */
    public void setAdditionalData(int data) {
        this.additionalData = data;
    }

    public boolean asyncStartReading() {
        return reader.AsyncStartReading(fastMode, additionalData) == Reader.MT_OK_ERR;
    }

    public boolean asyncStopReading() {
        return reader.AsyncStopReading() == Reader.MT_OK_ERR;
    }

    /**
     * tagCount[0] gets the number of tags read since the last call, fetched with asyncGetNextTag.
     */
    public boolean asyncGetTagCount(int[] tagCount) {
        return reader.AsyncGetTagCount(tagCount) == Reader.MT_OK_ERR;
    }

    public boolean asyncGetNextTag(Reader.TAGINFO tag) {
        return reader.AsyncGetNextTag(tag) == Reader.MT_OK_ERR;
    }

    // The same requests as EpcUtil.enableUartComm_UHF / setPowerState_UHF.
    private void sendEmshRequest(String cmd, int arg1) {
        Intent intent = new Intent("android.intent.extra.EMSH_REQUEST");
        intent.putExtra("cmd", cmd);
        intent.putExtra("arg1", arg1);
        context.sendBroadcast(intent);
    }
}
