/*
 * Carries the eight approval flags returned by the approval-authority request;
 * GetApprovalAuthority hands the whole object to the caller's Handler as msg.obj without reading
 * any flag.
 */
package com.telrovex.fixedassets.ui.property.auth.bean;

import java.io.Serializable;

/**
 * One getter and setter per flag and no other logic; a flag never set keeps Java's default of
 * false. Being Serializable, the bean can be put into a Bundle as a whole. Each flag pairs with
 * one apply or return action named in its field comment.
 */
public class ApprovalAuthBean implements Serializable {
    private boolean receiveAudit;      //接收人审批
    private boolean receiveReturnAudit; //归还接收人审批
    private boolean borrowAudit;        //借用人审批
    private boolean borrowReturnAudit; //归还借用人审批
    private boolean changeAudit;        //使用部门审批
    private boolean allocateAudit;    //调拨审批
    private boolean repairAudit;        //转维修审批
    private boolean scrapAudit;        //报废审批


    public boolean isReceiveAudit() {
        return receiveAudit;
    }

    public void setReceiveAudit(boolean receiveAudit) {
        this.receiveAudit = receiveAudit;
    }

    public boolean isReceiveReturnAudit() {
        return receiveReturnAudit;
    }

    public void setReceiveReturnAudit(boolean receiveReturnAudit) {
        this.receiveReturnAudit = receiveReturnAudit;
    }

    public boolean isBorrowAudit() {
        return borrowAudit;
    }

    public void setBorrowAudit(boolean borrowAudit) {
        this.borrowAudit = borrowAudit;
    }

    public boolean isBorrowReturnAudit() {
        return borrowReturnAudit;
    }

    public void setBorrowReturnAudit(boolean borrowReturnAudit) {
        this.borrowReturnAudit = borrowReturnAudit;
    }

    public boolean isChangeAudit() {
        return changeAudit;
    }

    public void setChangeAudit(boolean changeAudit) {
        this.changeAudit = changeAudit;
    }

    public boolean isAllocateAudit() {
        return allocateAudit;
    }

    public void setAllocateAudit(boolean allocateAudit) {
        this.allocateAudit = allocateAudit;
    }

    public boolean isRepairAudit() {
        return repairAudit;
    }

    public void setRepairAudit(boolean repairAudit) {
        this.repairAudit = repairAudit;
    }

    public boolean isScrapAudit() {
        return scrapAudit;
    }

    public void setScrapAudit(boolean scrapAudit) {
        this.scrapAudit = scrapAudit;
    }
}
