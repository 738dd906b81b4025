/*
 * A plain holder; body is public, mutable and null until set.
 */
package com.didi.sdk.business.api.push.model;

/**
 * A push message with its body parsed into T.
 */
public class DmcMsg<T> {

    public T body;
}
