/*
 * Serializable details of one inventory check: its identifiers, names, creation time, deadline,
 * status, flag and remarks, together with four lists of AssetsBean. The asset lists stay
 * serializable because AssetsBean is Serializable too. Every field is private and reached only
 * through its getter and setter, and each starts null or 0 until set.
 */
package com.telrovex.fixedassets.bean;

import java.io.Serializable;
import java.util.List;

public class InventoryDetailsBean implements Serializable {

    /**
     * Any of the four lists may be null when unset, so callers need a null check before iterating.
     */
    private List<AssetsBean> normal;
    private List<AssetsBean> checkLoss;
    private List<AssetsBean> checkProfit;
    /**
     * Unlike the other ids, checkUserId is a String.
     */
    private String checkUserId;
    /**
     * The creation time and deadline are kept as unparsed strings.
     */
    private String createTime;
    /**
     * Boxed Integer, so a missing status stays null; assigning getCheckStatus() to an int then
     * throws NullPointerException.
     */
    private Integer checkStatus;
    private int checkId;
    private int groupId;
    private String checkName;
    private String checkUserNames;
    private String createUserName;
    private String checkDeadline;
    /**
     * Numeric code; no values are defined in this class.
     */
    private int checkFlag;
    private String remarks;
    /**
     * ptAssetInfoList is independent of the three lists above; nothing here keeps them in step or
     * free of duplicates.
     */
    private List<AssetsBean> ptAssetInfoList;

    public List<AssetsBean> getNormal() {
        return normal;
    }

    public void setNormal(List<AssetsBean> normal) {
        this.normal = normal;
    }

    public List<AssetsBean> getCheckLoss() {
        return checkLoss;
    }

    public void setCheckLoss(List<AssetsBean> checkLoss) {
        this.checkLoss = checkLoss;
    }

    public List<AssetsBean> getCheckProfit() {
        return checkProfit;
    }

    public void setCheckProfit(List<AssetsBean> checkProfit) {
        this.checkProfit = checkProfit;
    }

    public String getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns null rather than 0 when no status was set.
     */
    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getCheckUserNames() {
        return checkUserNames;
    }

    public void setCheckUserNames(String checkUserNames) {
        this.checkUserNames = checkUserNames;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCheckDeadline() {
        return checkDeadline;
    }

    public void setCheckDeadline(String checkDeadline) {
        this.checkDeadline = checkDeadline;
    }

    public int getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }

    public List<AssetsBean> getPtAssetInfoList() {
        return ptAssetInfoList;
    }

    public void setPtAssetInfoList(List<AssetsBean> ptAssetInfoList) {
        this.ptAssetInfoList = ptAssetInfoList;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
