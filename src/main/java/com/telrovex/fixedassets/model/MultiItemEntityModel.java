/*
 * Pairs a MultiItemEntity with a selection flag that starts false and changes only through
 * setSelected. The wrapped entity is fixed at construction.
 */
package com.telrovex.fixedassets.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * FileName: MultiItemEntityModel
 * Description: 资产层级关系model
 */
public class MultiItemEntityModel {
    private MultiItemEntity bean;
    private boolean isSelected = false;

    public MultiItemEntityModel(MultiItemEntity bean) {
        this.bean = bean;
    }

    public MultiItemEntity getBean() {
        return bean;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
