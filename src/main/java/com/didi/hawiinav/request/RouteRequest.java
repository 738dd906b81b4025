package com.didi.hawiinav.request;

import com.didi.hawiinav.http.RequestSigner;
import com.didi.hawiinav.outer.model.SignResult2;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;
import com.didi.map.request.BaseRequest;

public class RouteRequest extends BaseRequest {
    public SignResult2 signResult;

    @Override
    public String appendToken(String strParam) {
        // Only when the parameter is null and encryption is on are a signature set and a fixed
        // query returned; otherwise the input passes through unchanged.
        if (strParam == null && HostConstant.ISENCRYPT) {
            String resource = "GET\n" + HostConstant.getROUTE_SERVER() + "\n" + strParam + "\n" +
                    "User-Agent：" + MapUtil.getUserAgent()
                    + "\n";
            signature = RequestSigner.sign(resource.getBytes());
            strParam = "?" + "token=YOUR_ROUTE_TOKEN&q=test&strategy=2&fm=1" ;
        }
        return strParam;
    }


}
