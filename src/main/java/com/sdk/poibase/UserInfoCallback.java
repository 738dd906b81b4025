/*
 * Contract with two getters; LoginUserInfoCallback fills it from the sign-in store.
 */
package com.sdk.poibase;

/**
 * Gives the POI requests the signed-in user's token and id.
 */
public interface UserInfoCallback {

    String getToken();

    String getUserId();
}
