// Stand-in for the Omega analytics SDK (outside code that can't be had): one analytics event.
package com.didichuxing.omega.sdk.common.record;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.LinkedHashMap;
import java.util.Map;

/** An event id and its attributes. */
public class Event {

    private final String mEventId;
    private final Map<String, Object> mAttrs = new LinkedHashMap<>();

    public Event(String eventId) {
        mEventId = eventId;
    }

    public void putAllAttrs(Map<String, ?> attrs) {
        if (attrs != null) {
            mAttrs.putAll(attrs);
        }
    }

    /** Adds "net_type": the active network's type name, or NONE. */
    public void putNetType() {
        Context context = OmegaSDK.getContext();
        NetworkInfo info = null;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            info = cm == null ? null : cm.getActiveNetworkInfo();
        }
        mAttrs.put("net_type", info == null ? "NONE" : info.getTypeName());
    }

    public String getEventId() {
        return mEventId;
    }

    public Map<String, Object> getAttrs() {
        return mAttrs;
    }

    @Override
    public String toString() {
        return mEventId + " " + mAttrs;
    }
}
