package com.telrovex.fixedassets.bean;

import java.util.List;

/**
 * One page of the asset list. total counts every matching asset, list holds only this page.
 */
public class AssetsDataBean {
    private int total;
    private List<AssetsBean> list;

    public int getTotal() {
        return total;
    }

    public List<AssetsBean> getList() {
        return list;
    }
}
