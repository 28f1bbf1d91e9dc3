/*
 * Backs a RecyclerView with a list of items whose rows are drawn by RViewItem delegates registered
 * in an RViewItemManager. For each position the manager picks a view type from the item.
 * onCreateViewHolder uses that type to find the delegate, inflates its layout into an RViewHolder
 * and, if the delegate opts in, attaches click handlers. onBindViewHolder hands holder and item to
 * the manager's convert. Item types should be registered before rows are laid out. Each list
 * method changes the shared items list and then fires a matching notification.
 */
package com.calvonor.library.adapter.base;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.adapter.holder.RViewHolder;
import com.calvonor.library.adapter.listener.ItemListener;
import com.calvonor.library.adapter.listener.RViewItem;
import com.calvonor.library.adapter.manager.RViewItemManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RViewAdapter 工具类
 *
 * @description recycler view adapter
 */
public class RViewAdapter<T> extends RecyclerView.Adapter {
    /**
     * Read by the adapter's PatchProxy checks; a result with isSupported set replaces the method's
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the caller's list itself, not a copy, so addItems, setItem and clearItems also change
     * the list the caller passed in.
     */
    public List<T> items;

    public ItemListener<T> itemListener;
    public RViewItemManager<T> itemManager;

    /**
     * One timestamp for the whole adapter, so the click debounce spans all rows; it starts at 0,
     * so the first click always passes.
     */
    public long lastClickTime;
    public static final long CLICK_INTERVAL = 1000L;

    /**
     * A null list becomes an empty ArrayList; setItems also rejects null, so items stays non-null.
     */
    public RViewAdapter(List<T> ts) {
        this.items = ts;
        if (items == null) {
            this.items = new ArrayList<>();
        }
        this.itemManager = new RViewItemManager<>();
    }

    public RViewAdapter(List<T> ts, RViewItem<T> it) {
        this.items = ts;
        if (items == null) {
            this.items = new ArrayList<>();
        }
        this.itemManager = new RViewItemManager<>();
        // Registers the given delegate right away, so single-type lists need no separate
        // addItemType call.
        addItemType(it);
    }

    public void addItems(List<T> ts) {
        if (PatchProxy.proxy(new Object[]{ts}, this, changeQuickRedirect, false, 8688, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        if (ts == null) {
            return;
        }
        // The old size is the first inserted index: with 3 items, adding 2 notifies an insertion
        // of 2 rows starting at position 3.
        int formerSize = items.size();
        items.addAll(ts);
        notifyItemRangeInserted(formerSize, ts.size());
    }

    public void setItems(List<T> ts) {
        if (PatchProxy.proxy(new Object[]{ts}, this, changeQuickRedirect, false, 8689, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        if (ts == null) {
            return;
        }
        // Swaps in the new list by reference and redraws every row, since no per-row change is
        // computed.
        items = ts;
        notifyDataSetChanged();
    }

    public void clearItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8690, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (items == null) {
            return;
        }
        // Empties the list in place, which also empties the list the caller handed over.
        items.clear();
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void setItem(int position, T t) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), t}, this, changeQuickRedirect, false, 8691, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only existing positions are replaced; a position at or past the end is ignored rather
        // than appended.
        if (position < items.size()) {
            items.set(position, t);
            notifyItemRangeChanged(position, 1);
        }
    }

    private boolean hasItems() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8692, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True once any delegate is registered; it says nothing about whether the list holds data.
        return itemManager.getItemViewTypeCount() > 0;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8693, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }

        // When itemManager.getItemViewTypeCount() returns 0, every row gets the default view type 0.
        if (hasItems()) {
            // The manager chooses the type from both the item and its position.
            return itemManager.getItemViewType(items.get(position), position);
        } else {
            return super.getItemViewType(position);
        }
    }

    @NonNull
    public RViewHolder onCreateRViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 8694, new Class[]{ViewGroup.class, Integer.TYPE}, RViewHolder.class);
        if (result.isSupported) {
            return (RViewHolder) result.result;
        }

        // The view type from getItemViewType is used to look up the delegate that inflates and
        // prepares this row.
        RViewItem<T> item = itemManager.getRViewItem(viewType);
        int layoutId = item.getItemLayout();
        RViewHolder holder = RViewHolder.createViewHolder(parent.getContext(), parent, layoutId);
        item.onViewCreated(holder.getConvertView(), viewType);

        // Click handlers are attached once per created holder, not per bind, so they read the
        // row's position at click time.
        if (item.openClick()) {
            // bind click listeners
            bindClickListeners(holder);
        }

        return holder;
    }

    public void bindItem(@NonNull RViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 8695, new Class[]{RViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The item is read at the given position, but convert later receives the holder's adapter
        // position instead.
        T t = items.get(position);
        bindItemData(holder, t);
    }

    public void addItemType(RViewItem<T> itemType) {
        if (PatchProxy.proxy(new Object[]{itemType}, this, changeQuickRedirect, false, 8697, new Class[]{RViewItem.class}, Void.TYPE).isSupported) {
            return;
        }

        itemManager.addDelegate(itemType);
    }

    public void setItemListener(ItemListener<T> itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8696, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return items != null ? items.size() : 0;
    }

    private void bindClickListeners(RViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 8698, new Class[]{RViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }

        holder.getConvertView().setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{holder, v}, this, changeQuickRedirect, false, 8702, new Class[]{RViewHolder.class, View.class}, Void.TYPE).isSupported) {
                return;
            }

            if (itemListener != null) {
                // NO_POSITION means the holder's row was removed or is pending a layout, so the
                // click is dropped rather than indexing the list with -1.
                int adapterPos = holder.getAdapterPosition();
                if (adapterPos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Clicks within one second of the last accepted click are dropped: last accepted
                // at 4400 ms, a click at 5000 ms gives 600 and is ignored, while one at 5500 ms
                // gives 1100 and passes, because rejected clicks do not move lastClickTime.
                long timeInterval = System.currentTimeMillis() - lastClickTime;
                if (timeInterval < CLICK_INTERVAL) {
                    Log.e("NetEase >>> ", "点击阻塞，防止误点: " + timeInterval);
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                itemListener.onItemClick(v, items.get(adapterPos), adapterPos);
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            // This anonymous class has its own static field, so the PatchProxy check below reads
            // it rather than the adapter's.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onLongClick(View v) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8703, new Class[]{View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }

                if (itemListener != null) {
                    int tempPos = holder.getAdapterPosition();
                    if (tempPos == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    itemListener.onItemLongClick(v, items.get(tempPos), tempPos);
                }
                // Every path returns false, so the long press is reported as not consumed; long
                // presses are also not debounced.
                return false;
            }
        });
    }

    private void bindItemData(RViewHolder holder, T t) {
        if (PatchProxy.proxy(new Object[]{holder, t}, this, changeQuickRedirect, false, 8699, new Class[]{RViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        itemManager.convert(holder, t, holder.getAdapterPosition());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 8701, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Unpatched, holders come from onCreateRViewHolder, which is why onBindViewHolder can cast
        // them to RViewHolder.
        return onCreateRViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 8700, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bindItem((RViewHolder) holder, position);
    }
}
