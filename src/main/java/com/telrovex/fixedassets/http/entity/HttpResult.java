package com.telrovex.fixedassets.http.entity;

/**
 * Envelope of every server response: code 0 means success, msg is the server's text and data the
 * payload (null for calls that return nothing).
 */
public class HttpResult<T> {

    int code;
    String msg;
    T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
