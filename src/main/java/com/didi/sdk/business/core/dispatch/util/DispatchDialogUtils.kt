/*
 * Turns dispatch push messages into dialog data and shows it. getDmcHookInfo parses a DMC
 * message's JSON content into a DialogInfo. showCommonDialog fills in a default button, stretches
 * the display time to cover any button countdown, and then hands the info to the dialog service.
 * showEnvelopeDialog shows an EnvelopeFragment through DialogViewManager.
 */
package com.didi.sdk.business.core.dispatch.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.BusinessServiceManager
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.EnvelopeFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.DialogViewManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.ArrayList

object DispatchDialogUtils {

    /**
     * Returns null when the content is empty or is not valid JSON. Only JsonSyntaxException is
     * caught, and it is logged as a warning.
     */
    fun getDmcHookInfo(dmcMsg: DmcMsg<DispatchDmcData.Data>): DialogServiceProvider.DialogInfo? {
        try {
            if (!TextUtils.isEmpty(dmcMsg.body.content)) {
                return Gson().fromJson(dmcMsg.body?.content, DispatchDmcData.ExceptionInfo::class.java).toDialogInfo()
            }
        } catch (e: JsonSyntaxException) {
            BusinessLogger.getLogger().warn("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return null
    }

    fun showCommonDialog(context: Context, info: DialogServiceProvider.DialogInfo?) {
        // Nothing is shown when info is null or has an empty title.
        if (null != info && !TextUtils.isEmpty(info.title)) {
            var manualTime = -1
            // A null button list matches no branch, and neither does a list of more than two
            // buttons, so manualTime stays -1 in those cases.
            when (info.button?.size) {
                // With an empty list, a single highlighted type-2 button is added as the only way
                // to close the dialog.
                0 -> {
                    val list: ArrayList<DialogServiceProvider.DialogInfo.DialogButtonInfo> = ArrayList()
                    val bt = DialogServiceProvider.DialogInfo.DialogButtonInfo()
                    bt.text = context.getString(R.string.hh_dispatch_know)
                    bt.is_highlight = true
                    bt.type = 2
                    list.add(bt)
                    info.button = list
                }
                1 -> {
                    manualTime = info.button[0].btnCountDown * 1000
                }
                // The longest of the two countdowns wins: with countdowns of 3 and 5, manualTime
                // is 5000.
                2 -> {
                    manualTime = Math.max(info.button[0].btnCountDown, info.button[1].btnCountDown) * 1000
                }
            }
            // A manualTime of -1 leaves showTime unchanged. For example, a showTime of 4000 with a
            // manualTime of 5000 becomes 5000.
            info.showTime = Math.max(info.showTime, manualTime)
            BusinessServiceManager.getDialogService().showDialog(context, info)
        }
    }

    fun showEnvelopeDialog(supportFragmentManager: FragmentManager, context: Context, info: DispatchDmcData.PopInfo?) {
        // The envelope is skipped only when info is non-null and its content is empty.
        if (null == info || !TextUtils.isEmpty(info.content)) {
            DialogViewManager.getInstance().show(supportFragmentManager, EnvelopeFragment(context, info), 0)
        }
    }

}
