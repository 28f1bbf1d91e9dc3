/*
 * Binds an observable ListViewModel of item view models to a RecyclerView through data binding.
 * While the adapter is attached, a weakly held callback registered on the list turns each list
 * change into the matching RecyclerView notification, then calls changeValid on the list. Each row
 * binding gets the item as viewModel. When click listeners are enabled, it also gets an
 * onClickListener that forwards to the adapter's single OnItemClickListener with the holder's
 * current position. When the list reports end info, each row is wrapped in an outer layout whose
 * frameLayout hosts the item layout, and both bindings receive the same variables.
 */
package com.mmall.jz.app.framework.adapter;

import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.BR;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.databinding.XfListWithEndBinding;
import com.mmall.jz.xf.utils.LogUtil;

import java.lang.ref.WeakReference;

/**
 * RecyclerView列表适配器
 */
public abstract class BaseRecycleViewAdapter<ItemViewModel extends XItemViewModel> extends RecyclerView.Adapter {
    /**
     * One instance per adapter. The same object is added on the first attach and removed on
     * detach, so the removal matches the registration.
     */
    public final WeakReferenceOnListChangedCallback<ItemViewModel> listChangedCallback;
    public ListViewModel<ItemViewModel> listViewModel;
    public LayoutInflater layoutInflater;
    public RecyclerView recyclerView;
    public OnItemClickListener onItemClickListener;
    public View.OnCreateContextMenuListener contextMenuListener;
    /**
     * When false, rows get no onClickListener variable and no row click or context-menu listener.
     */
    public boolean clickListenerEnabled;

    /**
     * 构造器
     *
     * @param listViewModel 变量ViewModel
     */
    public BaseRecycleViewAdapter(@NonNull ListViewModel<ItemViewModel> listViewModel) {
        this.listChangedCallback = new WeakReferenceOnListChangedCallback<>(this);
        this.listViewModel = listViewModel;
        this.clickListenerEnabled = true;
        // Announces the rows already in the list. A null list yields zero rows from getItemCount.
        if (this.listViewModel != null) {
            notifyItemRangeInserted(0, this.listViewModel.size());
        }
    }


    /**
     * 构造器
     *
     * @param listViewModel 变量ViewModel
     */
    public BaseRecycleViewAdapter(@NonNull ListViewModel<ItemViewModel> listViewModel, boolean clickListenerEnabled) {
        this.listChangedCallback = new WeakReferenceOnListChangedCallback<>(this);
        this.listViewModel = listViewModel;
        this.clickListenerEnabled = clickListenerEnabled;
        if (this.listViewModel != null) {
            notifyItemRangeInserted(0, this.listViewModel.size());
        }
    }

    //region item布局资源ID
    public abstract int getItemLayoutId(int itemTypeId);
    //endregion

    //region RecyclerView回调方法

    @Override
    public int getItemCount() {
        // A null list means an empty adapter, so RecyclerView never asks to create or bind a row.
        return listViewModel != null ? listViewModel.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (listViewModel != null) {
            // The view type comes from the item view model, and getItemLayoutId maps that type to
            // a layout.
            return listViewModel.get(position).getItemType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registers only on the first attach, while recyclerView is still null. Attaching again
        // without a detach does not add the callback twice.
        if (this.recyclerView == null && listViewModel != null) {
            listViewModel.addOnListChangedCallback(listChangedCallback);
        }
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Unregisters only while attached, pairing with the single registration on attach.
        if (this.recyclerView != null && listViewModel != null) {
            listViewModel.removeOnListChangedCallback(listChangedCallback);
        }
        this.recyclerView = null;
    }

    @Override
    @CallSuper
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come from onCreateViewHolder, which returns this adapter's ViewHolder type.
        onBindViewHolder((ViewHolder) holder, position);
    }
    //endregion

    public ListViewModel<ItemViewModel> getListViewModel() {
        return listViewModel;
    }

    /**
     * 返回维护的唯一ItemClickListener
     */
    private OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    private RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 返回Item的事件处理方法
     */
    private View.OnCreateContextMenuListener getContextMenuListener() {
        return contextMenuListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One inflater, taken from the first parent's context, is reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // In end-info mode the end layout becomes the row root. The item layout is inflated
        // attached into its frameLayout, so the item binding's root is a child of the row, not the
        // row itself.
        if (listViewModel.getHasEndInfo()) {
            XfListWithEndBinding endBinding = DataBindingUtil.inflate(layoutInflater, R.layout.xf_list_with_end, parent, false);
            ViewHolder holder = wrapViewHolder(endBinding.getRoot(), viewType);
            ViewHolder.setEndBinding(holder, endBinding);
            ViewHolder.setItemBinding(holder, DataBindingUtil.inflate(layoutInflater, getItemLayoutId(viewType), endBinding.frameLayout, true));
            holder.initView(parent, viewType);
            return holder;
        } else {
            View view = layoutInflater.inflate(getItemLayoutId(viewType), parent, false);
            ViewHolder holder = wrapViewHolder(view, viewType);
            ViewHolder.setItemBinding(holder, DataBindingUtil.bind(view));
            // initView runs once per created holder, after its bindings are stored. bindItem runs
            // on every bind.
            holder.initView(parent, viewType);
            return holder;
        }
    }

    /**
     * A default holder with empty hooks. Subclasses override it to supply their own initView and
     * bindItem.
     */
    public ViewHolder wrapViewHolder(View view, int viewType) {
        return new ViewHolder(view) {
            @Override
            public void initView(ViewGroup parent, int viewType) {
            }

            @Override
            public void bindItem(ViewHolder holder, XItemViewModel itemViewModel, int position) {
            }
        };
    }

    /**
     * Holds the adapter weakly, so the observed list, which keeps this callback, does not keep the
     * adapter alive. Once the adapter is collected, events are only logged.
     */
    public static class WeakReferenceOnListChangedCallback<ItemViewModel extends XItemViewModel> extends ObservableList.OnListChangedCallback<ObservableList<ItemViewModel>> {
        public final WeakReference<BaseRecycleViewAdapter<ItemViewModel>> adapterRef;

        public WeakReferenceOnListChangedCallback(BaseRecycleViewAdapter<ItemViewModel> bindingRecyclerViewAdapter) {
            this.adapterRef = new WeakReference<>(bindingRecyclerViewAdapter);
        }

        @Override
        public void onChanged(ObservableList ts) {
            BaseRecycleViewAdapter<ItemViewModel> adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                // changeValid runs after every notification in this callback, and only while the
                // adapter is still reachable.
                adapter.getListViewModel().changeValid();
            }
            LogUtil.logDebug("BaseRecycleViewAdapter:","onChanged");
        }

        @Override
        public void onItemRangeChanged(ObservableList ts, int positionStart, int itemCount) {
            BaseRecycleViewAdapter<ItemViewModel> adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
                adapter.getListViewModel().changeValid();
            }
            LogUtil.logDebug("BaseRecycleViewAdapter:","onItemRangeChanged");
        }

        @Override
        public void onItemRangeInserted(ObservableList ts, int positionStart, int itemCount) {
            BaseRecycleViewAdapter<ItemViewModel> adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
                // Rows from positionStart onward are also marked changed, because their positions
                // shifted and bindItem receives the position. With 10 rows, inserting 2 at
                // position 3 sends an insert of 2 at 3, then a change from 3 with count 12, the
                // new item count.
                adapter.notifyItemRangeChanged(positionStart, adapter.getItemCount());
                adapter.getListViewModel().changeValid();
            }
            LogUtil.logDebug("BaseRecycleViewAdapter:","onItemRangeInserted");
        }

        @Override
        public void onItemRangeMoved(ObservableList ts, int fromPosition, int toPosition, int itemCount) {
            BaseRecycleViewAdapter<ItemViewModel> adapter = adapterRef.get();
            if (adapter != null) {
                // A block move is reported one row at a time. Moving 3 rows from 2 to 5 sends
                // (4,7), (3,6), (2,5); a move toward an earlier position goes first row first.
                if (fromPosition < toPosition) {
                    for (int i = itemCount - 1; i >= 0; i--) {
                        adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                    }
                } else {
                    for (int i = 0; i < itemCount; i++) {
                        adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                    }
                }
                adapter.getListViewModel().changeValid();
            }
            LogUtil.logDebug("BaseRecycleViewAdapter:","onItemRangeMoved");
        }

        @Override
        public void onItemRangeRemoved(ObservableList ts, int positionStart, int itemCount) {
            BaseRecycleViewAdapter<ItemViewModel> adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
                // As with inserts, rows from positionStart are marked changed using the item count
                // after removal. Removing 1 row at 4 from 10 sends a remove at 4, then a change
                // from 4 with count 9.
                adapter.notifyItemRangeChanged(positionStart, adapter.getItemCount());
                adapter.getListViewModel().changeValid();
            }
            LogUtil.logDebug("BaseRecycleViewAdapter:","onItemRangeRemoved");
        }
    }

    @CallSuper
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // In end-info mode the outer binding gets the same view model and click listener as the
        // item binding, and its bindings are executed first.
        if (listViewModel.getHasEndInfo()) {
            ViewHolder.fetchEndBinding(holder).setVariable(BR.viewModel, listViewModel.get(position));
            if (clickListenerEnabled) {
                ViewHolder.fetchEndBinding(holder).setVariable(BR.onClickListener, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOnItemClickListener() != null) {
                            // The position is read at click time with getAdapterPosition, so a
                            // click reports the row's current place even after moves that did not
                            // rebind it.
                            getOnItemClickListener().onItemClick(getRecyclerView(), v, holder.getAdapterPosition(), v.getId());
                        }
                    }
                });
            }
            ViewHolder.fetchEndBinding(holder).executePendingBindings();
        }
        holder.getItemBinding().setVariable(BR.viewModel, listViewModel.get(position));
        if (clickListenerEnabled) {
            holder.getItemBinding().setVariable(BR.onClickListener, new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnItemClickListener() != null) {
                        getOnItemClickListener().onItemClick(getRecyclerView(), v, holder.getAdapterPosition(), v.getId());
                    }
                }
            });
        }
        // Row clicks and the context menu are routed only when clickListenerEnabled is set. With
        // it off, setOnItemClickListener and setOnCreateContextMenuListener have no effect on
        // rows.
        if (clickListenerEnabled) {
            // Listeners are looked up through the getters at event time, so calling
            // setOnItemClickListener after rows are bound still takes effect.
            ViewHolder.setOnItemListener(holder, new ViewHolder.OnItemListener() {
                @Override
                public void onItemClick(View view) {
                    if (getOnItemClickListener() != null) {
                        getOnItemClickListener().onItemClick(getRecyclerView(), view, holder.getAdapterPosition(), view.getId());
                    }
                }

                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                    if (getContextMenuListener() != null) {
                        getContextMenuListener().onCreateContextMenu(menu, v, menuInfo);
                    }
                }
            });
        }
        // Pending bindings run before bindItem, so the subclass sees views already updated for
        // this item.
        holder.getItemBinding().executePendingBindings();
        holder.bindItem(holder, listViewModel.get(position), position);
    }

    /**
     * Returns the adapter so setup calls can be chained.
     */
    public BaseRecycleViewAdapter<ItemViewModel> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public void setOnCreateContextMenuListener(View.OnCreateContextMenuListener listener) {
        this.contextMenuListener = listener;
    }

    /**
     * Keeps the item binding and, in end-info mode, the wrapping end binding. The end binding
     * stays null otherwise.
     */
    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding itemBinding;
        public XfListWithEndBinding endBinding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        private void assignItemBinding(ViewDataBinding binding) {
            itemBinding = binding;
        }

        private void assignEndBinding(XfListWithEndBinding endBinding) {
            this.endBinding = endBinding;
        }

        public ViewDataBinding getItemBinding() {
            return itemBinding;
        }

        public static void setItemBinding(ViewHolder holder, ViewDataBinding binding) {
            holder.assignItemBinding(binding);
        }

        public static XfListWithEndBinding fetchEndBinding(ViewHolder holder) {
            return holder.getEndBinding();
        }

        public static void setEndBinding(ViewHolder holder, XfListWithEndBinding binding) {
            holder.assignEndBinding(binding);
        }

        private XfListWithEndBinding getEndBinding() {
            return endBinding;
        }

        public static void setOnItemListener(ViewHolder holder, OnItemListener onItemListener) {
            holder.bindItemListener(onItemListener);
        }

        public abstract void initView(ViewGroup parent, int viewType);

        public abstract void bindItem(ViewHolder holder, XItemViewModel itemViewModel, int position);

        /**
         * Installs click and context-menu listeners on the item binding's root, and does nothing
         * if the listener or the binding is null. In end-info mode this root is the inner item
         * view, not the outer row.
         */
        private void bindItemListener(final OnItemListener onItemListener) {
            if (onItemListener != null && itemBinding != null) {
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemListener.onItemClick(view);
                    }
                });
            }

            if (onItemListener != null && itemBinding != null) {
                itemBinding.getRoot().setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                    @Override
                    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
                        // Any menu info passed in is replaced with an AdapterContextMenuInfo
                        // holding this view, the holder's current adapter position, and the view's
                        // id as the id value.
                        contextMenuInfo = new AdapterView.AdapterContextMenuInfo(view, getAdapterPosition(), view.getId());
                        onItemListener.onCreateContextMenu(contextMenu, view, contextMenuInfo);
                    }
                });
            }
        }

        /**
         * Row-level hooks the adapter installs on each bind. Every bind sets a new listener
         * instance, replacing the previous one on the same root.
         */
        public interface OnItemListener {

            void onItemClick(View view);

            void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo);
        }
    }

}
