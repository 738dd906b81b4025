/*
 * Builds a fresh Logger on every call and caches nothing, so equal arguments give distinct
 * instances.
 */
package com.didi.sdk.logging;

/**
 * Makes loggers.
 */
public class LoggerFactory {

    /** A logger writing under {@code name}, lines tagged with {@code module}. */
    public static Logger getLogger(String name, String module) {
        return new Logger(name, module);
    }
}
