/*
 * Shows a non-cancelable intercept dialog built from a HookInfoBoom: a title with an optional live
 * countdown, a list of privilege items, and one or two buttons chosen by the hook type. The
 * companion's show sets a shared intercepted flag and hands a new instance to DialogManager.
 * bizController exposes that flag and lets other code install a single static listener, which
 * receives numeric button codes. onCreateView runs initView, initListener and initData in that
 * order, and closeDialog and onDestroyView each clear the flag and stop the countdown timer.
 */
package com.didi.sdk.business.core.carstatus.intercept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.sdk.business.core.carstatus.CarStatusTracker
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.boom.IOrderBoomInterceptBizController
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.databinding.HhCarstatusOrderBoomInterceptDialogBinding
import com.didi.sdk.business.core.carstatus.intercept.viewholder.PrivilegeViewHolder
import com.didi.sdk.business.core.home.api.CalendarNoticeDialog
import com.didi.sdk.business.core.home.api.CalendarNoticeManager
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.business.view.dialog.hh.HhButtonStyle
import com.didi.sdk.tools.utils.LocalCountDownTimer
import com.didi.sdk.tools.utils.ScreenUtil
import com.didi.sdk.tools.utils.TimeUtil
import me.drakeet.multitype.MultiTypeAdapter

class OrderBoomInterceptDialog(): SimpleBaseDialogFragment() {

    // The hook travels in the arguments, so a dialog that the framework rebuilds keeps it.
    constructor(hookInfo: HookInfoBoom) : this() {
        arguments = Bundle().apply { putSerializable("hook_info", hookInfo) }
    }

    companion object {

        @JvmField
        val bizController: IOrderBoomInterceptBizController = object : IOrderBoomInterceptBizController {
            override fun isIntercepted(): Boolean {
                return isIntercepted
            }

            override fun proxyInterceptDialogListener(listener: IOrderBoomInterceptBizController.OnDialogListener?) {
                this@Companion.listener = listener
            }
        }

        fun show(activity: FragmentActivity?, hookInfo: HookInfoBoom) {
            // The flag is raised before DialogManager shows the fragment, so isIntercepted already
            // reports true while the dialog is still being attached.
            isIntercepted = true

            OrderBoomInterceptDialog(hookInfo)
                .run { DialogManager.getInstance().show(activity?.supportFragmentManager, this, 0) }
        }

        private var isIntercepted = false

        private var listener: IOrderBoomInterceptBizController.OnDialogListener? = null
    }

    /**
     * Read lazily on first use; requireArguments throws if the instance was made with the empty
     * constructor and given no arguments.
     */
    private val hookInfo by lazy { requireArguments().getSerializable("hook_info") as HookInfoBoom }

    private val multiTypeAdapter = MultiTypeAdapter()

    /**
     * Non-null only while a title countdown is running; renderTitle, onFinish, closeDialog and
     * onDestroyView all reset it.
     */
    private var titleCountDownTimer: LocalCountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HhCarstatusOrderBoomInterceptDialogBinding.inflate(inflater)

        initView(binding)
        initListener(binding)
        initData(binding)

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the flag here as well covers a dialog removed without going through
        // closeDialog.
        isIntercepted = false
        // A dialog removed without closeDialog stops its title countdown here too.
        titleCountDownTimer?.cancel()
        titleCountDownTimer = null
        super.onDestroyView()
    }

    private fun initView(binding: HhCarstatusOrderBoomInterceptDialogBinding) {
        setConfig(DialogConfig.build {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Because this is false, the back listener below always takes its false branch under
            // this config.
            isCancelable = false
            // Back press closes the dialog only with a listener set and a cancelable config
            backListener = {
                if (null != listener && this@build.isCancelable) {
                    // Code 1 is the same code the close icon sends.
                    listener?.onButtonClick(1, Bundle())
                    closeDialog()
                    true
                } else {
                    false
                }
            }
        })

        HhButtonStyle.applyLeft(binding.hhLeftButton)
        HhButtonStyle.applyRight(binding.hhRightButton)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = multiTypeAdapter
            // Caps the list at half the screen height, so a 2400 px screen allows 1200 px before
            // the list scrolls.
            setMaxHeight(ScreenUtil.getScreenHeight() * 1 / 2)
        }

        // The binder is registered here, before initData sets the items, so PrivilegeInfo rows
        // have a view holder when the data arrives.
        multiTypeAdapter.register(HookInfoBoom.PrivilegeInfo::class.java, PrivilegeViewHolder())
    }

    private fun initListener(binding: HhCarstatusOrderBoomInterceptDialogBinding) {
        binding.ivClose.setOnClickListener {
            listener?.onButtonClick(1, Bundle())
            closeDialog()
        }

        // With a listener set, the left button only reports code 2. Without one, it re-applies the
        // online state converted from the service's current provider.
        binding.hhLeftButton.setOnClickListener {
            if (null != listener) {
                listener?.onButtonClick(2, Bundle())
            } else {
                OnlineStateBusinessService.getInstance().run {
                    val currentOnlineState = provider
                    setOnlineState(
                        OnlineStateBusinessServiceProvider.Provider.convert(currentOnlineState)
                    )
                }
            }
            closeDialog()

            CarStatusTracker.trackButtonClick(hookInfo.type, binding.hhLeftButton.text.toString())
        }

        binding.hhRightButton.setOnClickListener {
            // For type 3 the right button sends code 4, loads the calendar notice and dismisses it
            // when the callback reports success. It also sets the online state whether or not a
            // listener exists. Every other type sends code 3 only.
            if (hookInfo.type == 3) {
                listener?.onButtonClick(4, Bundle())

                CalendarNoticeManager.getInstance().loadNotice(hookInfo.calendarNoticeInfo, CalendarNoticeDialog.CalendarNoticeCallback { success ->
                    if (success) CalendarNoticeManager.getInstance().dismiss()
                })

                OnlineStateBusinessService.getInstance().run {
                    val currentOnlineState = provider
                    setOnlineState(
                        OnlineStateBusinessServiceProvider.Provider.convert(currentOnlineState)
                    )
                }
            } else {
                listener?.onButtonClick(3, Bundle())
            }
            closeDialog()

            CarStatusTracker.trackButtonClick(hookInfo.type, binding.hhRightButton.text.toString())
        }
    }

    private fun initData(binding: HhCarstatusOrderBoomInterceptDialogBinding) {
        renderTitle(binding)

        // A null privilegeInfos yields an empty list, so the list shows no rows.
        multiTypeAdapter.setItems(ArrayList<Any>().apply {
            hookInfo.privilegeInfos?.forEach {
                add(it)
            }
        })
        multiTypeAdapter.notifyDataSetChanged()

        // Type 3 shows a single right button labelled with confirmText; every other type shows
        // both buttons with their own texts.
        when (hookInfo.type) {
            3 -> {
                binding.hhLeftButton.visibility = View.GONE

                binding.hhRightButton.visibility = View.VISIBLE
                binding.hhRightButton.text = hookInfo.confirmText
            }
            else -> {
                binding.hhLeftButton.visibility = View.VISIBLE
                binding.hhLeftButton.text = hookInfo.leftButtonText
                binding.hhRightButton.visibility = View.VISIBLE
                binding.hhRightButton.text = hookInfo.rightButtonText
            }
        }

        CarStatusTracker.trackDialogShow(hookInfo.type)
    }

    private fun renderTitle(binding: HhCarstatusOrderBoomInterceptDialogBinding) {
        // Cancelling first keeps a repeated render from leaving two timers writing the same title.
        titleCountDownTimer?.cancel()
        titleCountDownTimer = null

        val title: String = hookInfo.title ?: ""
        val countdown = hookInfo.countdown

        // The title stays static when there is no positive countdown or no "%s" slot. For example,
        // a title with "%s" and a countdown of 90 gives 90000 ms; the first formatted value is
        // written at once, then onTick rewrites it once per second.
        if (countdown == null || countdown <= 0 || !title.contains("%s")) {
            binding.ktvTitle.text = title
            return
        }

        val millisInFuture = countdown * 1000
        binding.ktvTitle.text = String.format(title, TimeUtil.getFormattedCountdown(millisInFuture))
        titleCountDownTimer = object : LocalCountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.ktvTitle.text = String.format(title, TimeUtil.getFormattedCountdown(millisUntilFinished))
            }

            override fun onFinish() {
                // Only the field is cleared here; the title keeps the last text written by onTick.
                titleCountDownTimer = null
            }
        }
        titleCountDownTimer?.start()
    }

    /**
     * Clears the flag and stops the timer before dismissing. onDestroyView repeats this cleanup,
     * and the null checks make the second pass do nothing.
     */
    private fun closeDialog() {
        isIntercepted = false
        titleCountDownTimer?.cancel()
        titleCountDownTimer = null
        dismiss()
    }
}
