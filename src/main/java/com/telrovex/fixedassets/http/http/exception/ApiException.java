/*
 * Exception that wraps a cause with an integer error code and message.
 */
package com.telrovex.fixedassets.http.http.exception;

public class ApiException extends Exception {

    public int code;
    public String message;
    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

}
