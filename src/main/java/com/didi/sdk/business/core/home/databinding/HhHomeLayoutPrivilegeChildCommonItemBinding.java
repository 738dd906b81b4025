/*
 * Wraps one inflated privilege item layout and looks up its title and two description TextViews
 * once, so callers can fill them without further lookups.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.home.R;

/**
 * View binding of hh_home_layout_privilege_child_common_item (written by hand).
 */
public final class HhHomeLayoutPrivilegeChildCommonItemBinding {

    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvDescLeft;
    public final TextView tvDescRight;

    private HhHomeLayoutPrivilegeChildCommonItemBinding(LinearLayout root) {
        rootView = root;
        // findViewById yields null for an ID the layout lacks, so each of these fields can be
        // null.
        tvTitle = root.findViewById(R.id.tv_title);
        tvDescLeft = root.findViewById(R.id.tv_desc_left);
        tvDescRight = root.findViewById(R.id.tv_desc_right);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HhHomeLayoutPrivilegeChildCommonItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and added afterwards, so the returned root is the
        // item itself and not the parent; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.hh_home_layout_privilege_child_common_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhHomeLayoutPrivilegeChildCommonItemBinding((LinearLayout) root);
    }
}
