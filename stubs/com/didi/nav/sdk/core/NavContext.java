// Stand-in for the navigation SDK (outside code that can't be had): the navigation context handed to presenters (plain).
package com.didi.nav.sdk.core;

public class NavContext {
}
