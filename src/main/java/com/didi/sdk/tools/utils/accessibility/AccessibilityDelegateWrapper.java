/*
 * Wraps an accessibility delegate so that the host view neither reports to nor acts for
 * accessibility services. Events are dropped, actions are reported as handled without running, and
 * node info is not filled in. Only the node provider lookup reaches the wrapped delegate.
 */
package com.didi.sdk.tools.utils.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {

    private final View.AccessibilityDelegate delegate;

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void sendAccessibilityEvent(View host,
            int eventType) {}

    @Override
    public boolean performAccessibilityAction(View host, int action,
            Bundle args) {
        // Returning true tells the caller the action was handled, although nothing is performed.
        return true;
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host,
            AccessibilityEvent event) {}

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host,
            AccessibilityEvent event) {
        return false;
    }

    @Override
    public void onPopulateAccessibilityEvent(View host,
            AccessibilityEvent event) {}

    @Override
    public void onInitializeAccessibilityEvent(View host,
            AccessibilityEvent event) {}

    @Override
    public void onInitializeAccessibilityNodeInfo(View host,
            AccessibilityNodeInfo info) {}



    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
            AccessibilityEvent event) {
        // Returning false stops a child's event from being passed further up the view hierarchy.
        return false;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        // This is the only call that reaches the wrapped delegate, so that delegate must not be
        // null.
        return delegate.getAccessibilityNodeProvider(host);
    }

}
