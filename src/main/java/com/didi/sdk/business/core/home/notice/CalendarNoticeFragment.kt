/*
 * Shows a title and a message as an AlertDialog with a single closing button, and both texts
 * travel in the fragment's arguments.
 */
package com.didi.sdk.business.core.home.notice

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.home.R

/**
 * The calendar notice: its title and content, closed by its one button.
 */
class CalendarNoticeFragment : DialogFragment() {

    /**
     * The texts are read from the arguments Bundle, so they survive fragment recreation, and
     * requireArguments throws if the fragment was built without newInstance; the button's null
     * listener still closes the dialog because AlertDialog dismisses itself on any button tap.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(KEY_TITLE))
            .setMessage(requireArguments().getString(KEY_CONTENT))
            .setPositiveButton(R.string.hh_calendar_notice_ok, null)
            .create()

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_CONTENT = "content"

        fun newInstance(title: String?, content: String?) = CalendarNoticeFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_CONTENT, content)
            }
        }
    }
}
