package com.sdk.poibase.model.recsug;

import java.io.Serializable;

/**
 * A recommended-suggestion result.
 */
public class RpcRecSug implements Serializable {
}
