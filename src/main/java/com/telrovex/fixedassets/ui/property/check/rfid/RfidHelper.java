/*
 * Holds state shared by the RFID screen and the reader code. Static fields keep the power status,
 * fast-mode support, whether tag data or the EPC is shown, and the device name. Each instance also
 * creates its own JniModuleAPI and Reader. The activity writes poweronStatus and
 * ifSupportInventoryMode and reads selectShowData and currentDeviceName.
 */
package com.telrovex.fixedassets.ui.property.check.rfid;

import android.content.Context;

import com.uhf.api.cls.JniModuleAPI;
import com.uhf.api.cls.Reader;

import java.lang.reflect.Method;

public class RfidHelper {
    public static boolean ifSupportInventoryMode = false;
    public static boolean poweronStatus = false;
    public static boolean ifOpenQuickInventoryMode = false;
    public static boolean selectShowData = false;
    public static String currentDeviceName = "";

    private Reader mReader;
    private JniModuleAPI jniModuleAPI;

    private Context context;

    public RfidHelper(Context context) {
        super();
        this.context = context;
        initRfid();
    }

    public void initRfid() {
        // Each construction refreshes the static device name before creating new JNI and reader
        // objects.
        currentDeviceName = getDeviceCode();
        jniModuleAPI = new JniModuleAPI();
        mReader = new Reader();
    }

    /**
     * 获取Reader
     */
    public Reader getReader() {
        return mReader;
    }

    /**
     * jniModuleAPI
     */
    public JniModuleAPI getJniModuleAPI() {
        return jniModuleAPI;
    }

    /**
     * Calls the hidden SystemProperties.get through reflection to read a device-code property. On
     * any failure the stack trace is printed and null is returned.
     */
    public static String getDeviceCode() {
        String deviceCode = null;
        try {
            @SuppressWarnings("rawtypes")
            Class clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class);
            deviceCode = (String) method.invoke(clazz, "persist.idata.device.code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceCode;
    }

}
