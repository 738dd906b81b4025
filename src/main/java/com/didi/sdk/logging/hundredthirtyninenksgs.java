package com.didi.sdk.logging;

/**
 * Makes loggers.
 */
public class hundredthirtyninenksgs {

    /** A logger writing under {@code name}, lines tagged with {@code module}. */
    public static hundredthirtyninerihnr hundredthirtyninelbytxzhrj(String name, String module) {
        return new hundredthirtyninerihnr(name, module);
    }
}
