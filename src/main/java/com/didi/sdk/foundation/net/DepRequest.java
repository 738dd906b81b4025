/*
 * Holds one backend call as a url, a verb, a callback thread and params, assembled with the
 * Builder.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A backend call sent by NetRequester: {@code baseUrl + path}, its params, verb and callback thread.
 */
public class DepRequest {

    private final String url;
    private final NetRequestType requestType;
    private final ThreadType threadType;
    private final Map<String, Object> params;

    private DepRequest(Builder b) {
        // The two parts are joined as they are, with no separator: base "api/" and path "v1/list"
        // give "api/v1/list". Unset parts are empty strings.
        url = b.baseUrl + b.path;
        requestType = b.requestType;
        threadType = b.threadType;
        // The request keeps the builder's own map, so params added to that builder after build()
        // also appear here.
        params = b.params;
    }

    public String getUrl() {
        return url;
    }

    public NetRequestType getRequestType() {
        return requestType;
    }

    public ThreadType getThreadType() {
        return threadType;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public static class Builder {
        private String baseUrl = "";
        private String path = "";
        /**
         * Unless set otherwise, a request is POST with its callback thread MAIN.
         */
        private NetRequestType requestType = NetRequestType.POST;
        private ThreadType threadType = ThreadType.MAIN;
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setRequestType(NetRequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setThreadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public Builder addParam(String key, Object value) {
            // Params keep insertion order. Adding a key again replaces its value but keeps its
            // first position.
            params.put(key, value);
            return this;
        }

        public DepRequest build() {
            return new DepRequest(this);
        }
    }
}
