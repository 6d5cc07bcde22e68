/*
 * Stand-in for the Dothantech label printer SDK (com.dothantech.lpapi.LPAPI), which the app uses to
 * connect printers whose name has "80" in its first five characters. There is no printer here:
 * openPrinter succeeds only for the printer in range, set by the system property
 * fixedassets.printer.address (default "00:11:22:33:44:55", the same setting as the stand-in
 * PrinterInstance), while Bluetooth is on.
 * Written from the callers in this app (PrintActivity).
 */
package com.dothantech.lpapi;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public class LPAPI {
    private static final String ADDRESS_PROPERTY = "fixedassets.printer.address";
    private static final String DEFAULT_ADDRESS = "00:11:22:33:44:55";

    public static class Factory {
        public static LPAPI createInstance() {
            return new LPAPI();
        }
    }

    private LPAPI() {
    }

    public boolean openPrinter(BluetoothDevice device) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled() && device != null
                && device.getAddress().equalsIgnoreCase(System.getProperty(ADDRESS_PROPERTY, DEFAULT_ADDRESS));
    }

    public void closePrinter() {
        // 没有真实的连接需要释放
    }
}
