package com.telrovex.fixedassets.bean;

/**
 * A Bluetooth device found by the scan: its name and MAC address.
 */
public class BlueToochBean {
    private String mName;
    private String mAdress;

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmAdress() {
        return mAdress;
    }

    public void setmAdress(String mAdress) {
        this.mAdress = mAdress;
    }
}
