/*
 * Paged result of asset operation records: a total count plus one list of OperationsBean entries.
 * Each entry describes one operation on one asset, with its bill and bill-detail ids, type code
 * and label, repair mark, approver and picture. It also carries the asset's classification,
 * ownership, use and area names. Every field is private and read or written only through its
 * getter and setter.
 */
package com.telrovex.fixedassets.bean;

import java.util.List;

public class RecordingBean {
    /**
     * The total is stored apart from the list, and nothing here keeps it equal to the list's size.
     */
    private int total;
    /**
     * The field is named list while its accessors are getOperations and setOperations. A mapper
     * that reads fields sees the key list, and one that reads accessors sees operations.
     */
    private List<OperationsBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list reference itself, or null when it was never set.
     */
    public List<OperationsBean> getOperations() {
        return list;
    }

    public void setOperations(List<OperationsBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without an outer RecordingBean; it is not Serializable,
     * unlike AssetsBean.
     */
    public static class OperationsBean {
        /**
         * The creation time is an unparsed string.
         */
        private String createTime;
        /**
         * billsDetailId and billsId tie the entry to a bill and one of its detail lines; both are
         * 0 when unset.
         */
        private int billsDetailId;
        private int billsId;
        private int assetId;
        private String assetNo;
        private String assetName;
        private int assetRank;
        private int assetStatus;
        /**
         * type is a numeric code and typeLabel its text; nothing here keeps them consistent.
         */
        private int type;
        private String typeLabel;
        private String remarks;
        /**
         * isRepair is an int code rather than a boolean, and this class gives no meaning to its
         * values.
         */
        private int isRepair;
        private String approvalUserName;
        private String pictureUrl;
        private String assetClassifyName;
        private String affiliationDeptName;
        private String affiliationUserName;
        private String employDeptName;
        private String employUserName;
        /**
         * The area name is assetAreaName here but areaName in AssetsBean, so copying between the
         * two must map it by hand.
         */
        private String assetAreaName;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getTypeLabel() {
            return typeLabel;
        }

        public void setTypeLabel(String typeLabel) {
            this.typeLabel = typeLabel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getBillsDetailId() {
            return billsDetailId;
        }

        public void setBillsDetailId(int billsDetailId) {
            this.billsDetailId = billsDetailId;
        }

        public int getBillsId() {
            return billsId;
        }

        public void setBillsId(int billsId) {
            this.billsId = billsId;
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

        public int getAssetRank() {
            return assetRank;
        }

        public void setAssetRank(int assetRank) {
            this.assetRank = assetRank;
        }

        public int getAssetStatus() {
            return assetStatus;
        }

        public void setAssetStatus(int assetStatus) {
            this.assetStatus = assetStatus;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * The getter keeps the is prefix inside its name, getIsRepair, so accessor-based mappers
         * see a property called isRepair.
         */
        public int getIsRepair() {
            return isRepair;
        }

        public void setIsRepair(int isRepair) {
            this.isRepair = isRepair;
        }

        public String getApprovalUserName() {
            return approvalUserName;
        }

        public void setApprovalUserName(String approvalUserName) {
            this.approvalUserName = approvalUserName;
        }

        public String getAssetClassifyName() {
            return assetClassifyName;
        }

        public void setAssetClassifyName(String assetClassifyName) {
            this.assetClassifyName = assetClassifyName;
        }

        public String getAffiliationDeptName() {
            return affiliationDeptName;
        }

        public void setAffiliationDeptName(String affiliationDeptName) {
            this.affiliationDeptName = affiliationDeptName;
        }

        public String getAffiliationUserName() {
            return affiliationUserName;
        }

        public void setAffiliationUserName(String affiliationUserName) {
            this.affiliationUserName = affiliationUserName;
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

        public String getAssetAreaName() {
            return assetAreaName;
        }

        public void setAssetAreaName(String assetAreaName) {
            this.assetAreaName = assetAreaName;
        }
    }
}
