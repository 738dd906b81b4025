package com.didi.sdk.business.api.push;

/**
 * A push message listener; its type argument is the type the message body is parsed into.
 */
public interface ApiCallback<T> {
}
