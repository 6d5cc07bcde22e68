package com.telrovex.fixedassets.bean;

/**
 * An asset found by the EPC number of its RFID tag.
 */
public class RfidAssetBean {
    private int assetId;
    private String assetNo;

    public int getAssetId() {
        return assetId;
    }

    public String getAssetNo() {
        return assetNo;
    }
}
