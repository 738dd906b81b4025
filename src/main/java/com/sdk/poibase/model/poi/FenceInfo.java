package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * Fence of the recommended points (company card, group car use).
 */
public class FenceInfo implements Serializable {
}
