/*
 * Holds the no-network row's title, content and settings TextViews, each found once by ID under
 * the inflated root.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * The views of hh_state_detection_item_no_net_layout (written in the form of a view binding).
 */
public final class HhStateDetectionItemNoNetLayoutBinding {

    private final View rootView;
    public final TextView txTitle;
    public final TextView txContent;
    public final TextView txSettings;

    private HhStateDetectionItemNoNetLayoutBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an ID missing from that view, so these fields can be null.
        txTitle = rootView.findViewById(R.id.tx_title);
        txContent = rootView.findViewById(R.id.tx_content);
        txSettings = rootView.findViewById(R.id.tx_settings);
    }

    public View getRoot() {
        return rootView;
    }

    public static HhStateDetectionItemNoNetLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view returned by inflate becomes the root, and the IDs are looked up beneath it.
        return new HhStateDetectionItemNoNetLayoutBinding(
                inflater.inflate(R.layout.hh_state_detection_item_no_net_layout, parent, attachToParent));
    }
}
