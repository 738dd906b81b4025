package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * Station shown on the selector page.
 */
public class StationInfo implements Serializable {
}
