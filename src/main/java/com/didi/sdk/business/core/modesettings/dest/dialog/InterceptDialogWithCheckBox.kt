/*
 * Dialog built on KfDialogFragment that always hides its message text, hands itself to a caller's
 * callback once its view exists, and sets the button row's top margin by whether a message view is
 * shown.
 */
package com.didi.sdk.business.core.modesettings.dest.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.view.dialog.kf.bottom_style.KfDialogFragment

class InterceptDialogWithCheckBox(dialogInfo: DialogServiceProvider.DialogInfo) : KfDialogFragment(dialogInfo) {

    interface OnInterceptPageInitCallBack {
        fun onViewInit(dialog: InterceptDialogWithCheckBox)
    }

    /**
     * Must be set before the view is created, because onViewCreatedImpl reads it unguarded and an
     * unset callback throws UninitializedPropertyAccessException.
     */
    private lateinit var onInterceptPageInitCallback: OnInterceptPageInitCallBack

    fun setOnInterceptPageInitCallBack(callback: OnInterceptPageInitCallBack) {
        this.onInterceptPageInitCallback = callback
    }

    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        onInterceptPageInitCallback.onViewInit(this)
    }

    /**
     * Content, color, gravity and line count are all ignored, and the message view is hidden on
     * every call.
     */
    override fun refreshMsgView(
        content: String?,
        highlightColor: String?,
        contentGravity: Int,
        contentMaxLineCount: Int,
        titleViewShown: Boolean
    ): Boolean {
        // 隐藏文字
        this.msgTextView()?.visibility = View.GONE
        return false // 强制返回false
    }

    override fun refreshButtonViews(
        button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>,
        titleViewShown: Boolean,
        msgViewShown: Boolean
    ) {
        super.refreshButtonViews(button, titleViewShown, msgViewShown)
        (this.buttonContainer()?.layoutParams as? LinearLayout.LayoutParams)?.run {
            topMargin = if (msgViewShown){
                resources.getDimensionPixelSize(R.dimen._34_dp)
            }else{
                resources.getDimensionPixelSize(R.dimen._0_dp)
            }
            // Assigning the params back makes the container apply the new margin.
            buttonContainer()?.layoutParams = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
