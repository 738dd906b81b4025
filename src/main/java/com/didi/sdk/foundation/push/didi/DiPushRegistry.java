/*
 * Routes decoded push messages to listeners held in static state. dispatch() parses the outer
 * envelope by message type. An app push goes to DiPushListener providers whose message and payload
 * types match, and its payload is parsed once per listener into that listener's class. A unified
 * push goes to three audiences in fixed order: CommonDiPushListeners whose target type matches,
 * DmcDiPushListener providers that list the type, and then every ApiCallback. The provider lists
 * stay empty until loadProviders() runs, which PushServiceImpl.start() does.
 */
package com.didi.sdk.foundation.push.didi;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.business.api.message.DmcMessage;
import com.didi.sdk.business.api.push.ApiCallback;
import com.didi.sdk.business.api.push.CommonDiPushListener;
import com.didi.sdk.business.api.push.DmcDiPushListener;
import com.didi.sdk.business.api.push.model.DmcMsg;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener;
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands each push message to its listeners: an app push (BinaryMsg) to the DiPushListener providers of its
 * payload type, decoded; a unified push (UnifyReq) to the CommonDiPushListeners of its msg_type, the
 * DmcDiPushListener providers listing it and every ApiCallback.
 */
public final class DiPushRegistry {

    private static final String TAG = "DiPushRegistry";
    /**
     * One Wire instance parses envelopes and payloads and is also handed to each app push
     * listener.
     */
    private static final Wire WIRE = new Wire();

    private static final Set<CommonDiPushListener> sCommon = new CopyOnWriteArraySet<>();
    private static final Set<ApiCallback<?>> sCallbacks = new CopyOnWriteArraySet<>();
    /**
     * Volatile lists are swapped whole, so a dispatch in progress keeps iterating the list it
     * started with while loadProviders() installs a new one.
     */
    private static volatile List<DiPushListener> sPushListeners = Collections.emptyList();
    private static volatile List<DmcDiPushListener<?>> sDmcListeners = Collections.emptyList();

    private DiPushRegistry() {
    }

    public static void register(CommonDiPushListener listener) {
        sCommon.add(listener);
    }

    public static void unregister(CommonDiPushListener listener) {
        sCommon.remove(listener);
    }

    public static void addMessageListener(ApiCallback<?> listener) {
        sCallbacks.add(listener);
    }

    public static void removeMessageListener(ApiCallback<?> listener) {
        sCallbacks.remove(listener);
    }

    /** Loads the DiPushListener and DmcDiPushListener providers listed in META-INF/services. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadProviders() {
        sPushListeners = load(DiPushListener.class);
        // The raw cast is needed because a class literal cannot carry DmcDiPushListener's type
        // argument.
        sDmcListeners = (List) load(DmcDiPushListener.class);
    }

    /** Hands one received message (its MsgType value and bytes) to its listeners. */
    public static void dispatch(int msgType, byte[] bytes) {
        try {
            // Any other message type is dropped without a log.
            if (msgType == MsgType.kMsgTypeAppPushMessageReq.getValue()) {
                dispatchAppPush(msgType, WIRE.parseFrom(bytes, BinaryMsg.class));
            } else if (msgType == MsgType.kMsgTypeUnifyReq.getValue()) {
                dispatchUnify(WIRE.parseFrom(bytes, UnifyReq.class));
            }
        } catch (IOException e) {
            BusinessLogger.getInstance().warn(TAG, "bad message of type " + msgType + ": " + e);
        }
    }

    private static void dispatchAppPush(int msgType, BinaryMsg msg) throws IOException {
        // Wire.get substitutes BinaryMsg.DEFAULT_TYPE when the message carries no type field.
        int payloadType = Wire.get(msg.type, BinaryMsg.DEFAULT_TYPE);
        for (DiPushListener l : sPushListeners) {
            // Three tests must all pass. For example, a PayDiPushListener matches only an envelope
            // of kMsgTypeAppPushMessageReq whose payload type equals
            // kPushMessageTypeDriverMsgPayReq.
            if (l instanceof AbsNormalDiPushListener && l.getMsgTypeEnum().getValue() == msgType
                    && l.getPayloadTypeEnum().getValue() == payloadType) {
                // The payload bytes are parsed again for each matching listener. An IOException
                // from that parse leaves the loop, so later listeners miss the message.
                hand((AbsNormalDiPushListener<?>) l, msg.payload.toByteArray());
            }
        }
    }

    private static <T extends Message> void hand(AbsNormalDiPushListener<T> l, byte[] payload) throws IOException {
        // The generic method ties the class returned by getPayloadMsgTypeClazz to the T that
        // onReceived accepts, so no cast is needed.
        l.onReceived(WIRE, WIRE.parseFrom(payload, l.getPayloadMsgTypeClazz()));
    }

    private static void dispatchUnify(UnifyReq req) {
        for (CommonDiPushListener l : sCommon) {
            // Types are compared as decimal strings: a target of 12 matches a msg_type of "12" but
            // not "012". A null msg_type never matches.
            if (String.valueOf(l.getTargetMsgType()).equals(req.msg_type)) {
                l.onReceived(req.msg_body);
            }
        }
        for (DmcDiPushListener<?> l : sDmcListeners) {
            for (int type : l.getTargetMsgTypes()) {
                if (String.valueOf(type).equals(req.msg_type)) {
                    handDmc(l, req);
                    // The break hands a message to a listener at most once, even if it lists the
                    // same type twice.
                    break;
                }
            }
        }
        // Callbacks are not filtered by msg_type; every registered callback sees every unified
        // push.
        for (ApiCallback<?> cb : sCallbacks) {
            handApi(cb, req);
        }
    }

    private static <T> void handDmc(DmcDiPushListener<T> l, UnifyReq req) {
        DmcMsg<T> msg = new DmcMsg<>();
        try {
            // The body type comes from TypeResolver applied to the listener. If the JSON cannot be
            // parsed, this listener is skipped and the dispatch continues.
            msg.body = new Gson().fromJson(req.msg_body, TypeResolver.resolveType(l));
        } catch (JsonParseException e) {
            BusinessLogger.getInstance().warn(TAG, "bad body of " + req.msg_type + ": " + e);
            return;
        }
        l.onReceived(msg);
    }

    private static <T> void handApi(ApiCallback<T> cb, UnifyReq req) {
        DmcMessage<T> msg;
        try {
            // If building the message throws a JsonParseException, only this callback is skipped.
            msg = new DmcMessage<>(req, cb);
        } catch (JsonParseException e) {
            BusinessLogger.getInstance().warn(TAG, "bad body of " + req.msg_type + ": " + e);
            return;
        }
        cb.onMessage(msg);
    }

    private static <S> List<S> load(Class<S> service) {
        List<S> list = new ArrayList<>();
        // The service's own class loader is used. The providers are instantiated eagerly into a
        // new list, so each call yields new instances.
        for (S s : ServiceLoader.load(service, service.getClassLoader())) {
            list.add(s);
        }
        return list;
    }
}
