// Stand-in for the maker's RPC SDK (outside code that can't be had): sends an RPC call's params as a JSON body.
package com.didichuxing.foundation.gson;

import com.didichuxing.foundation.rpc.RpcEngine;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GsonRequestConverter implements RpcEngine.RequestConverter {

    @Override
    public RequestBody convert(Map<String, Object> params) {
        return RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8"));
    }
}
