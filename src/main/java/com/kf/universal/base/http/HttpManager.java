/*
 * Creates RPC services against one base URL and produces signed request parameter maps. signParams
 * starts from buildBaseParams, a fresh map of device, app and caller fields, overlays any special
 * params, and passes the result with the sign argument to ParamSigner. Special params are put
 * after the base ones, so a key present in both takes the special value.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.suuid.SuuidHelper;
import com.didi.sdk.util.SystemUtil;
import com.didi.sdk.util.collection.CollectionUtil;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.CommonParamUtils;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class HttpManager {

    private Context context;

    private ParamSigner signer;

    private UniversalPayParams params;

    private String baseUrl;

    private static final String TAG = "HttpManager";

    public HttpManager(Context context, UniversalPayParams params, String baseUrl) {
        SystemUtil.init(context);
        this.context = context;
        this.signer = new ParamSigner();
        this.params = params;
        this.baseUrl = baseUrl;
    }

    public <T extends RpcService> T createService(Class<T> service) {
        // A new RpcServiceFactory is built on every call; nothing is cached.
        return new RpcServiceFactory(context).newRpcService(service, baseUrl);
    }

    public Map<String, Object> signParams(Object sign) {
        return signer.sign(buildBaseParams(), sign);
    }

    public Map<String, Object> signParams(Map<String, String> specialParams, Object sign) {
        Map<String, String> properties = buildBaseParams();

        // Null or empty special params leave the base map unchanged.
        if (!CollectionUtil.isEmptyMap(specialParams)) {
            properties.putAll(specialParams);
        }
        return signer.sign(properties, sign);
    }

    protected Map<String, String> buildBaseParams() {
        HashMap<String, String> props = new HashMap<>();

        props.put("appversion", SystemUtil.getVersionName(context));
        props.put("model", SystemUtil.getModel());
        props.put("os", Build.VERSION.RELEASE);
        props.put("channel", SystemUtil.getChannelId());

        // Without params, the oid, product_id and access_key_id keys are absent; bid + "" stores
        // the string form of bid.
        if (params != null) {
            props.put("oid", params.oid);
            props.put("product_id", params.bid + "");
            props.put("access_key_id", params.accessKeyId + "");
            props.put("token", params.outToken);
        }

        // Everything in the try is best effort: the first lookup that throws stops the rest, so
        // later keys such as uuid or the extra params can be missing while the earlier ones stay.
        try {
            props.put("lang", "zh-CN");
            props.put("suuid", SuuidHelper.getSuuid());
            props.put("ddfp", SystemUtil.getIMEI());
            props.put("uuid", CommonParamUtils.getParam(context, "uuid"));
            // Once reached, this replaces the token taken from params.outToken above.
            props.put("token", CommonParamUtils.getParam(context, "token"));
            props.put("app_uni_id", com.didichuxing.security.safecollector.SystemInfo.getPackageName(context));

            // Extra params can override any key set above; entries with a null key or value are
            // skipped, and other values are stored through toString.
            for (Map.Entry<String, Object> entry : CommonParamUtils.getExtraParams(context).entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    props.put(entry.getKey(), entry.getValue().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // the token is left out of the log
        Map<String, String> logProps = new HashMap<>(props);
        logProps.remove("token");
        LogUtil.fi(TAG, "buildBaseParams-> " + logProps.toString());

        return props;
    }
}
