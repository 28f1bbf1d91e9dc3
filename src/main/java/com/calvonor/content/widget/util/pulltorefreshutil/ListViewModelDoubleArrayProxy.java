/*
 * Presents several pairs of item lists as one flat list view model that can be read and removed
 * from. Each DoubbleArray holds a primary and a secondary list. size, get, getItem and removeItem
 * walk the pairs in array order and count only the primary lists, subtracting each list's size
 * from the position until the position falls inside one. The secondary lists are stored and
 * returned per pair but never take part in flat positions. Adding, setting or removing by object
 * either throws IllegalStateException directly or casts and falls through to an ItemViewModel
 * overload that throws.
 */
package com.calvonor.content.widget.util.pulltorefreshutil;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.ArrayList;
import java.util.Collection;

public class ListViewModelDoubleArrayProxy<ItemViewModel extends XItemViewModel> extends ListViewModel {

    /**
     * Pairs two item lists for one slot of the outer array. Both lists start empty rather than
     * null, so the counting loops can call size() on a fresh pair.
     */
    public static class DoubbleArray<ItemViewModel> {
        public ArrayList<ItemViewModel> primaryItems = new ArrayList<>();
        public ArrayList<ItemViewModel> secondaryItems = new ArrayList<>();

        public ArrayList<ItemViewModel> getPrimaryItems() {
            return primaryItems;
        }

        public ArrayList<ItemViewModel> getSecondaryItems() {
            return secondaryItems;
        }

        public void setPrimaryItems(ArrayList<ItemViewModel> primaryItems) {
            // Keeps the caller's list itself, so later changes to that list, and removals made
            // through removeItem, are seen by both sides.
            this.primaryItems = primaryItems;
        }

        public void setSecondaryItems(ArrayList<ItemViewModel> secondaryItems) {
            this.secondaryItems = secondaryItems;
        }
    }

    /**
     * The order of this list sets the flat order: the primary items of entry 0 come first, then
     * those of entry 1, and so on.
     */
    public ArrayList<DoubbleArray<ItemViewModel>> array = new ArrayList<DoubbleArray<ItemViewModel>>();

    public void addDoubbleArray(DoubbleArray<ItemViewModel> doubbleArray) {
        array.add(doubbleArray);
    }

    public void addDoubbleArray(int position, DoubbleArray<ItemViewModel> doubbleArray) {
        // Inserts before the pair now at position, which shifts later pairs and every flat
        // position after them. ArrayList throws IndexOutOfBoundsException when position is past
        // the end.
        array.add(position, doubbleArray);
    }

    public ArrayList<ItemViewModel> getPrimaryItems(int position) {
        return array.get(position).getPrimaryItems();
    }

    public ArrayList<ItemViewModel> getSecondaryItems(int position) {
        return array.get(position).getSecondaryItems();
    }

    public int getArraySize() {
        return array.size();
    }

    // Finds which DoubbleArray holds the flat position, counting only the primary lists.
    public int getArrayIndex(int position) {
        // Example with primary sizes 3, 0, 2 and position 4: 4 is not below 3, so curPos becomes
        // 1; the empty pair leaves it at 1; 1 is below 2, so the result is 2.
        int curPos = position;
        // Stays -1 when the position is at or beyond the total primary count, including when there
        // are no pairs.
        int index = -1;
        for (int i = 0; i < array.size(); i++) {
            ArrayList<ItemViewModel> list = array.get(i).getPrimaryItems();
            if (curPos < list.size()) {
                index = i;
                break;
            } else {
                curPos -= list.size();
            }
        }
        return index;
    }

    @Override
    public int size() {
        // Secondary lists are left out, so this total matches the positions that getItem and
        // removeItem accept.
        int count = 0;
        for (int i = 0; i < array.size(); i++) {
            count += array.get(i).getPrimaryItems().size();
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
        // The cast makes the ItemViewModel overload the most specific match, so this call ends in
        // that overload's IllegalStateException instead of calling itself again.
        return set(index, (ItemViewModel) o);
    }

    @Deprecated
    @Override
    public Object set(int index, Object o, boolean notify) {
        return set(index, (ItemViewModel) o, notify);
    }

    @Override
    public void clear() {
        // Empties the pairs and then lets the base class clear its own state. clear(boolean) below
        // drops only the pairs and does not reach the base class.
        array.clear();
        super.clear();
    }

    @Override
    public void clear(boolean notify) {
        array.clear();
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
        // reaches the working removal.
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

    // Removes the item at the flat position from the primary list that holds it.
    public ItemViewModel removeItem(int index) {
        int curPos = index;
        for (int i = 0; i < array.size(); i++) {
            ArrayList<ItemViewModel> list = array.get(i).getPrimaryItems();
            if (curPos < list.size()) {
                // Removes the item from the pair's shared primary list and returns it. No notify
                // method is called here, so listeners hear of the change only if the caller
                // notifies them.
                return list.remove(curPos);
            } else {
                curPos -= list.size();
            }
        }
        // Reached when index is at or past size(), so an out-of-range index yields null instead of
        // an exception.
        return null;
    }

    // Resolves the flat position across the primary lists in order.
    public ItemViewModel getItem(int index) {
        int curPos = index;
        for (int i = 0; i < array.size(); i++) {
            ArrayList<ItemViewModel> list = array.get(i).getPrimaryItems();
            if (curPos < list.size()) {
                // For example, with primary sizes 2 and 3, index 3 skips the first list (curPos
                // becomes 1) and returns the second pair's item at 1.
                return list.get(curPos);
            } else {
                curPos -= list.size();
            }
        }
        return null;
    }
}
