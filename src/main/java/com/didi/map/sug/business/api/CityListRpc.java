/*
 * Declares three city-list HTTP calls for an annotation-driven RPC framework, which supplies the
 * implementation. Every call goes through the RootCATransporter and UrlRpcInterceptorV2 set on the
 * interface. Each call serializes the caller's parameter map with Gson, parses the reply into
 * PoiResult with Gson, and delivers it to the callback on the main thread. The methods return
 * nothing, so results arrive only through the callback.
 */
package com.didi.map.sug.business.api;

import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.didi.map.sug.business.data.PoiResult;
import com.didichuxing.foundation.gson.GsonRequestConverter;
import com.didichuxing.foundation.gson.GsonResponseConverter;
import com.didichuxing.foundation.net.rpc.http.annotation.RpcHttpMethod;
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

@RpcTransporter(RootCATransporter.class)
@RpcInterceptor(UrlRpcInterceptorV2.class)
public interface CityListRpc extends RpcService {
    /**
     * The three methods share converters, callback thread and result type and differ only in their
     * path. Choosing among them changes only which endpoint is called.
     */
    @RpcHttpMethod
    @RpcConverter(GsonRequestConverter.class)
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcPath("/geo/cities")
    void fetchGeoCities(@RpcParam("") HashMap<String, Object> params,
                   @RpcThread(ThreadType.MAIN) Callback<PoiResult> callback);

    /**
     * 司机端获取城市列表
     */
    @RpcHttpMethod
    @RpcConverter(GsonRequestConverter.class)
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcPath("/biz-api/v1/driver/dGetCityList/index")
    void fetchDriverCityList(@RpcParam("") HashMap<String, Object> params,
                             @RpcThread(ThreadType.MAIN) Callback<PoiResult> callback);

    /**
     * 获取城市列表 V2
     */
    @RpcHttpMethod
    @RpcConverter(GsonRequestConverter.class)
    @RpcResponseConverter(GsonResponseConverter.class)
    @RpcPath("/api/v2/getCities")
    void fetchCityListV2(@RpcParam("") HashMap<String, Object> params,
                         @RpcThread(ThreadType.MAIN) Callback<PoiResult> callback);
}
