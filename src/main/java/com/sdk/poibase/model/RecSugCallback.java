package com.sdk.poibase.model;

/**
 * Receives a recommended-suggestion result of type T.
 */
public interface RecSugCallback<T> {
}
