package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * How the selector page controls the home/company entries.
 */
public class CommonAddressControlType implements Serializable {
}
