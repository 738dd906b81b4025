package com.didi.map.sdk.assistant.business.config;

/**
 * Configurations of the voice scenes.
 */
public class SceneConfigs {
    /** The configuration a scene is entered with. */
    public static class SceneConfig {
    }
}
