package com.didi.map.sug.business.data;

import java.io.Serializable;

/**
 * A place handed to a PoiOpener.
 */
public class POI implements Serializable {
}
