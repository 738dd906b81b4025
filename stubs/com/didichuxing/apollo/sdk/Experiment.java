// Stand-in for the Apollo toggle SDK (outside code that can't be had): a toggle's experiment and its params.
package com.didichuxing.apollo.sdk;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** The params of a toggle, as given in the settings file under "params". */
public class Experiment {

    public Map<String, Object> mParamMap = new HashMap<>();

    private final JSONObject mJson = new JSONObject();

    /** Builds the experiment from a params object (null: no params). */
    Experiment(JSONObject params) {
        if (params == null) {
            return;
        }
        try {
            mJson.put("params", params);
        } catch (JSONException ignored) {
            // "params" is a valid key; put cannot fail here.
        }
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            mParamMap.put(key, params.opt(key));
        }
    }

    /** The param under key in the default's type; the default when absent or of another kind. */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T def) {
        Object value = mParamMap.get(key);
        if (value == null || value == JSONObject.NULL) {
            return def;
        }
        if (def == null) {
            return (T) value;
        }
        if (def instanceof String) {
            return (T) String.valueOf(value);
        }
        if (def instanceof Number && value instanceof Number) {
            Number n = (Number) value;
            if (def instanceof Integer) return (T) Integer.valueOf(n.intValue());
            if (def instanceof Long) return (T) Long.valueOf(n.longValue());
            if (def instanceof Float) return (T) Float.valueOf(n.floatValue());
            if (def instanceof Double) return (T) Double.valueOf(n.doubleValue());
        }
        return def.getClass().isInstance(value) ? (T) value : def;
    }

    /** The experiment as JSON: {"params": {...}} (empty when there are no params). */
    public JSONObject toJson() {
        return mJson;
    }
}
