/*
 * Presents a group of nested ListViewModel instances, keyed by int, as one flat list view model.
 * The SparseArray keeps the nested lists in ascending key order. size, get, getItem and removeItem
 * walk them in that order, subtracting each list's size from the position until the position falls
 * inside one. Adding, setting or removing by object throws IllegalStateException, either directly
 * or through the ItemViewModel overload it casts to, so content is changed on the nested lists
 * themselves.
 */
package com.calvonor.content.widget.util.pulltorefreshutil;

import android.util.SparseArray;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Collection;

public class ListViewModelSparseProxy<ItemViewModel extends XItemViewModel> extends ListViewModel {

    /**
     * Keys decide where each nested list sits in flat positions, not the order in which lists were
     * added. Keys need not be contiguous.
     */
    public SparseArray<ListViewModel<ItemViewModel>> listViewModels = new SparseArray<>();

    public void addSparse(int position, ListViewModel<ItemViewModel> viewModel) {
        // A second call with the same key replaces the earlier list rather than adding another.
        listViewModels.put(position, viewModel);
    }

    public ListViewModel<ItemViewModel> getSparse(int position) {
        // SparseArray returns null when no list is stored under this key.
        return listViewModels.get(position);
    }

    @Override
    public int size() {
        int count = 0;
        for (int i = 0; i < listViewModels.size(); i++) {
            // Each nested list's size() is read fresh on every call, so changes made directly on a
            // nested list show up in the total at once.
            count += listViewModels.valueAt(i).size();
        }
        return count;
    }

    @Override
    public Object get(int index) {
        return getItem(index);
    }

    @Deprecated
    @Override
    public Object set(int index, Object o) {
        // The cast selects the ItemViewModel overload as the most specific match, so this ends in
        // its IllegalStateException.
        return set(index, (ItemViewModel) o);
    }

    @Deprecated
    @Override
    public Object set(int index, Object o, boolean notify) {
        return set(index, (ItemViewModel) o, notify);
    }

    @Override
    public void clear() {
        // Leaves listViewModels as it is. Only clear(boolean) below empties the nested lists, and
        // that method does not call the base class.
        super.clear();
    }

    @Override
    public void clear(boolean notify) {
        listViewModels.clear();
    }

    @Deprecated
    @Override
    public void add(int index, Object o) {
        add(index, (ItemViewModel) o);
    }

    @Deprecated
    @Override
    public void add(int index, Object o, boolean notify) {
        add(index, (ItemViewModel) o, notify);
    }

    @Deprecated
    @Override
    public boolean add(Object o) {
        return add((ItemViewModel) o);
    }

    @Deprecated
    @Override
    public boolean add(Object o, boolean notify) {
        return add((ItemViewModel) o, notify);
    }

    @Deprecated
    @Override
    public boolean addAll(Collection collection) {
        throw new IllegalStateException("Deprecated:addAll");
    }

    @Deprecated
    @Override
    public boolean addAll(Collection collection, boolean notify) {
        throw new IllegalStateException("Deprecated:addAll");
    }

    @Deprecated
    @Override
    public boolean addAll(int index, Collection collection) {
        throw new IllegalStateException("Deprecated:addAll");
    }

    @Deprecated
    @Override
    public void notifyAdd(int positionStart, int itemCount) {
        throw new IllegalStateException("Deprecated:notifyAdd");
    }

    @Override
    public void notifyChanged() {
        super.notifyChanged();
    }

    @Deprecated
    @Override
    public void notifyRemove(int positionStart, int itemCount) {
        throw new IllegalStateException("Deprecated:notifyRemove");
    }

    @Deprecated
    @Override
    public boolean remove(Object o) {
        throw new IllegalStateException("Deprecated:remove");
    }

    @Deprecated
    @Override
    public Object remove(int index, boolean notify) {
        // Resolves to the deprecated removeItem(int, boolean), which throws. Only remove(int)
        // performs a removal.
        return removeItem(index, notify);
    }

    @Override
    public Object remove(int index) {
        return removeItem(index);
    }

    @Deprecated
    @Override
    public boolean removeAll(Collection collection) {
        throw new IllegalStateException("Deprecated:removeAll");
    }

    @Deprecated
    @Override
    public void removeRange(int fromIndex, int toIndex) {
        throw new IllegalStateException("Deprecated:removeRange");
    }

    @Deprecated
    @Override
    public void removeRange(int fromIndex, int toIndex, boolean notify) {
        throw new IllegalStateException("Deprecated:removeRange");
    }

    @Deprecated
    public ItemViewModel set(int index, ItemViewModel element) {
        throw new IllegalStateException("Deprecated:set");
    }

    @Deprecated
    public ItemViewModel set(int index, ItemViewModel element, boolean notify) {
        throw new IllegalStateException("Deprecated:set");
    }

    @Deprecated
    public void add(int index, ItemViewModel element, boolean notify) {
        throw new IllegalStateException("Deprecated:add");
    }

    @Deprecated
    public void add(int index, ItemViewModel element) {
        throw new IllegalStateException("Deprecated:add");
    }

    @Deprecated
    public boolean add(ItemViewModel e, boolean notify) {
        throw new IllegalStateException("Deprecated:add");
    }

    @Deprecated
    public boolean add(ItemViewModel e) {
        throw new IllegalStateException("Deprecated:add");
    }

    @Deprecated
    public ItemViewModel removeItem(int index, boolean notify) {
        throw new IllegalStateException("Deprecated:remove");
    }

    // Removes the item at the flat position from the nested list that holds it.
    public ItemViewModel removeItem(int index) {
        int curPos = index;
        for (int i = 0; i < listViewModels.size(); i++) {
            ListViewModel<ItemViewModel> list = listViewModels.valueAt(i);
            if (curPos < list.size()) {
                // Hands the removal to the nested ListViewModel's own remove(int), with curPos
                // already made relative to that list.
                return (ItemViewModel) list.remove(curPos);
            } else {
                curPos -= list.size();
            }
        }
        // Reached when index is at or past size(), so the result is null rather than an exception.
        return null;
    }

    // Resolves the flat position across the nested lists in key order.
    public ItemViewModel getItem(int index) {
        int curPos = index;
        for (int i = 0; i < listViewModels.size(); i++) {
            // Example: a list of 3 items is added under key 5, then a list of 4 under key 2. Key 2
            // is visited first, so getItem(5) finds 5 not below 4, carries curPos 1 into key 5 and
            // returns that list's item at 1.
            ListViewModel<ItemViewModel> list = listViewModels.valueAt(i);
            if (curPos < list.size()) {
                return (ItemViewModel) list.get(curPos);
            } else {
                curPos -= list.size();
            }
        }
        return null;
    }
}
