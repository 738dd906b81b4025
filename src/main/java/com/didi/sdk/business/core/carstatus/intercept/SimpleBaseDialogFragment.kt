package com.didi.sdk.business.core.carstatus.intercept

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import com.didi.sdk.tools.widgets.BaseDialogFragment
import com.didi.sdk.tools.widgets.R

open class SimpleBaseDialogFragment : BaseDialogFragment() {


    /**
     * The empty builder gives the defaults: dim 0.4, bottom placement, cancelable, not cancelled
     * by outside taps, width and height 0, and no back listener.
     */
    private var config = DialogConfig.build { }

    /**
     * The config is only read in onStart, so a new one takes effect at the next onStart. It is a
     * plain field that is not saved to the bundle, so a recreated fragment falls back to the
     * defaults.
     */
    fun setConfig(config: DialogConfig) {
        this.config = config
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because the dialog is built after onCreate, and it must
        // pick up this no-title style.
        setStyle(STYLE_NO_TITLE, R.style.KfDialog)
    }


    override fun onStart() {
        super.onStart()
        dialog?.let {
            //监听back事件
            it.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        // If the back listener returns true, the key is consumed and the dialog
                        // stays open. If it returns false, or there is no listener, back is
                        // handled as usual.
                        return@setOnKeyListener config.backListener?.invoke() ?: false
                    }
                }
                false
            }
            //设置window
            it.window?.apply {
                // The attributes are assigned back to the window so that the changed dim,
                // animation, gravity and size are applied.
                it.window?.attributes = it.window?.attributes?.apply {
                    dimAmount = config.dimAmount
                    flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    // Any value other than CENTER counts as bottom, including values outside the
                    // two constants, so an unknown value gets the bottom animation and gravity.
                    windowAnimations =
                        if (config.dialogDirection != DialogConfig.DialogDirection.CENTER) {
                            com.didi.sdk.business.view.R.style.HHBottomDialogAnimStyle
                        } else {
                            com.didi.sdk.business.view.R.style.HHCenterNoticeDialogAnimStyle
                        }
                    gravity =
                        if (config.dialogDirection != DialogConfig.DialogDirection.CENTER) Gravity.BOTTOM else Gravity.CENTER
                    // 0 keeps the window's own size
                    if (config.width != 0) {
                        width = config.width
                    }
                    if (config.height != 0) {
                        height = config.height
                    }
                }
                // The transparent background lets the content view draw its own shape over the
                // dimmed layer.
                this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            it.setCanceledOnTouchOutside(config.isCanceledOnTouchOutside)
            it.setCancelable(config.isCancelable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open class DialogConfig private constructor(
        //背景蒙层不透明度 透明度为 0f- 1f ，1 为不透明
        val dimAmount: Float,
        //点击蒙层区域弹框是否消失
        val isCanceledOnTouchOutside: Boolean,
        //设置是否能让真个Dialog对用户可操作。设为false，dialog不能被用户关闭，按back键、home键都不能，仅仅可以通过dismiss来关闭，走onDismiss方法
        val isCancelable: Boolean,
        //定位条件
        @DialogDirection val dialogDirection: Int,
        //宽
        val width: Int,
        //高
        val height: Int,
        //back 监听
        val backListener: (() -> Boolean)?
    ) {


        companion object {
            /**
             * For example, build { dialogDirection = DialogDirection.CENTER } keeps every other
             * builder default and centres the dialog.
             */
            inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
        }


        class Builder {
            //背景蒙层不透明度 透明度为 0f- 1f ，1 为不透明
            var dimAmount: Float = 0.4f
            //点击蒙层区域弹框是否消失
            var isCanceledOnTouchOutside: Boolean = false
            //设置是否能让真个Dialog对用户可操作。设为false，dialog不能被用户关闭，按back键、home键都不能，仅仅可以通过dismiss来关闭，走onDismiss方法
            var isCancelable: Boolean = true
            //定位条件
            @DialogDirection var dialogDirection: Int = DialogDirection.Bottom
            //宽
            var width: Int = 0
            //高
            var height: Int = 0
            //back 监听
            var backListener: (() -> Boolean)? = null

            fun build() = DialogConfig(
                dimAmount,
                isCanceledOnTouchOutside,
                isCancelable,
                dialogDirection,
                width,
                height,
                backListener
            )
        }

        @MustBeDocumented
        @Retention(AnnotationRetention.SOURCE)
        @Target(
            AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.FIELD,
            AnnotationTarget.FUNCTION
        )
        /**
         * The retention is SOURCE, so the annotation only guides source checks, and any Int is
         * still accepted at runtime.
         */
        annotation class DialogDirection {
            companion object {
                const val Bottom = 1
                const val CENTER = 2
            }
        }
    }
}
