package com.telrovex.fixedassets.bean;

/**
 * 人员 chip of the filter rows. An id of 0 or below makes the "+" cell.
 */
public class AssetsStaffBean {
    public int id;
    private String name;

    public AssetsStaffBean(int id, String name) {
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
