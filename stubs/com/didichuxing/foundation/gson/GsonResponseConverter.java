// Stand-in for the maker's RPC SDK (outside code that can't be had): parses an RPC reply with Gson.
package com.didichuxing.foundation.gson;

import com.didichuxing.foundation.rpc.RpcEngine;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonResponseConverter implements RpcEngine.ResponseConverter {

    @Override
    public Object convert(String body, Type type) {
        return new Gson().fromJson(body, type);
    }
}
