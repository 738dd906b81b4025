/*
 * An abstract hook that opens a pay page from WebParams, with one shared instance read through
 * getInstance.
 */
package com.didi.payment.base.handler;

import com.didi.payment.base.model.WebParams;

/**
 * The host's own web page opener; none is set, so pages open in the built-in container.
 */
public abstract class WebHandler {

    private static WebHandler sInstance;

    public static WebHandler getInstance() {
        return sInstance;
    }

    public abstract void open(WebParams webParams);
}
