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
        // With encryption on, a query is signed and the signature appended as its token; otherwise
        // the input passes through unchanged.
        if (strParam != null && HostConstant.ISENCRYPT) {
            String resource = "GET\n" + HostConstant.getROUTE_SERVER() + "\n" + strParam + "\n" +
                    "User-Agent：" + MapUtil.getUserAgent()
                    + "\n";
            signature = RequestSigner.sign(resource.getBytes());
            strParam = strParam + "&token=" + signature;
        }
        return strParam;
    }


}
