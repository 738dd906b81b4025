package com.didi.map.sdk.assistant;

/**
 * Told when the assistant icon's show animation ends.
 */
public interface ShowCallback {
}
