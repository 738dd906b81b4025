/*
 * Binds PrivilegeInfo items into a multitype RecyclerView list. onCreateViewHolder inflates a
 * view-binding layout and wraps it in ViewHolder, and onBindViewHolder fills each row with its
 * title, highlighted content and tags.
 */
package com.didi.sdk.business.core.carstatus.intercept.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.business.core.carstatus.databinding.HhCarstatusOrderBoomPrivilegeItemBinding
import com.didi.sdk.foundation.tools.ResourcesHelper
import com.didi.sdk.tools.utils.TextHighlightUtils

import me.drakeet.multitype.ItemViewBinder

/**
 * desc   : 特权信息条目，展示标题、内容和标签
 */
class PrivilegeViewHolder : ItemViewBinder<HookInfoBoom.PrivilegeInfo, PrivilegeViewHolder.ViewHolder>() {
    companion object {
        /**
         * Resolved once, on first use of the companion, and shared by every bound row.
         */
        private val HIGHLIGHT_COLOR = ResourcesHelper.getColor(R.color.color_FA6528)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding =
            HhCarstatusOrderBoomPrivilegeItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HookInfoBoom.PrivilegeInfo) {
        holder.binding.tvTitle.text = item.title
        ResourcesHelper.setRichText(holder.binding.tvContent, TextHighlightUtils.getHighlightText(item.content, 24, HIGHLIGHT_COLOR, true))
        // The safe cast gives null instead of throwing when tags is not a MutableList, so setTags
        // then receives null.
        holder.binding.tagFlowLayout.setTags(item.tags as? MutableList<TagInfo>)
    }

    class ViewHolder(val binding: HhCarstatusOrderBoomPrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
