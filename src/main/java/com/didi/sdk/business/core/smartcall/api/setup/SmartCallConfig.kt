/*
 * Carries the three SmartCall hooks. The config can be built directly or through a Builder whose
 * setters return the builder for chaining. The companion build runs a configuration block on a
 * fresh Builder and returns its result.
 */
package com.didi.sdk.business.core.smartcall.api.setup

class SmartCallConfig(
    val uploadCallStatus: IUploadCallStatus?,
    val createSmartCallView: CreateSmartCallView?,
    val openNotification: OpenNotification?
) {

    class Builder {
        private var openNotification: OpenNotification? = null
        private var callStatus: IUploadCallStatus? = null
        private var smartView: CreateSmartCallView? = null
        fun setCallStatus(
            callStatus: IUploadCallStatus
        ): Builder {
            this.callStatus = callStatus
            return this
        }

        fun setSmartView(smartView: CreateSmartCallView): Builder {
            this.smartView = smartView
            return this
        }

        fun setOpenNotification(
            openNotification: OpenNotification
        ): Builder {
            this.openNotification = openNotification
            return this
        }

        /**
         * Fields never set stay null. Build does not check for a view; that check happens later,
         * in SmartCall.initialize.
         */
        fun build(): SmartCallConfig =
            SmartCallConfig(callStatus, smartView, openNotification)
    }
    companion object {
        /**
         * For example, build { setSmartView(v) } yields a config with only createSmartCallView set
         * and the other two null.
         */
        inline fun build(block: Builder.() -> Unit): SmartCallConfig =
            Builder().apply(block).build()
    }
}
