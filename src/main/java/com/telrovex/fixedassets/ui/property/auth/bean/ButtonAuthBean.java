/*
 * Holds the server's button and list permissions as plain boolean fields with getter and setter
 * pairs. GetAuthority reads it in two places: setButtonAuth maps the action flags onto its AN
 * slots, and setOperatorAuth copies the five list flags into its static fields.
 */
package com.telrovex.fixedassets.ui.property.auth.bean;

import java.io.Serializable;

public class ButtonAuthBean implements Serializable {
    /**
     * changeButton feeds AN[0] and allocateButton feeds AN[3]; borrowButton feeds both AN[4] and
     * AN[5], the borrow and borrow-return slots.
     */
    private boolean changeButton;
    private boolean allocateButton;
    private boolean borrowButton;
    private boolean removeButton;
    private boolean inButton;
    /**
     * receiveButton feeds both AN[1] and AN[2], so receive and its return are always granted
     * together.
     */
    private boolean receiveButton;
    /**
     * scrapButton feeds AN[7] and repairButton feeds AN[6].
     */
    private boolean scrapButton;
    private boolean repairButton;
    /**
     * These five flags are copied as they are by setOperatorAuth; a flag never set stays false and
     * turns the matching static field in GetAuthority off.
     */
    private boolean assetList;
    private boolean userList;
    private boolean deptList;
    private boolean aduitList;
    private boolean checkList;



    public boolean isInButton() {
        return inButton;
    }

    public void setInButton(boolean inButton) {
        this.inButton = inButton;
    }

    public boolean isChangeButton() {
        return changeButton;
    }

    public void setChangeButton(boolean changeButton) {
        this.changeButton = changeButton;
    }

    public boolean isReceiveButton() {
        return receiveButton;
    }

    public void setReceiveButton(boolean receiveButton) {
        this.receiveButton = receiveButton;
    }

    public boolean isAllocateButton() {
        return allocateButton;
    }

    public void setAllocateButton(boolean allocateButton) {
        this.allocateButton = allocateButton;
    }

    public boolean isBorrowButton() {
        return borrowButton;
    }

    public void setBorrowButton(boolean borrowButton) {
        this.borrowButton = borrowButton;
    }

    public boolean isRepairButton() {
        return repairButton;
    }

    public void setRepairButton(boolean repairButton) {
        this.repairButton = repairButton;
    }

    public boolean isScrapButton() {
        return scrapButton;
    }

    public void setScrapButton(boolean scrapButton) {
        this.scrapButton = scrapButton;
    }

    public boolean isRemoveButton() {
        return removeButton;
    }


    public void setRemoveButton(boolean removeButton) {
        this.removeButton = removeButton;
    }

    public boolean isAssetList() {
        return assetList;
    }

    public void setAssetList(boolean assetList) {
        this.assetList = assetList;
    }

    public boolean isUserList() {
        return userList;
    }

    public void setUserList(boolean userList) {
        this.userList = userList;
    }

    public boolean isDeptList() {
        return deptList;
    }

    public void setDeptList(boolean deptList) {
        this.deptList = deptList;
    }

    public boolean isAduitList() {
        return aduitList;
    }

    public void setAduitList(boolean aduitList) {
        this.aduitList = aduitList;
    }

    public boolean isCheckList() {
        return checkList;
    }

    public void setCheckList(boolean checkList) {
        this.checkList = checkList;
    }
}
