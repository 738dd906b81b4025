// Stand-in for the MultiType 3 library (not served by Maven Central): binds one item type to its view holder.
package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Creates the holder for items of type T and binds an item to it. */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {

    /**
     * Unlike MultiType 3's binder, this one has no getPosition or getAdapter.
     */
    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    protected abstract void onBindViewHolder(VH holder, T item);
}
