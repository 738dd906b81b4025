/*
 * Holds one lazily created, process-wide switch between production and test hosts, and builds
 * endpoint URLs from it. Every getter reads the flag when called, so calling enableTest changes
 * every URL returned afterwards.
 */
package com.didi.map.sug;

/**
 * Url config.
 */
public class SugUrlConfig {
    private static final String apiHost = "https://api.sug-prod.example";
    private static final String commonHost = "https://common.sug-test.example";
    private static final String poiPlatformHost = "https://poi-map.sug-prod.example";
    private static final String mapPoiHost = "https://map-poi.sug-test.example";

    private static SugUrlConfig instance;

    /**
     * Defaults to production, so the test hosts are used only after enableTest is called.
     */
    private boolean production = true;

    private SugUrlConfig() {
    }

    public static SugUrlConfig getInstance() {
        if (instance == null) {
            instance = new SugUrlConfig();
        }

        return instance;
    }

    public static void enableProduction() {
        getInstance().production = true;
    }

    public static void enableTest() {
        getInstance().production = false;
    }

    public boolean isProduction() {
        return production;
    }

    public String currentPoiHost() {
        return production ? poiPlatformHost : mapPoiHost;
    }

    /**
     * Example: in production this yields the POI platform host followed by /reversegeo; in test it
     * yields the map POI host with the same path.
     */
    public String getReverseGeoUrl() {
        return currentPoiHost() + "/reversegeo";
    }

    public String getTextSearchUrl() {
        return currentPoiHost() + "/textsearch";
    }

    public String getRecommendUrl() {
        return currentPoiHost() + "/recommend";
    }

    public String getApiHost() {
        return production ? apiHost : commonHost;
    }


}
