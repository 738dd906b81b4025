/*
 * Shows a pop's content as the whole dialog body, a single centered TextView built in code.
 */
package com.didi.sdk.business.core.dispatch.component

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData

/**
 * The red-envelope dialog: shows the pop's content.
 */
class EnvelopeFragment(private val ctx: Context, private val pop: DispatchDmcData.PopInfo?) : DialogFragment() {

    /**
     * The view is built from the Context passed to the constructor, not the fragment's own. It
     * shows nothing when the pop or its content is null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(ctx).apply {
            text = pop?.content
            gravity = Gravity.CENTER
        }
}
