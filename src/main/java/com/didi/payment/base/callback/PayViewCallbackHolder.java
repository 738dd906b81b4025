/*
 * Lets an object expose the PayViewCallback it holds through a single getter.
 */
package com.didi.payment.base.callback;

public interface PayViewCallbackHolder {
    PayViewCallback getViewCallback();
}
