// Stand-in for the navigation SDK (outside code that can't be had): the navigation proxy handed to adapters (plain).
package com.didi.nav.sdk.common;

public interface NavigationAdapter {
}
