/*
 * Subclasses TagFlowLayout so each tag is shown in a TagView; the adapter set at construction
 * creates the views and binds every ITag into them.
 */
package com.didi.sdk.business.core.broadorder.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.tools.widgets.tag.ITag
import com.didi.sdk.tools.widgets.tag.TagFlowLayout

class CustomTagFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TagFlowLayout(context, attrs, defStyleAttr) {
    init {
        val adapter = object : ITagFlowAdapter {
            override fun onCreateView(parent: ViewGroup): View = TagView(parent.context)

            // A view that is not a TagView is left unbound instead of failing the cast.
            override fun onBind(itemView: View, tag: ITag) {
                (itemView as? TagView)?.bind(tag)
            }

        }
        setAdapter(adapter)
    }

    // Keeps keyboard cluster navigation on this layout
    override fun keyboardNavigationClusterSearch(currentCluster: View?, direction: Int): View {
        // Returning this layout for every direction keeps cluster search here.
        return this
    }
}
