/*
 * Wraps ItemTouchHelper around an ItemTouchHelperCallback and exposes that callback's listeners
 * and its drag and swipe switches as methods on the helper itself. Every setter and getter first
 * passes through the Robust patch check, then delegates straight to the callback. That callback is
 * the same object handed to the ItemTouchHelper constructor, so a setting changes what the helper
 * consults during touch handling. With the no-argument constructor, long-press drag and swipe both
 * start disabled, because the fresh callback's flags default to false.
 */
package com.calvonor.content.app.view.touch;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * description ：提供列表的拖拽、滑动功能；    <br>
 */

public class DefaultItemTouchHelper extends ItemTouchHelper {
    /**
     * Robust patch hook: when a patch handles a call, that call returns early without touching the
     * callback.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must stay the instance passed to super: the methods below write to this field, while
     * ItemTouchHelper keeps the reference it received in the constructor.
     */
    public ItemTouchHelperCallback callback;

    public DefaultItemTouchHelper() {
        // A fresh callback has no listeners and both flags false, so no item starts a long-press
        // drag or a touch swipe until the setters below are used.
        this(new ItemTouchHelperCallback());
    }

    public DefaultItemTouchHelper(ItemTouchHelperCallback callback) {
        super(callback);
        this.callback = callback;
    }

    /**
     * Item操作监听<br/>
     *
     * @param onItemMoveListener onItemMoveListener
     */
    public void setOnItemMoveListener(OnItemMoveListener onItemMoveListener) {
        if (PatchProxy.proxy(new Object[]{onItemMoveListener}, this, changeQuickRedirect, false, 6688, new Class[]{OnItemMoveListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replaces any earlier move listener; with null, onMove returns false and onSwiped does
        // nothing.
        callback.setOnItemMoveListener(onItemMoveListener);
    }

    /**
     * 获取Item操作监听<br/>
     *
     * @return OnItemMoveListener
     */
    public OnItemMoveListener getOnItemMoveListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6689, new Class[0], OnItemMoveListener.class);
        if (result.isSupported) {
            return (OnItemMoveListener) result.result;
        }
        // Reads the callback's current value, so it also reflects a listener set on the callback
        // directly.
        return callback.getOnItemMoveListener();
    }

    /**
     * Item移动方向监听<br/>
     *
     * @param onItemMovementListener onItemMovementListener
     */
    public void setOnItemMovementListener(OnItemMovementListener onItemMovementListener) {
        if (PatchProxy.proxy(new Object[]{onItemMovementListener}, this, changeQuickRedirect, false, 6690, new Class[]{OnItemMovementListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // While this listener is non-null, the callback takes drag and swipe directions from it
        // instead of from the layout manager.
        callback.setOnItemMovementListener(onItemMovementListener);
    }

    /**
     * 获取Item移动方向监听<br/>
     *
     * @return OnItemMovementListener
     */
    public OnItemMovementListener getOnItemMovementListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6691, new Class[0], OnItemMovementListener.class);
        if (result.isSupported) {
            return (OnItemMovementListener) result.result;
        }
        return callback.getOnItemMovementListener();
    }

    /**
     * 设置是否长按拖动Item<br/>
     *
     * @param longPressDragEnabled longPressDragEnabled
     */
    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        // Robust's argument array holds objects, so the boolean is passed as a Byte of 1 or 0
        // alongside its declared Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{new Byte(longPressDragEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6692, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Read back by the callback's isLongPressDragEnabled override, which ItemTouchHelper
        // checks before starting a drag on long press.
        callback.setLongPressDragEnabled(longPressDragEnabled);
    }

    /**
     * 是否长按拖动Item<br/>
     *
     * @return boolean
     */
    public boolean isLongPressDragEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6693, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return callback.isLongPressDragEnabled();
    }

    /**
     * 设置是否滑动Item<br/>
     *
     * @param itemViewSwipeEnabled itemViewSwipeEnabled
     */
    public void setItemViewSwipeEnabled(boolean itemViewSwipeEnabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(itemViewSwipeEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6694, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Read back by the callback's isItemViewSwipeEnabled override; while it is false, touch
        // swipes do not start even when the swipe flags are non-zero.
        callback.setItemViewSwipeEnabled(itemViewSwipeEnabled);
    }

    /**
     * 是否滑动Item<br/>
     *
     * @return boolean
     */
    public boolean isItemViewSwipeEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6695, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return callback.isItemViewSwipeEnabled();
    }

    /**
     * Item状态监听<br/>
     *
     * @param onItemStateChangedListener onItemStateChangedListener
     */
    public void setOnItemStateChangedListener(OnItemStateChangedListener onItemStateChangedListener) {
        if (PatchProxy.proxy(new Object[]{onItemStateChangedListener}, this, changeQuickRedirect, false, 6696, new Class[]{OnItemStateChangedListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener hears drag or swipe when an item is selected, and idle when its view is
        // cleared.
        callback.setOnItemStateChangedListener(onItemStateChangedListener);
    }

    /**
     * 获取Item状态监听<br/>
     *
     * @return OnItemStateChangedListener
     */
    public OnItemStateChangedListener getOnItemStateChangedListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6697, new Class[0], OnItemStateChangedListener.class);
        if (result.isSupported) {
            return (OnItemStateChangedListener) result.result;
        }
        return callback.getOnItemStateChangedListener();
    }
}
