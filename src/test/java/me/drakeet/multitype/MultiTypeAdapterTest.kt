/*
 * Registers one binder per item class with MultiTypeAdapter and checks that each item of a mixed
 * list is created and bound by the binder registered for its class. The adapter is driven by hand.
 * For each position the test asks for the view type, creates a holder under a bare FrameLayout,
 * binds it, and then reads the holder's text.
 */
package me.drakeet.multitype

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiTypeAdapterTest {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    class Binder(private val prefix: String) : ItemViewBinder<Any, Holder>() {
        /**
         * Each holder wraps a new TextView made with the parent's context, so no layout is
         * inflated.
         */
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = Holder(TextView(parent.context))
        override fun onBindViewHolder(holder: Holder, item: Any) { holder.text.text = "$prefix$item" }
    }

    @Test
    fun eachItemIsBoundByTheBinderOfItsClass() {
        val adapter = MultiTypeAdapter()
        // The casts are needed because Binder is an ItemViewBinder<Any, Holder>, while register
        // expects a binder typed to the class being registered.
        adapter.register(String::class.java, Binder("s:") as ItemViewBinder<String, *>)
        // Integer::class.java is the boxed class, which matches the boxed 1 in the item list;
        // Int::class.java would give the primitive int class instead.
        adapter.register(Integer::class.java, Binder("i:") as ItemViewBinder<Integer, *>)
        adapter.setItems(listOf("a", 1))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // "a" must come out as "s:a" and 1 as "i:1", each through the prefix of its own binder.
        val texts = (0 until adapter.itemCount).map {
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(it))
            adapter.bindViewHolder(holder, it)
            (holder as Holder).text.text.toString()
        }
        assertEquals(listOf("s:a", "i:1"), texts)
    }
}
