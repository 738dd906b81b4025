// Stand-in for the Apollo toggle SDK (outside code that can't be had): the params of a toggle request.
package com.didichuxing.apollo.sdk.net;

import java.util.HashMap;
import java.util.Map;

/** A toggle request's params (mutable). */
public class RequestParams {

    private final Map<String, Object> mParams = new HashMap<>();

    public Map<String, Object> getParams() {
        return mParams;
    }
}
