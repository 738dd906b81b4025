/*
 * Inflates one privilege row and keeps its title, content and tag views in fields; the row's root
 * must be a LinearLayout for the cast in inflate.
 */
package com.didi.sdk.business.core.carstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.broadorder.view.view.CustomTagFlowLayout;
import com.didi.sdk.business.core.carstatus.R;

/**
 * View binding of hh_carstatus_order_boom_privilege_item (written by hand).
 */
public final class HhCarstatusOrderBoomPrivilegeItemBinding {

    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final CustomTagFlowLayout tagFlowLayout;

    private HhCarstatusOrderBoomPrivilegeItemBinding(LinearLayout root) {
        rootView = root;
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        tagFlowLayout = root.findViewById(R.id.tag_flow_layout);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HhCarstatusOrderBoomPrivilegeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the row itself. When attachToParent is true, the root is added
        // to parent afterwards, so parent must then be non-null. Passing a parent with
        // attachToParent false still gives the row its layout params from that parent.
        View root = inflater.inflate(R.layout.hh_carstatus_order_boom_privilege_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhCarstatusOrderBoomPrivilegeItemBinding((LinearLayout) root);
    }
}
