/*
 * Decides in which directions list items may be dragged and swiped, and forwards the resulting
 * gestures to optional listeners. getMovementFlags asks an OnItemMovementListener when one is set
 * and otherwise derives the directions from the RecyclerView's layout manager. ItemTouchHelper
 * then calls onMove and onSwiped, which hand the holders to the OnItemMoveListener. Selection and
 * clearing report drag, swipe and idle states to the OnItemStateChangedListener. onChildDraw fades
 * an item while it is being swiped.
 */
package com.calvonor.content.app.view.touch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * description ：提供列表的拖拽、滑动功能；    <br>
 */

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    /**
     * Robust patch hook: when a patch handles a call, its result is used and the overridden
     * behaviour below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null: then onMove refuses every move and onSwiped does nothing.
     */
    public OnItemMoveListener moveListener;
    public OnItemMovementListener movementListener;
    public boolean longPressDragEnabled;
    public boolean itemViewSwipeEnabled;
    public OnItemStateChangedListener stateChangedListener;

    public void setOnItemMoveListener(OnItemMoveListener onItemMoveListener) {
        this.moveListener = onItemMoveListener;
    }

    public OnItemMoveListener getOnItemMoveListener() {
        return moveListener;
    }

    public void setOnItemMovementListener(OnItemMovementListener onItemMovementListener) {
        this.movementListener = onItemMovementListener;
    }

    public OnItemMovementListener getOnItemMovementListener() {
        return movementListener;
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    public void setItemViewSwipeEnabled(boolean itemViewSwipeEnabled) {
        this.itemViewSwipeEnabled = itemViewSwipeEnabled;
    }

    public void setOnItemStateChangedListener(OnItemStateChangedListener onItemStateChangedListener) {
        this.stateChangedListener = onItemStateChangedListener;
    }

    public OnItemStateChangedListener getOnItemStateChangedListener() {
        return stateChangedListener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return itemViewSwipeEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{recyclerView, viewHolder}, this, changeQuickRedirect, false, 6698, new Class[]{RecyclerView.class, RecyclerView.ViewHolder.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A movement listener wins outright and its flags pass through unchanged; its DIRECTION_*
        // values 1, 2, 4 and 8 equal ItemTouchHelper's UP, DOWN, LEFT and RIGHT bits.
        if (movementListener != null) {
            final int dragFlags = movementListener.getDragFlags(recyclerView, viewHolder);
            final int swipeFlags = movementListener.getSwipeFlags(recyclerView, viewHolder);
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags = 0;
        final int swipeFlags = 0;
        // GridLayoutManager is tested first because it extends LinearLayoutManager and would
        // otherwise fall into the linear branch; for the same reason the cast is valid.
        if (layoutManager instanceof GridLayoutManager) {
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // A grid allows dragging in all four directions, and swipes run across the scroll
                // axis, so a horizontal grid swipes up or down.
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, OnItemMovementListener.DIRECTION_UP | OnItemMovementListener.DIRECTION_DOWN);
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, OnItemMovementListener.DIRECTION_LEFT | OnItemMovementListener.DIRECTION_RIGHT);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // A horizontal list reorders along its axis, left and right, and swipes across it,
                // up and down.
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, OnItemMovementListener.DIRECTION_UP | OnItemMovementListener.DIRECTION_DOWN);
            } else {
                // Vertical list example: drag UP|DOWN is 1|2 = 3 and swipe LEFT|RIGHT is 4|8 = 12;
                // makeMovementFlags packs both into the single int that ItemTouchHelper expects.
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, OnItemMovementListener.DIRECTION_LEFT | OnItemMovementListener.DIRECTION_RIGHT);
            }
        }
        // Reached for any other layout manager or none: both flags are 0, so the item can be
        // neither dragged nor swiped.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 拖拽改变ViewHolder数据位置
     *
     * @param recyclerView recyclerView
     * @param viewHolder   srcViewHolder
     * @param targetHolder targetViewHolder
     * @return boolean
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder targetHolder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{recyclerView, viewHolder, targetHolder}, this, changeQuickRedirect, false, 6700, new Class[]{RecyclerView.class, RecyclerView.ViewHolder.class, RecyclerView.ViewHolder.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (moveListener != null) {
            // The listener's answer becomes the result: true tells ItemTouchHelper that the item
            // has taken the target's position, while false means no move and onMoved is not
            // called.
            return moveListener.onItemMove(viewHolder, targetHolder);
        }
        return false;
    }

    /**
     * 滑动ViewHolder
     *
     * @param viewHolder ViewHolder
     * @param direction  direction
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(direction)}, this, changeQuickRedirect, false, 6701, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The swipe direction is not forwarded; the listener only learns which holder was
        // swiped.
        if (moveListener != null) {
            moveListener.onItemSwiped(viewHolder);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(actionState)}, this, changeQuickRedirect, false, 6702, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSelectedChanged(viewHolder, actionState);
        // The listener's constants (idle 0, swipe 1, drag 2) equal ItemTouchHelper's action
        // states, so actionState passes through unchanged. Idle is skipped here and sent from
        // clearView, which supplies the released holder.
        if (stateChangedListener != null && actionState != OnItemStateChangedListener.ACTION_STATE_IDLE) {
            stateChangedListener.onItemStateChanged(viewHolder, actionState);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{recyclerView, viewHolder}, this, changeQuickRedirect, false, 6703, new Class[]{RecyclerView.class, RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // super resets the view's drawn state before the listener is told the item is idle.
        super.clearView(recyclerView, viewHolder);
        if (stateChangedListener != null) {
            stateChangedListener.onItemStateChanged(viewHolder, OnItemStateChangedListener.ACTION_STATE_IDLE);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
                            float dY, int actionState, boolean isCurrentlyActive) {
        if (PatchProxy.proxy(new Object[]{c, recyclerView, viewHolder, new Float(dX), new Float(dY), new Integer(actionState), new Byte(isCurrentlyActive ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6699, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.ViewHolder.class, Float.TYPE, Float.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only swipes change alpha; drags are drawn by super alone.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alpha = 1;
            // The fade axis comes from the orientation, not from the swipe flags. It therefore
            // matches the default flags, but not necessarily those a movement listener returns.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    // A horizontal list swipes vertically, so dY is measured against the item's
                    // height.
                    alpha = 1 - Math.abs(dY) / viewHolder.itemView.getHeight();
                } else if (orientation == LinearLayoutManager.VERTICAL) {
                    // Example: a 400 px wide item swiped 100 px either way gets alpha 1 - 100/400
                    // = 0.75, which reaches 0 at a full width.
                    alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
                }
            }
            // Alpha stays 1 for any layout manager that is not a LinearLayoutManager or a subclass
            // of it.
            viewHolder.itemView.setAlpha(alpha);
        }
        // super applies the dX/dY translation after alpha is set, for every action state.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
