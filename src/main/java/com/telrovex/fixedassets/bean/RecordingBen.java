package com.telrovex.fixedassets.bean;

/**
 * One caption / value row of a record or bill detail. Not RecordingBean, the record list.
 */
public class RecordingBen {
    private String key;
    private String value;

    public RecordingBen(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
