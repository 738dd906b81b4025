/*
 * Turns each privilege child item into a RecyclerView row for a multitype list. The row layout is
 * inflated once per holder, then each bind fills the title and both description texts and sets a
 * click listener. A click first tells the caller through the callback, then opens the item's jump
 * link only when it is not empty.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeLayoutPrivilegeChildCommonItemBinding
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.PrivilegeChildItem
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.utils.StringUtils
import me.drakeet.multitype.ItemViewBinder

class PrivilegeCommonChildViewHolder(
    private val clickCallback: (PrivilegeChildItem) -> Unit
) : ItemViewBinder<PrivilegeChildItem, PrivilegeCommonChildViewHolder.ViewHolder>() {

    companion object {
        /**
         * Resolved once, when the companion object is first used, so every bound row shares this
         * one color value.
         */
        private val HIGHLIGHT_COLOR = ResourceUtils.getColor(R.color.color_FA6528)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView.
        val binding = HhHomeLayoutPrivilegeChildCommonItemBinding.inflate(
            inflater, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PrivilegeChildItem) {
        holder.binding.tvTitle.text = item.title
        holder.binding.tvDescLeft.text =
            StringUtils.highlight(item.descLeft, 24, HIGHLIGHT_COLOR, true)
        holder.binding.tvDescRight.text =
            StringUtils.highlight(item.descRight, 24, HIGHLIGHT_COLOR, true)

        // The listener is replaced on each bind, so a recycled row holds only its latest item.
        holder.binding.root.setOnClickListener {
            clickCallback.invoke(item)
            // The callback runs whether or not a link exists; the elvis fallback only gives a
            // non-null argument after the emptiness check.
            if (!StringUtils.isEmpty(item.jumpUrl)) {
                SchemeRouter.getInstance().openScheme(holder.itemView.context, item.jumpUrl ?: "")
            }
        }
    }

    class ViewHolder(val binding: HhHomeLayoutPrivilegeChildCommonItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
