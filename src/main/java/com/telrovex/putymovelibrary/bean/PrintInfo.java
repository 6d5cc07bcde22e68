package com.telrovex.putymovelibrary.bean;

import java.util.List;

/**
 * Content of one label: the code printed as a 2D barcode and the text lines ("name:value").
 */
public class PrintInfo {
    private String type;
    //二维码内容（资产编号）
    private String code;
    //文本行
    private List<String> textlist;

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getTextlist() {
        return textlist;
    }

    public void setTextlist(List<String> textlist) {
        this.textlist = textlist;
    }
}
