package com.telrovex.fixedassets.bean;

/**
 * 资产分类 chip of the filter rows. An id of 0 or below makes the "+" cell.
 */
public class TypeBean {
    public int id;
    private String name;

    public TypeBean(int id, String name) {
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
