/*
 * Holds a failed request's code and message in public mutable fields. toString prints both for
 * logs, for example ErrorBean{code=500, message='x'}.
 */
package com.didichuxing.tracklib.component.http;

/**
 * A failed request: its code and message.
 */
public class ErrorBean {

    public int code;
    public String message;

    public ErrorBean(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorBean{code=" + code + ", message='" + message + "'}";
    }
}
