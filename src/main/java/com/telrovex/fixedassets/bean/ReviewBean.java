/*
 * Holds one page of approval items: total plus a list of ApprovalsBean, each describing one bill
 * with its status, approver, applicant and asset. Every member is a plain field with a getter and
 * setter, and nothing is computed or checked. Getters return exactly what was last set, with int
 * fields reading 0 and reference fields null until then.
 */
package com.telrovex.fixedassets.bean;

import java.util.List;

/**
 *  审核bean
 */
public class ReviewBean {
    /**
     * An int, so an unset total reads 0; it is not derived from list, so total 40 with 20 listed
     * items is possible.
     */
    private int total;
    /**
     * Null until setList runs, which differs from an empty list; getList returns this same list,
     * so changes through it alter the bean.
     */
    private List<ApprovalsBean> list;

    public List<ApprovalsBean> getList() {
        return list;
    }

    public void setList(List<ApprovalsBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One approval row; several fields share names with RecordingDetailsBean.AssetsBills, but
     * approvalUserId is an int here rather than a String.
     */
    public static class ApprovalsBean {
        private int billsId;                // 资产流程单Id
        private String billsNo;             // 流程单号
        private int type;                   // 单据类型
        private String typeLabel;           // 类型备注
        /**
         * billsStatus and billsStatusLabel are set on their own, and nothing keeps the label
         * matching the number; type and typeLabel work the same way.
         */
        private int billsStatus;            // 流程单状态
        private String billsStatusLabel;    // 状态备注
        private String remarks;             // 备注
        private int approvalUserId;         // 审批人Id
        private String approvalUserName;    // 审批人名称
        /**
         * Held as an int rather than a boolean, so any value is accepted; an unset field reads 0,
         * the same as an explicit 0.
         */
        private int isRepair;               // 是否维修（0-否，1是）
        private int assetConut;             // 资产数量
        private String createUserName;      // 流程单申请人
        private String approvalRemark;      // 备注
        private String createTime;          // 创建时间
        /**
         * Reads 0 when never set, so 0 cannot be told apart from an unset asset.
         */
        private int assetId;                // 资产Id

        public int getBillsId() {
            return billsId;
        }

        public void setBillsId(int billsId) {
            this.billsId = billsId;
        }

        public String getBillsNo() {
            return billsNo;
        }

        public void setBillsNo(String billsNo) {
            this.billsNo = billsNo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeLabel() {
            return typeLabel;
        }

        public void setTypeLabel(String typeLabel) {
            this.typeLabel = typeLabel;
        }

        public int getBillsStatus() {
            return billsStatus;
        }

        public void setBillsStatus(int billsStatus) {
            this.billsStatus = billsStatus;
        }

        public String getBillsStatusLabel() {
            return billsStatusLabel;
        }

        public void setBillsStatusLabel(String billsStatusLabel) {
            this.billsStatusLabel = billsStatusLabel;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getApprovalUserId() {
            return approvalUserId;
        }

        public void setApprovalUserId(int approvalUserId) {
            this.approvalUserId = approvalUserId;
        }

        public String getApprovalUserName() {
            return approvalUserName;
        }

        public void setApprovalUserName(String approvalUserName) {
            this.approvalUserName = approvalUserName;
        }

        public int getIsRepair() {
            return isRepair;
        }

        public void setIsRepair(int isRepair) {
            this.isRepair = isRepair;
        }

        public int getAssetConut() {
            return assetConut;
        }

        public void setAssetConut(int assetConut) {
            this.assetConut = assetConut;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getApprovalRemark() {
            return approvalRemark;
        }

        public void setApprovalRemark(String approvalRemark) {
            this.approvalRemark = approvalRemark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getAssetId() {
            return assetId;
        }

        public void setAssetId(int assetId) {
            this.assetId = assetId;
        }
    }
}
