package com.telrovex.fixedassets.bean;

import java.util.List;

/**
 * 模板类型列表, read straight from the response text, envelope included.
 */
public class TemplateTypeBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
