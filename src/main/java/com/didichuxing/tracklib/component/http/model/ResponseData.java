/*
 * Holds a response's raw body bytes and the content length, both fixed by the constructor, plus a
 * request tag that stays null until setRequestTag is called.
 */
package com.didichuxing.tracklib.component.http.model;

public class ResponseData {
    private byte[] body;
    private long contentLength;
    private String requestTag;

    public ResponseData(byte[] body, long contentLength) {
        this.body = body;
        this.contentLength = contentLength;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public byte[] getBody() {
        return body;
    }

    public long getContentLength() {
        return contentLength;
    }
}
