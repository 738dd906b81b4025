/*
 * Holds the Application for the broad-order business. It can be built directly or by passing a
 * setup block to the companion build, which runs the block on a new Builder and returns the
 * result.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

class BroadOrderBusinessConfig(
    val app: Application
) {
    class Builder {
        private lateinit var app: Application

        fun setApp(app: Application): Builder {
            this.app = app
            return this
        }

        /**
         * Throws UninitializedPropertyAccessException if setApp was never called, because app is
         * lateinit.
         */
        fun build(): BroadOrderBusinessConfig {
            return BroadOrderBusinessConfig(app = app)
        }
    }

    companion object {
        inline fun build(block: Builder.() -> Unit): BroadOrderBusinessConfig {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }
}
