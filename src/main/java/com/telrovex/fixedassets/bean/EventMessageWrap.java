/*
 * Immutable event carrying one string message, created only through getInstance because the
 * constructor is private.
 */
package com.telrovex.fixedassets.bean;

public class EventMessageWrap {

    public final String message;

    /**
     * 静态创建新对象
     **/
    public static EventMessageWrap getInstance(String message) {
        return new EventMessageWrap(message);
    }

    private EventMessageWrap(String message) {
        this.message = message;
    }
}
