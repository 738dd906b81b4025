/*
 * Holds one message: its request metadata and a body parsed by Gson into the callback's generic
 * type T. One constructor copies the metadata from a UnifyReq; the other takes a bare JSONObject
 * and fills the metadata with defaults.
 */
package com.didi.sdk.business.api.message;

import com.didi.sdk.business.api.push.ApiCallback;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

public final class DmcMessage<T> {

    private static final String LOG_PREFIX = "DmcMsg -> ";

    public T body;

    public Integer reqId;
    public String msgId;
    public String msgType;
    public Integer businessId;
    public Integer expireTime;
    public String level;

    public String media;

    /**
     * Error codes as int constants in an annotation type, so each one is implicitly public, static
     * and final.
     */
    public @interface ErrorCode {
        int SERVER_BUSY   = 90001;
        int SERVER_ERROR  = 90000;
        int INVALID_PARAM = 10061;
        int UNSUPPORTED   = 10034;
        int NOT_FOUND     = 10011;
        int VERSION_TOO_LOW = 990005;
        int AUTH_FAILED   = 991002;
        int TOKEN_EXPIRED = 991001;
        int NO_PERMISSION = 991003;
        int RETRY_LATER   = 16000;
        int TIMEOUT       = 15000;
    }

    /**
     * Copies each metadata field from the request, then parses msg_body into the type that
     * TypeResolver gets from the callback. Malformed JSON throws a JsonParseException subtype.
     */
    public DmcMessage(UnifyReq unifyReq, ApiCallback<T> cb) throws JsonParseException {
        reqId = unifyReq.id;
        msgId = unifyReq.msg_id;
        msgType = unifyReq.msg_type;
        businessId = unifyReq.business_id;
        expireTime = unifyReq.expire_time;
        level = unifyReq.level;
        media = unifyReq.media;
        body = new Gson().fromJson(unifyReq.msg_body, TypeResolver.resolveType(cb));
    }

    // Builds a message from a bare JSON body, with default metadata.
    public DmcMessage(JSONObject jsonObject, ApiCallback<T> cb) throws JsonParseException {
        // Defaults come from UnifyReq constants, and the string fields get empty strings rather
        // than null.
        reqId = UnifyReq.DEFAULT_ID;
        msgId = "";
        msgType = "";
        businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        level = "";
        media = "";
        // Serializes the JSONObject back to text so that Gson can parse it into the resolved type.
        body = new Gson().fromJson(jsonObject.toString(), TypeResolver.resolveType(cb));
    }
}
