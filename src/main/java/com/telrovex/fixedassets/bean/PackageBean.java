package com.telrovex.fixedassets.bean;

/**
 * 安装包信息. versionNo is a number in text form, compared with the app's versionCode.
 */
public class PackageBean {
    private String versionNo;       // 版本号
    private String url;             // 下载地址
    private String packageName;     // 版本名称

    public String getVersionNo() {
        return versionNo;
    }

    public String getUrl() {
        return url;
    }

    public String getPackageName() {
        return packageName;
    }
}
