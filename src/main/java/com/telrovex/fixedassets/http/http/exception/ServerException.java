package com.telrovex.fixedassets.http.http.exception;

/**
 * A response the server answered with a non-zero code. Unchecked, so it can be thrown from
 * converters and Rx map functions.
 */
public class ServerException extends RuntimeException {

    public int code;

    public ServerException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
