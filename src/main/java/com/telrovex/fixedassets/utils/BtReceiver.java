package com.telrovex.fixedassets.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Bluetooth broadcasts for the print screen: device connected / disconnected, adapter switched on
 * or off, device found. It registers itself on the given context when built; the owner
 * unregisters it from that same context.
 */
public class BtReceiver extends BroadcastReceiver {
    private static final String TAG = "BtReceiver";

    private Listener listener;

    public BtReceiver(Context context, Listener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.i(TAG, "action:" + action);
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            //连接成功
            listener.connectionSucceeded((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            //连接断开
            listener.sisconnect((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
        } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // Only the end states count: off gives true (the printer link is gone), on gives false.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_OFF) {
                listener.isMyEnabled(true);
            } else if (state == BluetoothAdapter.STATE_ON) {
                listener.isMyEnabled(false);
            }
        } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            //发现设备
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            int rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
            listener.discoveryDevice(device, rssi);
        }
    }

    public interface Listener {
        /**
         * 设备已连接
         */
        void connectionSucceeded(BluetoothDevice device);

        /**
         * 扫描到设备，rssi 为信号强度
         */
        void discoveryDevice(BluetoothDevice device, int rssi);

        /**
         * 设备已断开
         */
        void sisconnect(BluetoothDevice device);

        /**
         * 蓝牙关闭时为 true，打开时为 false
         */
        void isMyEnabled(boolean isConnection);
    }
}
