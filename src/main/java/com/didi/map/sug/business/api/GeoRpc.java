package com.didi.map.sug.business.api;

import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.didi.map.sug.business.data.QueryAddress;
import com.didi.map.sug.business.data.QueryAddressRec;
import com.didi.map.sug.business.data.ReverseAddress;
import com.didichuxing.foundation.gson.GsonRequestConverter;
import com.didichuxing.foundation.gson.GsonResponseConverter;
import com.didichuxing.foundation.net.rpc.http.annotation.RpcHttpMethod;
import com.didichuxing.foundation.net.rpc.http.annotation.RpcHttpMethodAlt;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.RpcConverter;
import com.didichuxing.foundation.rpc.annotation.RpcInterceptor;
import com.didichuxing.foundation.rpc.annotation.RpcParam;
import com.didichuxing.foundation.rpc.annotation.RpcPath;
import com.didichuxing.foundation.rpc.annotation.RpcResponseConverter;
import com.didichuxing.foundation.rpc.annotation.RpcThread;
import com.didichuxing.foundation.rpc.annotation.RpcTransporter;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.HashMap;
import java.util.Map;

/**
 * 采用rpc规定的rpc服务接口类
 * Every callback here runs on the main thread.
 */
@RpcTransporter(RootCATransporter.class)
@RpcInterceptor(UrlRpcInterceptorV2.class)
@RpcPath("/mapapi")
public interface GeoRpc extends RpcService {

    /**
     * 逆地址搜索服务接口查询
     */
    @RpcHttpMethod
    @RpcConverter(GsonRequestConverter.class)
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcPath("/reversegeo")
    void reverseGeo(@RpcParam("") HashMap<String, Object> params,
            @RpcThread(ThreadType.MAIN) Callback<ReverseAddress> callback);

    /**
     * sug 查询服务接口
     * Unlike reverseGeo and textSearch, it uses RpcHttpMethodAlt and takes a plain Map instead of
     * a HashMap.
     */
    @RpcHttpMethodAlt
    @RpcConverter(GsonRequestConverter.class)
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcPath("/recommend")
    void recommend(@RpcParam("") Map<String, Object> params,
            @RpcThread(ThreadType.MAIN) Callback<QueryAddressRec> callback);

    /**
     * 文本地址查询
     */
    @RpcHttpMethod
    @RpcConverter(GsonRequestConverter.class)
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcPath("/textsearch")
    void textSearch(@RpcParam("") HashMap<String, Object> params,
            @RpcThread(ThreadType.MAIN) Callback<QueryAddress> callback);


}
