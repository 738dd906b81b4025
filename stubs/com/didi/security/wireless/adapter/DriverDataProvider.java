// Stand-in for the security SDK (outside code that can't be had): the provider of the signed-in driver's data.
package com.didi.security.wireless.adapter;

public interface DriverDataProvider {

    void onInit(int status);

    String getPhone();

    String getUid();

    String getTicket();
}
