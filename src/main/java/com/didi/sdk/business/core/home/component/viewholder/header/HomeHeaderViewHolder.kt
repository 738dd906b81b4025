/*
 * Wraps a HomeHeaderContainerView as a home-list row and passes header data into it. build creates
 * the view from the parent's context, bind hands over a full HeaderInfo, and bindPartial forwards
 * payload maps for partial refreshes.
 */
package com.didi.sdk.business.core.home.component.viewholder.header

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.header.HomeHeaderContainerView
import com.didi.sdk.business.core.home.model.HomePageInfo

/**
 * Home页头部视图持有者
 */
class HomeHeaderViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {

    companion object {

        fun build(root: ViewGroup): HomeHeaderViewHolder {
            val ctx = root.context
            val view = HomeHeaderContainerView(ctx)
            return HomeHeaderViewHolder(view)
        }
    }

    /**
     * The cast succeeds only when itemView is a HomeHeaderContainerView, as build supplies; any
     * other view throws when the holder is constructed.
     */
    private val headerView = itemView as HomeHeaderContainerView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        val data = itemData.data
        if (itemData.type == HomeItemViewType.ItemViewType.TYPE_HEADER && data is HomePageInfo.HeaderInfo) {
            headerView.bind(data)
        } else {
            // Debug builds throw on a type or data mismatch; release builds skip binding and keep
            // the old content.
            if (AppInfoService.getInstance().isDebugMode()) {
                throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is ${HomeItemViewType.ItemViewType.TYPE_HEADER}")
            }
        }
    }

    /**
     * Payloads go straight to the header view without the type check that bind applies.
     */
    override fun bindPartial(payloads: MutableMap<String, Any?>) {
        headerView.bindPartial(payloads)
    }
}
