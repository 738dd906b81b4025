package com.didi.sdk.business.api.model.toast

import android.app.Application

class ToastConfig(
    val app: Application,
    @ToastStyle val toastStyle: Int
) {
    /**
     * Builder for [ToastConfig].
     */
    class Builder {
        /**
         * Has no default, so build() throws UninitializedPropertyAccessException unless app() was
         * called first.
         */
        private lateinit var app: Application
        /**
         * Defaults to KF when toastStyle() is never called.
         */
        private var toastStyle: Int = ToastStyle.KF

        /**
         * Set the [app] to [app]
         */
        fun app(app: Application) = apply { this.app = app }

        /**
         * Set the [toastStyle] to [toastStyle]
         */
        fun toastStyle(@ToastStyle toastStyle: Int) = apply { this.toastStyle = toastStyle }

        /**
         * Build the [ToastConfig] object based on the current state of this builder.
         *
         * @return A new ToastConfig instance
         */
        fun build(): ToastConfig {
            return ToastConfig(
                app = app,
                toastStyle = toastStyle,
            )
        }
    }

    companion object{
        /**
         * Fluent interface for building a [ToastConfig] object
         *
         * ```
         *   val config = ToastConfig.build {
         *       app(application)
         *       toastStyle(ToastStyle.KF)
         *   }
         * ```
         */
        inline fun build(block: Builder.() -> Unit) : ToastConfig {
            // Each call uses a fresh Builder, so settings from one block never carry into another
            // config.
            return Builder().apply{ block.invoke(this) }.build()
        }
    }
}
