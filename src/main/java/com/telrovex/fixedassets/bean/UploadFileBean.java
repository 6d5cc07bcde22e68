package com.telrovex.fixedassets.bean;

/**
 * Result of an upload: url is the stored file's path relative to the server address.
 */
public class UploadFileBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
