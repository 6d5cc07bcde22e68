package com.telrovex.fixedassets.bean;

/**
 * 部门 chip of the filter rows. An id of 0 or below makes the "+" cell.
 */
public class AssetsSectionBean {
    public int id;
    private String name;

    public AssetsSectionBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
