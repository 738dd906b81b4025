// Stand-in for the SafetyGod security SDK (outside code that can't be had): what it asks the app.
package com.didi.safety.god;

public interface SafetyGodCallback {

    double getLongitude();

    double getLatitude();

    String getUid();
}
