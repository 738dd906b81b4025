package com.didi.sdk.business.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the app's dialog fragments.
 */
class DialogManager private constructor() {

    /**
     * Shows [dialog] in [fm] at once, tagged with its class name; nothing without a manager or once
     * its state is saved. [priority] is the caller's rank of the dialog (0 = normal).
     */
    fun show(fm: FragmentManager?, dialog: DialogFragment, priority: Int) {
        if (fm == null || fm.isStateSaved) return
        dialog.show(fm, dialog.javaClass.name)
    }

    companion object {
        private val INSTANCE = DialogManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
