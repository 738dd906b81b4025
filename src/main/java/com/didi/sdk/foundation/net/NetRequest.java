/*
 * Holds one backend call as a full url plus its params, assembled with the Builder.
 */
package com.didi.sdk.foundation.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A backend call: the API name ({@code method}) appended to {@code url}, and its params.
 */
public class NetRequest {

    private final String url;
    private final Map<String, Object> params;

    private NetRequest(Builder b) {
        // The parts are joined only at build(), so url() and method() can be called in either
        // order. With neither set, the url is empty.
        url = b.url + b.method;
        // Shares the builder's map rather than copying it.
        params = b.params;
    }

    /** The full url: base url + API name. */
    public String getUrl() {
        return url;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public static class Builder {
        private String url = "";
        private String method = "";
        private final Map<String, Object> params = new LinkedHashMap<>();

        /** API name, appended to the url. */
        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder param(String key, Object value) {
            // param is another name for addParam, and a repeated key replaces the earlier value.
            return addParam(key, value);
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
