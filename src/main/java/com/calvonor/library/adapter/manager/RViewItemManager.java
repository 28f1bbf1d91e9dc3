package com.calvonor.library.adapter.manager;

import android.util.SparseArray;

import com.calvonor.library.adapter.holder.RViewHolder;
import com.calvonor.library.adapter.listener.RViewItem;

/**
 * The row kinds of an RViewAdapter; a kind's view type is the order it was added in.
 */
public class RViewItemManager<T> {
    private final SparseArray<RViewItem<T>> styles = new SparseArray<>();

    public int getItemViewTypeCount() {
        return styles.size();
    }

    public void addDelegate(RViewItem<T> item) {
        if (item != null) {
            styles.put(styles.size(), item);
        }
    }

    /**
     * The view type of the first kind that shows this item.
     */
    public int getItemViewType(T entity, int position) {
        for (int i = 0; i < styles.size(); i++) {
            if (styles.valueAt(i).isItemView(entity, position)) {
                return styles.keyAt(i);
            }
        }
        throw new IllegalArgumentException("no row kind shows the item at " + position);
    }

    public RViewItem<T> getRViewItem(int viewType) {
        return styles.get(viewType);
    }

    public void convert(RViewHolder holder, T entity, int position) {
        for (int i = 0; i < styles.size(); i++) {
            RViewItem<T> item = styles.valueAt(i);
            if (item.isItemView(entity, position)) {
                item.convert(holder, entity, position);
                return;
            }
        }
        throw new IllegalArgumentException("no row kind shows the item at " + position);
    }
}
