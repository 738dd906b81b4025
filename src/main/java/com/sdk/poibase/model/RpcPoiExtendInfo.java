/*
 * Public-field holder with no behaviour. The flag defaults to false and startBubbleInfo to null
 * until filled.
 */
package com.sdk.poibase.model;

import com.sdk.poibase.model.startpoint.StartBubbleInfo;

import java.io.Serializable;

/**
 * Extra facts of a POI: whether it opens the drop-off confirm page, and its start bubble.
 */
public class RpcPoiExtendInfo implements Serializable {

    public boolean enableEnterConfirmDropOffPage;
    public StartBubbleInfo startBubbleInfo;
}
