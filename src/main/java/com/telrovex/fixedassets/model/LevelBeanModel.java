/*
 * Wraps a LevelBean with a mutable selection flag that starts false. Because it is Serializable,
 * serializing it also requires the wrapped bean to be serializable.
 */
package com.telrovex.fixedassets.model;

import com.telrovex.fixedassets.bean.LevelBean;

import java.io.Serializable;

/**
 * FileName: LevelBeanModel
 * Description: 层级关系的bean model
 */
public class LevelBeanModel implements Serializable {
    private LevelBean bean;
    private boolean isSelected = false;

    public LevelBeanModel(LevelBean bean) {
        this.bean = bean;
    }


    public LevelBean getBean() {
        return bean;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
