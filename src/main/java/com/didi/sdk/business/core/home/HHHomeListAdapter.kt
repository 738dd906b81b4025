/*
 * Turns a HomePageInfo into at most two rows, the header and then the platform rules, and maps
 * each row's type to a view holder that binds the row's data. setPageInfo rebuilds the list and
 * redraws everything. A bind carrying map payloads goes to bindPartial on the existing holder
 * instead.
 */
package com.didi.sdk.business.core.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType
import com.didi.sdk.business.core.home.component.viewholder.header.HomeHeaderViewHolder
import com.didi.sdk.business.core.home.component.viewholder.protocol.HomePlatformRulesViewHolder
import com.didi.sdk.business.core.home.model.HomePageInfo

/**
 * The home list: one row per item, its view type the item's type; a map payload updates a row in part.
 */
class HHHomeListAdapter : RecyclerView.Adapter<HHHomeListAdapter.AbsViewHolder>() {

    /** A row of the home list. */
    class Item(override val type: Int, override val data: Any?) : HomeItemViewType.ItemData

    /** A home-list row holder. */
    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(itemData: HomeItemViewType.ItemData, position: Int)

        /** Updates the row from a payload map; by default nothing changes. */
        open fun bindPartial(payloads: MutableMap<String, Any?>) {}
    }

    private val items = mutableListOf<HomeItemViewType.ItemData>()

    /** Shows the page: its header row, then its platform-rules row (each when present). */
    fun setPageInfo(info: HomePageInfo) {
        // Clearing first means a page without servInfo drops the old rules row, and a page with
        // neither part leaves the list empty.
        items.clear()
        info.header?.let { items.add(Item(ItemViewType.TYPE_HEADER, it)) }
        info.servInfo?.let { items.add(Item(ItemViewType.TYPE_PLATFORM_RULES, it)) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    /**
     * Any view type other than the two that setPageInfo adds throws, so a new row type needs a
     * holder here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder = when (viewType) {
        ItemViewType.TYPE_HEADER -> HomeHeaderViewHolder.build(parent)
        ItemViewType.TYPE_PLATFORM_RULES -> HomePlatformRulesViewHolder.build(parent)
        else -> throw IllegalArgumentException("No row for view type $viewType")
    }

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int) = holder.bind(items[position], position)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: AbsViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only Map payloads count. If there are none, for example when notifyItemChanged passed no
        // payload or only non-map ones, the full bind runs. Otherwise each map is applied in
        // order, and non-map payloads in the same batch are ignored.
        val maps = payloads.filterIsInstance<MutableMap<*, *>>()
        if (maps.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            maps.forEach { holder.bindPartial(it as MutableMap<String, Any?>) }
        }
    }
}
