// Stand-in for the maker's RPC SDK (outside code that can't be had): gives an RPC reply as text, or parsed with Gson.
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.rpc.RpcEngine;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class HttpResponseConverter implements RpcEngine.ResponseConverter {

    @Override
    public Object convert(String body, Type type) {
        return type == String.class ? body : new Gson().fromJson(body, type);
    }
}
