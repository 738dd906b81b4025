// Stand-in for the MultiType 3 library (not served by Maven Central): a RecyclerView adapter with one binder per item class.
package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** View type = index of the item's registered class; that class's binder creates and binds. */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Class<?>> mClasses = new ArrayList<>();
    private final List<ItemViewBinder<?, ?>> mBinders = new ArrayList<>();
    private List<?> mItems = Collections.emptyList();

    public <T> void register(Class<T> clazz, ItemViewBinder<T, ?> binder) {
        int i = mClasses.indexOf(clazz);
        if (i >= 0) {
            mBinders.set(i, binder);
        } else {
            mClasses.add(clazz);
            mBinders.add(binder);
        }
    }

    public void setItems(List<?> items) {
        // MultiType 3 rejects null items; this stub keeps a null list, so getItemCount then
        // throws.
        mItems = items;
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> c = mItems.get(position).getClass();
        int i = mClasses.indexOf(c);
        for (int k = 0; i < 0 && k < mClasses.size(); k++) {
            if (mClasses.get(k).isAssignableFrom(c)) {
                i = k;
            }
        }
        if (i < 0) {
            // MultiType 3 throws its BinderNotFoundException here; this stub throws
            // IllegalStateException.
            throw new IllegalStateException("no binder registered for " + c.getName());
        }
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mBinders.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewBinder) mBinders.get(holder.getItemViewType())).onBindViewHolder(holder, mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
