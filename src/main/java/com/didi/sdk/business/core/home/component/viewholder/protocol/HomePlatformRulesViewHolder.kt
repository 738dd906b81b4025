/*
 * Wraps a HomePlatformRulesView as a home-list row and binds ServInfo data into it. build creates
 * the view from the parent's context, and bind forwards data only for platform-rules items.
 */
package com.didi.sdk.business.core.home.component.viewholder.protocol

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.model.HomePageInfo

/**
 * 平台规则视图持有者
 */
class HomePlatformRulesViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {

    companion object {
        fun build(root: ViewGroup): HomePlatformRulesViewHolder {
            val ctx = root.context
            val view = HomePlatformRulesView(ctx)
            return HomePlatformRulesViewHolder(view)
        }
    }

    /**
     * The cast succeeds only when itemView is a HomePlatformRulesView, as build supplies; any
     * other view throws when the holder is constructed.
     */
    private val rulesView = itemView as HomePlatformRulesView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        val data = itemData.data
        // Both checks must pass: the item type must be TYPE_PLATFORM_RULES and the data a
        // ServInfo, so wrong data under the right type is also refused.
        if (itemData.type == HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES && data is HomePageInfo.ServInfo) {
            rulesView.bind(data)
        } else {
            // Debug builds throw when the type is not TYPE_PLATFORM_RULES or the data is not ServInfo; release
            // builds skip binding and leave the previous content.
            if (AppInfoService.getInstance().isDebugMode()) {
                throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is ${HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES}")
            }
        }
    }
}
