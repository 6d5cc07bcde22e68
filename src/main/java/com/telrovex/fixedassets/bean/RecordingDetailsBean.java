/*
 * Carries the data behind an asset's detail view: assetDetail wraps a list of flow records with a
 * total, and assetBills holds the fields of the last flow bill. Each class is a plain holder whose
 * getters return exactly the value or reference last passed to the matching setter, with no
 * checks, copies or derived values. AssetsBills puts the fields of many bill kinds side by side.
 * Nothing here ties them to type, so any mix may be filled and the rest stay null or 0.
 */
package com.telrovex.fixedassets.bean;

import java.util.LinkedHashMap;
import java.util.List;

/**
 *  资产详情
 */
public class RecordingDetailsBean {
    /**
     * Null until setAssetDetail runs, so a caller must check it before reaching into getList or
     * getTotal.
     */
    private AssetDetail assetDetail;    // 流转记录
    /**
     * Named assetBills but typed AssetsBills; its accessors follow the field name, and it too
     * stays null until set.
     */
    private AssetsBills assetBills;     // 上次流转单详情

    public AssetDetail getAssetDetail() {
        return assetDetail;
    }

    public void setAssetDetail(AssetDetail assetDetail) {
        this.assetDetail = assetDetail;
    }

    public AssetsBills getAssetBills() {
        return assetBills;
    }

    public void setAssetBills(AssetsBills assetBills) {
        this.assetBills = assetBills;
    }

    /**
     * total is kept apart from list and nothing here ties it to list.size(), so the two can
     * differ, for example total 25 while the list holds the 10 entries of one page.
     */
    public static class AssetDetail {
        /**
         * An int, so a bean that was never given a total reads 0, the same as a real count of
         * zero.
         */
        private int total;
        /**
         * Unlike total this starts null, so an unset list and an empty list are different states a
         * reader must handle.
         */
        private List<RecordingBean.OperationsBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<RecordingBean.OperationsBean> getList() {
            return list;
        }

        public void setList(List<RecordingBean.OperationsBean> list) {
            this.list = list;
        }
    }

    /**
     * One flat holder for the last bill: asset attributes, bill header and approval fields, then
     * the fields of receiving, use, allocation, loss reporting and scrapping, all optional and
     * independent of each other in code.
     */
    public static class AssetsBills {
        private String assetName;               // 资产名称
        private String storeSite;               // 存放地点
        private String model;                   // 型号
        private String buyDate;                 // 购买日期
        private String changeContent;           // 类型改变内容
        /**
         * assetRank and deadline are boxed Integer, so they can be null for "not given", whereas
         * int fields such as billsId fall back to 0; unboxing a null one into int throws
         * NullPointerException.
         */
        private Integer assetRank;              // 等级
        private String unit;                    // 单位
        private Integer deadline;               // 使用期限
        private String supplier;                // 供应商
        /**
         * The Long ids below are likewise null when unset, and assigning one to a long without a
         * null check throws.
         */
        private Long classifyId;                // 分类Id
        private Long affiliationDeptId;         // 所属部门Id
        private Long affiliationUserId;         // 所属责任人Id
        private Long employDeptId;              // 使用部门Id
        private Long employUserId;              // 使用责任人Id
        private String pictureUrl;              // 照片
        private Long areaId;
        /**
         * An array of ids kept by reference; null and a zero-length array are distinct, and
         * nothing here removes duplicates.
         */
        private Long[] ids;
        /**
         * A LinkedHashMap keeps keys in insertion order, so iterating it yields the changed fields
         * in the order they were put; values are plain Object, so each reader must cast to the
         * type it expects for each key.
         */
        private LinkedHashMap<String, Object> changeContentMap;    // 变更字段封装参数
        private String returnDate;              // 归还日期
        private String receiveReason;           // 领用原因

        /**
         * Plain int, so an unset bill id reads 0 and cannot be told apart from a real id of 0.
         */
        private int billsId;                    // 资产流程单Id
        private String billsNo;                 // 流程单号
        /**
         * type and typeLabel are set separately and nothing keeps the label matching the number;
         * the same holds for billsStatus and billsStatusLabel.
         */
        private int type;                       // 单据类型
        private String typeLabel;               // 类型备注
        private int billsStatus;                // 流程单状态
        private String billsStatusLabel;        // 状态备注
        private String remarks;                 // 用户申请描述
        private int assetConut;                 // 资产数量
        /**
         * Like every date here, kept as a String exactly as set; no parsing or format check
         * happens in this class.
         */
        private String createTime;              // 创建时间
        private String approvalUserName;        // 审批人名称
        /**
         * Held as a String here but as an int in ReviewBean.ApprovalsBean, so moving the value
         * between them needs a parse or toString.
         */
        private String approvalUserId;          // 审批人Id
        private String approvalRemark;          // 备注
        private String createUserName;          // 流程单申请人

        /**
         * Receive ids are int, use ids are String, and affiliation and employ ids are Long, so
         * each id kind must be read with its own type and null rule: int reads 0 when unset, the
         * others read null.
         */
        private int receiveDeptId;              // 领用部门Id
        private int receiveUserId;              // 领用人Id
        private String receiveDate;             // 领用日期
        private String receiveDeptName;         // 领用部门名称
        private String receiveUserName;         // 领用人
        private String useDeptId;               // 归属部门Id
        private String useUserId;               // 责任人Id
        private String useDeptName;             // 归属部门名称
        private String useUserName;             // 责任人
        private String allocateDate;            // 调拨日期

        private String employDeptName;          // 使用部门名称
        private String employUserName;          // 使用责任人
        private String affiliationDeptName;      // 所属部门名称
        private String affiliationUserName;      // 所属责任人
        /**
         * Kept as a String, so no rounding or numeric validation happens here; any arithmetic
         * needs a parse by the caller.
         */
        private String price;                   // 价格

        private String reportDate;              // 报损日期
        private String reportUserName;          // 上报人

        private String scrapDate;              // 报废日期

        /**
         * Returns the live map, so entries a caller puts or removes show up in this bean.
         */
        public LinkedHashMap<String, Object> getChangeContentMap() {
            return changeContentMap;
        }

        /**
         * Stores the caller's map as is; later changes to that map are seen here too.
         */
        public void setChangeContentMap(LinkedHashMap<String, Object> changeContentMap) {
            this.changeContentMap = changeContentMap;
        }

        public String getAssetName() {
            return assetName;
        }

        public void setAssetName(String assetName) {
            this.assetName = assetName;
        }

        /**
         * May return null, since classifyId is a boxed Long that starts unset.
         */
        public Long getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(Long classifyId) {
            this.classifyId = classifyId;
        }

        public Long getAffiliationDeptId() {
            return affiliationDeptId;
        }

        public void setAffiliationDeptId(Long affiliationDeptId) {
            this.affiliationDeptId = affiliationDeptId;
        }

        public Long getAffiliationUserId() {
            return affiliationUserId;
        }

        public void setAffiliationUserId(Long affiliationUserId) {
            this.affiliationUserId = affiliationUserId;
        }

        public Long getEmployDeptId() {
            return employDeptId;
        }

        public void setEmployDeptId(Long employDeptId) {
            this.employDeptId = employDeptId;
        }

        public Long getEmployUserId() {
            return employUserId;
        }

        public void setEmployUserId(Long employUserId) {
            this.employUserId = employUserId;
        }

        public Long getAreaId() {
            return areaId;
        }

        public void setAreaId(Long areaId) {
            this.areaId = areaId;
        }

        /**
         * Returns null rather than 0 when no rank was set.
         */
        public Integer getAssetRank() {
            return assetRank;
        }

        public void setAssetRank(Integer assetRank) {
            this.assetRank = assetRank;
        }

        public String getChangeContent() {
            return changeContent;
        }

        public void setChangeContent(String changeContent) {
            this.changeContent = changeContent;
        }

        public String getStoreSite() {
            return storeSite;
        }

        public void setStoreSite(String storeSite) {
            this.storeSite = storeSite;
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

        public String getBuyDate() {
            return buyDate;
        }

        public void setBuyDate(String buyDate) {
            this.buyDate = buyDate;
        }

        /**
         * Null when no term was set; callers doing arithmetic must check first.
         */
        public Integer getDeadline() {
            return deadline;
        }

        public void setDeadline(Integer deadline) {
            this.deadline = deadline;
        }

        public String getSupplier() {
            return supplier;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        /**
         * Hands back the stored array, so writing into an element changes the bean's ids.
         */
        public Long[] getIds() {
            return ids;
        }

        /**
         * Keeps the given array without copying it.
         */
        public void setIds(Long[] ids) {
            this.ids = ids;
        }

        /**
         * Returns 0 when no bill id was set.
         */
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

        /**
         * The raw number; nothing here maps it to text, and typeLabel carries the text separately.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Raw status number, independent of billsStatusLabel.
         */
        public int getBillsStatus() {
            return billsStatus;
        }

        public void setBillsStatus(int billsStatus) {
            this.billsStatus = billsStatus;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getApprovalUserName() {
            return approvalUserName;
        }

        public void setApprovalUserName(String approvalUserName) {
            this.approvalUserName = approvalUserName;
        }

        public String getApprovalUserId() {
            return approvalUserId;
        }

        public void setApprovalUserId(String approvalUserId) {
            this.approvalUserId = approvalUserId;
        }

        /**
         * Returns 0 when the count was never set.
         */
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

        public String getTypeLabel() {
            return typeLabel;
        }

        public void setTypeLabel(String typeLabel) {
            this.typeLabel = typeLabel;
        }

        public String getBillsStatusLabel() {
            return billsStatusLabel;
        }

        public void setBillsStatusLabel(String billsStatusLabel) {
            this.billsStatusLabel = billsStatusLabel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns 0 when unset, unlike the Long-based dept ids above, which return null.
         */
        public int getReceiveDeptId() {
            return receiveDeptId;
        }

        public void setReceiveDeptId(int receiveDeptId) {
            this.receiveDeptId = receiveDeptId;
        }

        public int getReceiveUserId() {
            return receiveUserId;
        }

        public void setReceiveUserId(int receiveUserId) {
            this.receiveUserId = receiveUserId;
        }

        public String getReceiveDate() {
            return receiveDate;
        }

        public void setReceiveDate(String receiveDate) {
            this.receiveDate = receiveDate;
        }

        /**
         * A String id, so it is null when unset and is not parsed or checked here.
         */
        public String getUseDeptId() {
            return useDeptId;
        }

        public void setUseDeptId(String useDeptId) {
            this.useDeptId = useDeptId;
        }

        public String getUseUserId() {
            return useUserId;
        }

        public void setUseUserId(String useUserId) {
            this.useUserId = useUserId;
        }

        public String getUseDeptName() {
            return useDeptName;
        }

        public void setUseDeptName(String useDeptName) {
            this.useDeptName = useDeptName;
        }

        public String getUseUserName() {
            return useUserName;
        }

        public void setUseUserName(String useUserName) {
            this.useUserName = useUserName;
        }

        public String getReturnDate() {
            return returnDate;
        }

        public void setReturnDate(String returnDate) {
            this.returnDate = returnDate;
        }

        public String getReceiveReason() {
            return receiveReason;
        }

        public void setReceiveReason(String receiveReason) {
            this.receiveReason = receiveReason;
        }

        public String getReceiveDeptName() {
            return receiveDeptName;
        }

        public void setReceiveDeptName(String receiveDeptName) {
            this.receiveDeptName = receiveDeptName;
        }

        public String getReceiveUserName() {
            return receiveUserName;
        }

        public void setReceiveUserName(String receiveUserName) {
            this.receiveUserName = receiveUserName;
        }

        public String getAllocateDate() {
            return allocateDate;
        }

        public void setAllocateDate(String allocateDate) {
            this.allocateDate = allocateDate;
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

        /**
         * Returns the text exactly as set, or null.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        public String getReportUserName() {
            return reportUserName;
        }

        public void setReportUserName(String reportUserName) {
            this.reportUserName = reportUserName;
        }

        /**
         * Null unless a scrap date was set; the other bill-kind dates behave the same way.
         */
        public String getScrapDate() {
            return scrapDate;
        }

        public void setScrapDate(String scrapDate) {
            this.scrapDate = scrapDate;
        }
    }

}
