/*
 * Shows a no-network item in a multitype RecyclerView list. onCreateViewHolder inflates the item's
 * view binding and wraps it in a ViewHolder. onBindViewHolder fills the title and content from the
 * StateDetectNoNet item, records a tracking event and sets a shared click listener on the settings
 * text.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.network

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemNoNetLayoutBinding
import com.didi.sdk.business.core.statedetection.data.StateDetectNoNet
import com.didi.sdk.business.core.statedetection.tracking.StateDetectionTracker
import com.didi.sdk.tools.utils.SettingsJumpUtils

import me.drakeet.multitype.ItemViewBinder

class NetWorkBlockViewBinder : ItemViewBinder<StateDetectNoNet, NetWorkBlockViewBinder.ViewHolder>() {

    /**
     * 展示Item Title
     */
    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectNoNet) {
        // This runs on every bind, so a row that scrolls away and is bound again is tracked again.
        StateDetectionTracker.track(1, 1)
        val binding = holder.binding
        binding.txTitle.text = item.title
        binding.txContent.text = item.content
        // A single stateless object serves every row, so no new listener is allocated per bind.
        binding.txSettings.setOnClickListener(NetSettingsClickListener)
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        val itemBinding = HhStateDetectionItemNoNetLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    // Opens the network settings and records the click
    private object NetSettingsClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            SettingsJumpUtils.openNetworkSettings(ContextProviderService.getInstance().appContext, null)
            StateDetectionTracker.track(1, 1, "网络设置")
        }
    }

    class ViewHolder(val binding: HhStateDetectionItemNoNetLayoutBinding) : RecyclerView.ViewHolder(binding.root)

}
