// Stand-in for the maker's RPC SDK (outside code that can't be had): sends an RPC call's params as a form body.
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.rpc.RpcEngine;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class FormRequestConverter implements RpcEngine.RequestConverter {

    @Override
    public RequestBody convert(Map<String, Object> params) {
        FormBody.Builder b = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                b.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return b.build();
    }
}
