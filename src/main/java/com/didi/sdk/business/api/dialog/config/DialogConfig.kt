/*
 * Carries the Application, an Int dialog style and an optional Callback for dialog setup, either
 * built directly or through a Builder that defaults to the KF style and no callback.
 */
package com.didi.sdk.business.api.dialog.config

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceProvider

class DialogConfig(
    val app: Application, val dialogStyle: Int,
    val callback: Callback?
) {
    companion object {
        /**
         * Runs the block on a fresh Builder, then builds it: build { app(a) } gives style KF and a
         * null callback.
         */
        inline fun build(block: Builder.() -> Unit): DialogConfig {
            return Builder().apply(block).build()
        }
    }

    class Builder {
        /**
         * lateinit with no default, so build() throws UninitializedPropertyAccessException unless
         * app() was called first.
         */
        private lateinit var app: Application

        @DialogStyle
        private var dialogStyle: Int = DialogStyle.KF

        private var callback: Callback? = null

        fun app(app: Application) = apply { this.app = app }

        fun dialogStyle(@DialogStyle dialogStyle: Int) = apply { this.dialogStyle = dialogStyle }

        fun callback(callback: Callback) = apply { this.callback = callback }

        fun build(): DialogConfig {
            return DialogConfig(app, dialogStyle, callback)
        }
    }

    interface Callback {
        fun notifyDialogAction(params: Map<String, Any?>)

        fun handleButtonSchemeClick(
            activity: Activity,
            buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo
        )
    }
}
