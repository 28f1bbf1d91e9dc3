/*
 * Keeps items as an ordered list of groups in the array field and answers flat-index operations by
 * walking those groups with a running offset. size, get, getItem, remove(int), removeItem and
 * getArrayIndex all map a flat index the same way, subtracting each group's size until the index
 * falls inside a group. Groups are added whole with addArray and read back with getArray. The
 * Object overloads of add and set only cast and forward to typed overloads that throw
 * IllegalStateException. Most methods first let PatchProxy supply the result and skip their body
 * when it does.
 */
package com.calvonor.content.widget.util.pulltorefreshutil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Presents several item lists as one flat list. Most of the inherited
 * list mutators are deprecated and throw; use the array methods instead.
 */
public class ListViewModelArrayProxy<ItemViewModel extends XItemViewModel> extends ListViewModel {

    /**
     * Each inner list is one group, and flat position 0 is the first item of the first non-empty
     * group. addArray stores the caller's list itself, so later changes to that list change this
     * view too.
     */
    public ArrayList<ArrayList<ItemViewModel>> array = new ArrayList<>();

    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    @Deprecated
    public Object remove(int index, boolean scheduleUpdate) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index, new Byte(scheduleUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8575, new Class[]{Integer.TYPE, Boolean.TYPE}, Object.class);
        if (result.isSupported) return result.result;
        // removeItem(int, boolean) throws IllegalStateException; only removeItem(int) actually
        // removes an item.
        return removeItem(index, scheduleUpdate);
    }

    @Override
    @Deprecated
    public void removeRange(int fromIndex, int toIndex, boolean scheduleUpdate) {
        throw new IllegalStateException("Deprecated:removeRange");
    }

    @Override
    @Deprecated
    public Object set(int index, Object object, boolean scheduleUpdate) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index, object, new Byte(scheduleUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8574, new Class[]{Integer.TYPE, Object.class, Boolean.TYPE}, Object.class);
        if (result.isSupported) return result.result;
        // The cast checks against XItemViewModel, the erased bound, so other objects raise
        // ClassCastException; the typed overload it reaches then throws IllegalStateException.
        return set(index, (ItemViewModel) object, scheduleUpdate);
    }

    @Override
    @Deprecated
    public Object set(int index, Object object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index, object}, this, changeQuickRedirect, false, 8571, new Class[]{Integer.TYPE, Object.class}, Object.class);
        if (result.isSupported) return result.result;
        // Resolves to the typed set(int, ItemViewModel), which throws.
        return set(index, (ItemViewModel) object);
    }

    @Override
    @Deprecated
    public boolean add(Object object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 8573, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) return (boolean) result.result;
        // Resolves to add(ItemViewModel), which throws IllegalStateException.
        return add((ItemViewModel) object);
    }

    @Override
    @Deprecated
    public void add(int index, Object object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index, object}, this, changeQuickRedirect, false, 8570, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
        if (result.isSupported) return;
        add(index, (ItemViewModel) object);
    }

    @Override
    @Deprecated
    public boolean add(Object object, boolean scheduleUpdate) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object, new Byte(scheduleUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8577, new Class[]{Object.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) return (boolean) result.result;
        // Works the same way as add(Object): the typed overload with scheduleUpdate throws.
        return add((ItemViewModel) object, scheduleUpdate);
    }

    @Override
    @Deprecated
    public void add(int index, Object object, boolean scheduleUpdate) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index, object, new Byte(scheduleUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8576, new Class[]{Integer.TYPE, Object.class, Boolean.TYPE}, Void.TYPE);
        if (result.isSupported) return;
        add(index, (ItemViewModel) object, scheduleUpdate);
    }

    @Override
    @Deprecated
    public void removeRange(int fromIndex, int toIndex) {
        throw new IllegalStateException("Deprecated:removeRange");
    }

    @Override
    public Object get(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 8572, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) return result.result;
        // Delegates to getItem, so an index past the end returns null rather than throwing.
        return getItem(index);
    }

    /**
     * Typed overloads like this one are the targets of the Object overloads above, and each of
     * them throws.
     */
    @Deprecated
    public ItemViewModel set(int index, ItemViewModel object, boolean scheduleUpdate) {
        throw new IllegalStateException("Deprecated:set");
    }

    @Deprecated
    public void add(int index, ItemViewModel object, boolean scheduleUpdate) {
        throw new IllegalStateException("Deprecated:add");
    }

    @Deprecated
    public boolean add(ItemViewModel object, boolean scheduleUpdate) {
        throw new IllegalStateException("Deprecated:add");
    }

    @Override
    @Deprecated
    public void notifyAdd(int positionStart, int itemCount) {
        throw new IllegalStateException("Deprecated:notifyAdd");
    }

    @Override
    @Deprecated
    public boolean addAll(int index, Collection collection) {
        throw new IllegalStateException("Deprecated:addAll");
    }

    @Override
    @Deprecated
    public boolean addAll(Collection collection) {
        throw new IllegalStateException("Deprecated:addAll");
    }

    @Override
    @Deprecated
    public boolean addAll(Collection collection, boolean scheduleUpdate) {
        throw new IllegalStateException("Deprecated:addAll");
    }

    @Override
    public void notifyChanged() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8566, new Class[]{}, Void.TYPE);
        if (result.isSupported) return;
        // Only forwards to ListViewModel; addArray, removeItem and clear(boolean) do not call it
        // themselves.
        super.notifyChanged();
    }

    @Override
    @Deprecated
    public boolean remove(Object object) {

        throw new IllegalStateException("Deprecated:remove");
    }

    @Override
    @Deprecated
    public void notifyRemove(int positionStart, int itemCount) {
        throw new IllegalStateException("Deprecated:notifyRemove");
    }

    @Override
    public Object remove(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 8569, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) return result.result;
        // Delegates to removeItem(int), which removes the item from the group that holds it and
        // returns null when the index is out of range.
        return removeItem(index);
    }

    @Override
    public int size() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8558, new Class[0], Integer.TYPE);
        if (result.isSupported) return (int) result.result;
        // The total item count is the sum of all group sizes: groups of 2, 0 and 3 items give 5.
        int count = 0;
        for (int i = 0; i < array.size(); i++) {
            count += array.get(i).size();
        }
        return count;
    }

    @Deprecated
    public ItemViewModel set(int index, ItemViewModel object) {
        throw new IllegalStateException("Deprecated:set");
    }

    @Deprecated
    public void add(int index, ItemViewModel object) {
        throw new IllegalStateException("Deprecated:add");
    }

    @Deprecated
    public boolean add(ItemViewModel object) {
        throw new IllegalStateException("Deprecated:add");
    }


    @Override
    @Deprecated
    public boolean removeAll(Collection collection) {
        throw new IllegalStateException("Deprecated:removeAll");
    }

    public ItemViewModel removeItem(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 8565, new Class[]{Integer.TYPE}, XItemViewModel.class);
        if (result.isSupported) return (ItemViewModel) result.result;
        // Walks the groups, subtracting each size until the index fits. With group sizes 2 and 3
        // and index 3, 3 is not below 2, so the index becomes 1; that is below 3, so item 1 of the
        // second group is removed.
        for (int i = 0; i < array.size(); i++) {
            ArrayList<ItemViewModel> list = array.get(i);
            if (index < list.size()) {
                // The removal shifts later items in that group, and so every later flat index,
                // down by one.
                return list.remove(index);
            }
            index -= list.size();
        }
        // Reached when the index is at least size(); nothing is removed.
        return null;
    }

    @Deprecated
    public ItemViewModel removeItem(int index, boolean scheduleUpdate) {
        throw new IllegalStateException("Deprecated:remove");
    }

    public ItemViewModel getItem(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 8563, new Class[]{Integer.TYPE}, XItemViewModel.class);
        if (result.isSupported) return (ItemViewModel) result.result;
        for (int i = 0; i < array.size(); i++) {
            ArrayList<ItemViewModel> list = array.get(i);
            // When any group exists, a negative index passes this check on the first group and
            // makes ArrayList throw IndexOutOfBoundsException.
            if (index < list.size()) {
                return list.get(index);
            }
            index -= list.size();
        }
        // An index at or past size() yields null, and get relies on this.
        return null;
    }

    @Override
    public void clear() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8567, new Class[]{}, Void.TYPE);
        if (result.isSupported) return;
        // Drops only the group references; the lists a caller passed to addArray are not emptied.
        array.clear();
        super.clear();
    }

    @Override
    public void clear(boolean scheduleUpdate) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(scheduleUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8568, new Class[]{Boolean.TYPE}, Void.TYPE);
        if (result.isSupported) return;
        // Unlike clear(), this clears only the groups and does not call ListViewModel's clear;
        // scheduleUpdate is not used.
        array.clear();
    }

    public ArrayList<ItemViewModel> getArray(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 8562, new Class[]{Integer.TYPE}, ArrayList.class);
        if (result.isSupported) return (ArrayList<ItemViewModel>) result.result;
        // Returns the stored group itself, so changes to it change this view; a group index out of
        // range makes ArrayList throw IndexOutOfBoundsException.
        return array.get(index);
    }

    /**
     * Returns the index of the group
     */
    public int getArrayIndex(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 8564, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) return (int) result.result;
        // Performs the same walk as getItem but returns the group number: with sizes 2 and 3,
        // index 3 gives 1 and index 5 gives -1.
        for (int i = 0; i < array.size(); i++) {
            ArrayList<ItemViewModel> list = array.get(i);
            if (index < list.size()) {
                // Empty groups are skipped for non-negative indexes, since no such index is below
                // 0.
                return i;
            }
            index -= list.size();
        }
        return -1;
    }

    public int getArraySize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8561, new Class[]{}, Integer.TYPE);
        if (result.isSupported) return (int) result.result;
        // Counts groups, including empty ones, not items; size() counts items.
        return array.size();
    }

    public void addArray(int index, ArrayList<ItemViewModel> list) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index, list}, this, changeQuickRedirect, false, 8559, new Class[]{Integer.TYPE, ArrayList.class}, Void.TYPE);
        if (result.isSupported) return;
        // Inserting a group shifts the flat index of every item in later groups by the new group's
        // size; index must lie between 0 and getArraySize().
        array.add(index, list);
    }

    public void addArray(ArrayList<ItemViewModel> list) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 8560, new Class[]{ArrayList.class}, Void.TYPE);
        if (result.isSupported) return;
        // Appends the group after all others, so its items follow every existing flat index.
        array.add(list);
    }
}
