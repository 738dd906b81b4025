/*
 * Inflates the boom intercept dialog layout and looks up its close icon, title, privilege list and
 * two buttons once, so callers use the public fields instead of repeated findViewById calls. The
 * layout's root must be a LinearLayout, because inflate casts to it.
 */
package com.didi.sdk.business.core.carstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.carstatus.R;
import com.didi.sdk.tools.widgets.MaxHeightRecyclerView;

/**
 * View binding of hh_carstatus_order_boom_intercept_dialog (written by hand).
 */
public final class HhCarstatusOrderBoomInterceptDialogBinding {

    private final LinearLayout rootView;
    public final ImageView ivClose;
    public final TextView ktvTitle;
    public final MaxHeightRecyclerView recyclerView;
    public final TextView hhLeftButton;
    public final TextView hhRightButton;

    private HhCarstatusOrderBoomInterceptDialogBinding(LinearLayout root) {
        rootView = root;
        ivClose = root.findViewById(R.id.iv_close);
        ktvTitle = root.findViewById(R.id.ktv_title);
        recyclerView = root.findViewById(R.id.recycler_view);
        hhLeftButton = root.findViewById(R.id.hh_left_button);
        hhRightButton = root.findViewById(R.id.hh_right_button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HhCarstatusOrderBoomInterceptDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HhCarstatusOrderBoomInterceptDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and the root is added afterwards, so
        // the returned root is always the inflated view and not the parent. Attaching therefore
        // needs a non-null parent. The one-argument inflate passes no parent, so layout params
        // from the root tag are not applied.
        View root = inflater.inflate(R.layout.hh_carstatus_order_boom_intercept_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhCarstatusOrderBoomInterceptDialogBinding((LinearLayout) root);
    }
}
