// Stand-in for the Apollo toggle SDK (outside code that can't be had): a hook on toggle request params.
package com.didichuxing.apollo.sdk.net;

/** Lets the app change the params of a toggle request. */
public abstract class RequestHandler {

    public void handleRequestParams(RequestParams requestParams) {
    }
}
