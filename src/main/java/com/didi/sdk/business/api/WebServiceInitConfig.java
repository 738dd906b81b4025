/*
 * Supplies two services as untyped Objects, which callers must cast.
 */
package com.didi.sdk.business.api;

/**
 * The services the web container hands to its pages.
 */
public interface WebServiceInitConfig {

    Object getOnlineService();

    Object getModeSettingService();
}
