/*
 * Stand-in for the UHF module's JNI interface (com.uhf.api.cls.JniModuleAPI, vendor jar and native
 * library). There is no module here: GetHardwareDetails always reports an SLR1200 module
 * (type byte 0x0B), one that supports the quick inventory mode. No setting feeds it.
 * Written from the caller in this app (RfidActivity).
 */
package com.uhf.api.cls;

public class JniModuleAPI {
    /** SLR1200 模块 */
    private static final byte MODULE_SLR1200 = 0x0B;

    /**
     * Fills type[0] with the module type; returns 0 on success.
     */
    public int GetHardwareDetails(int module, byte[] type) {
        type[0] = MODULE_SLR1200;
        return 0;
    }
}
