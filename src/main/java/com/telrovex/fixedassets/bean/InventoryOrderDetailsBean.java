package com.telrovex.fixedassets.bean;

/**
 * One asset row of an inventory task. pictureUrl is a path relative to the server address.
 */
public class InventoryOrderDetailsBean {
    private int assetId;
    private String assetNo;
    private String assetName;
    private int assetStatus;
    private String pictureUrl;

    public int getAssetId() {
        return assetId;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public String getAssetName() {
        return assetName;
    }

    public int getAssetStatus() {
        return assetStatus;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
