// Stand-in for the SafetyGod security SDK (outside code that can't be had): what it tells the app.
package com.didi.safety.god;

import org.json.JSONObject;

public interface SafetyGodListener {

    void onResult(JSONObject jsonObject);

    void onRedirect(String url);
}
