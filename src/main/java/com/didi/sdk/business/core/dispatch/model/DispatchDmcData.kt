/*
 * Mutable holders with nullable fields and no-argument constructors; ExceptionInfo is the only one
 * with behaviour, converting itself to a DialogServiceProvider.DialogInfo.
 */
package com.didi.sdk.business.core.dispatch.model

import com.didi.sdk.business.api.DialogServiceProvider

/**
 * The dispatch DMC push models.
 */
class DispatchDmcData {

    /** The DMC body: content holds the JSON of the message. */
    class Data {
        var content: String? = null
    }

    /** A hook dialog as the server sends it: title, message, buttons and how long it stays (ms). */
    class ExceptionInfo {
        var title: String? = null
        var message: String? = null
        var button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>? = null
        var showTime: Int = 0

        /** The dialog the program shows for this hook. */
        fun toDialogInfo(): DialogServiceProvider.DialogInfo = DialogServiceProvider.DialogInfo().also {
            it.title = title
            it.message = message
            // The button list is copied into a new mutable list, so later changes to either list
            // leave the other alone, and a null list stays null. showTime stays 0 when it was
            // never set.
            it.button = button?.toMutableList()
            it.showTime = showTime
        }
    }

    /** A red-envelope pop: content is the text it shows. */
    class PopInfo {
        var content: String? = null
    }
}
