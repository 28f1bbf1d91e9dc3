/*
 * Keeps an ArrayList that reports each structural change to data-binding listeners through a
 * ListChangeRegistry, so a bound list view can update just the affected rows. Each mutator first
 * runs the inherited ArrayList operation and then reports the range it touched, through notifyAdd,
 * through notifyRemove or through the registry's change event. The overloads taking a boolean
 * notify make the same change but send the event only when notify is true. Each method begins by
 * offering the call to PatchProxy.proxy; when that reports isSupported, its result is returned and
 * the rest of the body is skipped.
 */
package com.mmall.jz.handler.framework.viewmodel;

import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collection;

public class V2ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Registry of OnListChangedCallback listeners, shared by every notify path. It is transient,
     * so Java serialization does not write it and a deserialized copy holds null here; that is why
     * each use checks for null.
     */
    public transient ListChangeRegistry mListeners = new ListChangeRegistry();

    public V2ObservableArrayList() {
        super();
    }

    @Override
    public void addOnListChangedCallback(ObservableList.OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 429, new Class[]{OnListChangedCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Recreate the registry lazily, since it can be null after deserialization; without this,
        // adding a callback to a deserialized list would throw.
        if (mListeners == null) {
            mListeners = new ListChangeRegistry();
        }
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(ObservableList.OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 430, new Class[]{OnListChangedCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no registry there is no listener to remove, so the call is a no-op.
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    @Override
    public boolean add(T object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 431, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        super.add(object);
        // The new element sits at the end, so its position is size() - 1 after the add: appending
        // to a list of 3 items reports an insert of 1 at position 3.
        notifyAdd(this.size() - 1, 1);
        return true;
    }

    /**
     * Makes the same append as add(T), but with notify false no listener hears of it, which lets a
     * caller batch several edits and then raise one notifyChanged().
     */
    public boolean add(T object, boolean notify) {
        // The boolean is handed to PatchProxy boxed as a Byte of 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object, new Byte(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 432, new Class[]{Object.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        super.add(object);
        if (notify) {
            notifyAdd(this.size() - 1, 1);
        }
        return true;
    }

    @Override
    public void add(int index, T object) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), object}, this, changeQuickRedirect, false, 433, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Elements from index onward shift right by one, and the insert event at index tells
        // listeners so; an out-of-range index throws from super.add before any event is sent.
        super.add(index, object);
        notifyAdd(index, 1);
    }

    public void add(int index, T element, boolean notify) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), element, new Byte(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 434, new Class[]{Integer.TYPE, Object.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.add(index, element);
        if (notify) {
            notifyAdd(index, 1);
        }
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{collection}, this, changeQuickRedirect, false, 435, new Class[]{Collection.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Size is read before the add so the event covers exactly the appended block: with 2 items
        // and a collection of 3, listeners hear an insert of 3 at position 2.
        int oldSize = size();
        boolean added = super.addAll(collection);
        // An empty collection makes super.addAll return false, so no zero-length event is sent.
        if (added) {
            notifyAdd(oldSize, size() - oldSize);
        }
        return added;
    }

    public boolean addAll(Collection<? extends T> collection, boolean notify) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{collection, new Byte(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 436, new Class[]{Collection.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int oldSize = size();
        boolean added = super.addAll(collection);
        if (added && notify) {
            notifyAdd(oldSize, size() - oldSize);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), collection}, this, changeQuickRedirect, false, 437, new Class[]{Integer.TYPE, Collection.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean added = super.addAll(index, collection);
        if (added) {
            // The start is the given index and the count comes from the collection passed in:
            // inserting 2 items at index 1 reports an insert of 2 at position 1.
            notifyAdd(index, collection.size());
        }
        return added;
    }

    @Override
    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 438, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Size must be read before super.clear() empties the list; clearing 5 items reports a
        // removal of 5 from position 0, and clearing an empty list reports nothing.
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            notifyRemove(0, oldSize);
        }
    }

    public void clear(boolean notify) {
        if (PatchProxy.proxy(new Object[]{new Byte(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 439, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int oldSize = size();
        super.clear();
        if (oldSize != 0 && notify) {
            notifyRemove(0, oldSize);
        }
    }

    @Override
    public T remove(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 440, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // Listeners are told of one removal at index before the removed element is returned; an
        // invalid index throws before any event.
        final T val = super.remove(index);
        notifyRemove(index, 1);
        return val;
    }

    public T remove(int index, boolean notify) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), new Byte(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 441, new Class[]{Integer.TYPE, Boolean.TYPE}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        final T val = super.remove(index);
        if (notify) {
            notifyRemove(index, 1);
        }
        return val;
    }

    @Override
    public boolean remove(Object object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 442, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the first element that indexOf matches is removed, and the removal event comes from
        // the delegated remove(int), not from here.
        int index = indexOf(object);
        if (index >= 0) {
            remove(index);
            return true;
        }
        return false;
    }

    @Override
    public T set(int index, T object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), object}, this, changeQuickRedirect, false, 443, new Class[]{Integer.TYPE, Object.class}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // Replacing an element leaves the size unchanged, so listeners get a change event for one
        // item at index rather than a remove and an insert.
        T val = super.set(index, object);
        if (mListeners != null) {
            mListeners.notifyChanged(this, index, 1);
        }
        return val;
    }

    public T set(int index, T object, boolean notify) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), object, new Byte(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 444, new Class[]{Integer.TYPE, Object.class, Boolean.TYPE}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        T val = super.set(index, object);
        if (mListeners != null && notify) {
            mListeners.notifyChanged(this, index, 1);
        }
        return val;
    }

    /**
     * Declared public, widening ArrayList's protected method so outside code can call it.
     */
    @Override
    public void removeRange(int fromIndex, int toIndex) {
        if (PatchProxy.proxy(new Object[]{new Integer(fromIndex), new Integer(toIndex)}, this, changeQuickRedirect, false, 445, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The range is half-open, so removeRange(1, 4) drops three items and reports a removal of
        // 3 at position 1.
        super.removeRange(fromIndex, toIndex);
        notifyRemove(fromIndex, toIndex - fromIndex);
    }

    public void removeRange(int fromIndex, int toIndex, boolean notify) {
        if (PatchProxy.proxy(new Object[]{new Integer(fromIndex), new Integer(toIndex), new Byte(notify ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 446, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both branches make the same removal; only this branch reports it.
        if (notify) {
            super.removeRange(fromIndex, toIndex);
            notifyRemove(fromIndex, toIndex - fromIndex);
        } else {
            super.removeRange(fromIndex, toIndex);
        }
    }

    /**
     * Sends the registry's whole-list change event, for use after a batch of silent edits made
     * with notify set to false.
     */
    public void notifyChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 449, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mListeners != null) {
            mListeners.notifyChanged(this);
        }
    }

    /**
     * Reports that itemCount items from positionStart changed in place without touching the list;
     * the range is passed on exactly as given.
     */
    public void notifyChanged(int positionStart, int itemCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 450, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mListeners != null) {
            mListeners.notifyChanged(this, positionStart, itemCount);
        }
    }

    /**
     * Shared by every add path: forwards an insert of itemCount items at positionStart to the
     * registry, and does nothing when no registry exists.
     */
    public void notifyAdd(int positionStart, int itemCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 447, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mListeners != null) {
            mListeners.notifyInserted(this, positionStart, itemCount);
        }
    }

    /**
     * Removal counterpart of notifyAdd, used by the clear, remove and removeRange paths.
     */
    public void notifyRemove(int positionStart, int itemCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 448, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mListeners != null) {
            mListeners.notifyRemoved(this, positionStart, itemCount);
        }
    }
}
