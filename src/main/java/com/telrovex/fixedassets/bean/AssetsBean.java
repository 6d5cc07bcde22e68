/*
 * Serializable record of one asset: its identifiers, classification, ownership and use, location,
 * purchase and depreciation figures, status, and a local selection flag. Every data field is
 * public and also has a getter and setter, so direct writes and setter calls change the same
 * value. Being Serializable lets a whole instance travel in an Intent extra or a Bundle, and lets
 * it sit inside InventoryDetailsBean's lists.
 */
package com.telrovex.fixedassets.bean;

import java.io.Serializable;

public class AssetsBean implements Serializable {
    /**
     * Ids default to 0 when never set, and nothing here tells 0 apart from a real id.
     */
    public int assetId;
    public String epcNo;
    public String assetNo;
    public String assetName;
    public String assetClassifyName;//资产分类
    public int assetClassifyId;//id
    public String pictureUrl;
    public String affiliationDeptName;//资产归属
    /**
     * The affiliation ids sit beside their name fields; nothing here keeps each id and its name
     * consistent.
     */
    public int affiliationDeptId;
    public int affiliationUserId;
    public String affiliationUserName;
    public String companyName;//资产使用
    public String employDeptName;//部门
    public String employUserName;//使用人
    public String areaName;//资产区域
    /**
     * The explicit 0 matches the int default, so an instance built without a value still reads as
     * rank 0.
     */
    public int assetRank = 0;
    public String model;
    public String unit;
    /**
     * Price is kept as text exactly as received; any arithmetic needs parsing first, and the text
     * is not checked here.
     */
    public String price;
    /**
     * Depreciation is a float, so decimal fractions may not be held exactly.
     */
    public float depreciation;
    /**
     * The purchase date is kept as an unparsed string; no format is checked here.
     */
    public String buyDate;
    public int deadline;
    public String supplier;
    public String storeSite;
    /**
     * Numeric code; this class gives no meaning to its values.
     */
    public int assetStatus;
    public String remarks;
    /**
     * Private, unlike the data fields, and not transient, so the selection state is written out
     * with the rest when an instance is serialized.
     */
    private boolean isSelect;

    public String getStoreSite() {
        return storeSite;
    }

    public void setStoreSite(String storeSite) {
        this.storeSite = storeSite;
    }

    public int getAssetId() {
        return assetId;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetClassifyName() {
        return assetClassifyName;
    }

    public void setAssetClassifyName(String assetClassifyName) {
        this.assetClassifyName = assetClassifyName;
    }

    public int getAssetClassifyId() {
        return assetClassifyId;
    }

    public void setAssetClassifyId(int assetClassifyId) {
        this.assetClassifyId = assetClassifyId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getAffiliationDeptName() {
        return affiliationDeptName;
    }

    public void setAffiliationDeptName(String affiliationDeptName) {
        this.affiliationDeptName = affiliationDeptName;
    }

    public int getAffiliationUserId() {
        return affiliationUserId;
    }

    public void setAffiliationUserId(int affiliationUserId) {
        this.affiliationUserId = affiliationUserId;
    }

    public int getAffiliationDeptId() {
        return affiliationDeptId;
    }

    public void setAffiliationDeptId(int affiliationDeptId) {
        this.affiliationDeptId = affiliationDeptId;
    }

    public String getAffiliationUserName() {
        return affiliationUserName;
    }

    public void setAffiliationUserName(String affiliationUserName) {
        this.affiliationUserName = affiliationUserName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmployDeptName() {
        return employDeptName;
    }

    public void setEmployDeptName(String employDeptName) {
        this.employDeptName = employDeptName;
    }

    public String getEmployUserName() {
        return employUserName;
    }

    public void setEmployUserName(String employUserName) {
        this.employUserName = employUserName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getAssetRank() {
        return assetRank;
    }

    public void setAssetRank(int assetRank) {
        this.assetRank = assetRank;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public float getDepreciation() {
        return depreciation;
    }

    public void setDepreciation(float depreciation) {
        this.depreciation = depreciation;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public int getDeadline() {
        return deadline;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public int getAssetStatus() {
        return assetStatus;
    }

    public void setAssetStatus(int assetStatus) {
        this.assetStatus = assetStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * The accessors are named isSelect and setSelect, so mappers that follow accessor names see a
     * property called select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Takes any boolean; nothing here resets the flag, so it keeps its last value until set again.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getEpcNo() {
        return epcNo;
    }

    public void setEpcNo(String epcNo) {
        this.epcNo = epcNo;
    }
}
