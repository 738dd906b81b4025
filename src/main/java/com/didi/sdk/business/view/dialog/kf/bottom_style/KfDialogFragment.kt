/*
 * Builds the bottom dialog in a fixed order: onViewCreated finds the three parts, sets the title,
 * then the message, then the buttons, passing each step whether the earlier parts are visible, and
 * finally calls onViewCreatedImpl. onStart pins the window to the bottom at full width. The view
 * fields stay null until onViewCreated runs, so before that the refresh methods return early and
 * the accessors return null.
 */
package com.didi.sdk.business.view.dialog.kf.bottom_style

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.R
import com.didi.sdk.tools.utils.TextHighlightUtils
import com.didi.sdk.tools.widgets.BaseDialogFragment

/**
 * A dialog at the bottom of the screen showing a DialogInfo: title, message and a row of buttons
 * that close it. Subclasses adjust each part through the open refresh methods.
 */
open class KfDialogFragment(private val dialogInfo: DialogServiceProvider.DialogInfo) : BaseDialogFragment() {

    private var titleView: TextView? = null
    private var msgView: TextView? = null
    private var buttonRow: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title style removes the window's own title bar, and theme 0 keeps the default
        // theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.kf_bottom_dialog_fragment, container, false)

    /** Fills the parts, then hands over to onViewCreatedImpl. */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleView = view.findViewById(R.id.kf_dialog_title)
        msgView = view.findViewById(R.id.kf_dialog_msg)
        buttonRow = view.findViewById(R.id.kf_dialog_buttons)
        val title = dialogInfo.title
        titleView?.text = title
        // A null or empty title hides the view so it takes no space.
        titleView?.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        val titleShown = !title.isNullOrEmpty()
        val msgShown = refreshMsgView(
            dialogInfo.message, dialogInfo.highlightColor, dialogInfo.contentGravity,
            dialogInfo.contentMaxLineCount, titleShown
        )
        // A missing button list shows an empty row.
        refreshButtonViews(dialogInfo.button ?: emptyList(), titleShown, msgShown)
        onViewCreatedImpl(view, savedInstanceState)
    }

    /** Called once the parts are filled. */
    open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {}

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen width
            // at the bottom.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** Shows the message (hidden when empty); returns whether it is shown. */
    open fun refreshMsgView(
        content: String?,
        highlightColor: String?,
        contentGravity: Int,
        contentMaxLineCount: Int,
        titleViewShown: Boolean
    ): Boolean {
        val view = msgView ?: return false
        if (content.isNullOrEmpty()) {
            view.visibility = View.GONE
            return false
        }
        // highlightColor must be a string that Color.parseColor accepts, such as "#FA6528", or an
        // IllegalArgumentException is thrown; the text size is passed in pixels.
        view.text = if (highlightColor.isNullOrEmpty()) content
        else TextHighlightUtils.getHighlightText(content, view.textSize.toInt(), Color.parseColor(highlightColor), true)
        view.gravity = contentGravity
        // Zero or a negative count means no limit; for example, 0 gives Int.MAX_VALUE and 3 gives
        // three lines.
        view.maxLines = if (contentMaxLineCount > 0) contentMaxLineCount else Int.MAX_VALUE
        // Without a title the message starts at the top edge.
        view.setPadding(view.paddingLeft, if (titleViewShown) view.paddingTop else 0, view.paddingRight, view.paddingBottom)
        view.visibility = View.VISIBLE
        return true
    }

    /** Puts one button per entry in the row, the highlighted ones in orange; a tap closes the dialog. */
    open fun refreshButtonViews(
        button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>,
        titleViewShown: Boolean,
        msgViewShown: Boolean
    ) {
        val row = buttonRow ?: return
        // Clearing first keeps repeated calls from piling up duplicate buttons.
        row.removeAllViews()
        for (info in button) {
            // Each button is inflated with the row as parent for its layout params but added by
            // hand.
            val view = LayoutInflater.from(row.context).inflate(R.layout.kf_bottom_dialog_button, row, false) as TextView
            view.text = info.text
            // The Long literal is converted to Int, which keeps its ARGB bits; buttons that are
            // not highlighted keep the layout's text color.
            if (info.is_highlight) view.setTextColor(0xFFFA6528.toInt())
            // dismissAllowingStateLoss closes the dialog even after its state is saved, where
            // dismiss would throw.
            view.setOnClickListener { dismissAllowingStateLoss() }
            row.addView(view)
        }
    }

    fun msgTextView(): TextView? = msgView

    fun buttonContainer(): LinearLayout? = buttonRow
}
