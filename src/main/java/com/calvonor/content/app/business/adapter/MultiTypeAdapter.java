/*
 * A recycler adapter that hands layout choice and item binding to ItemBinder objects, keyed by
 * view type in a SparseArray. Binders must be registered before use, and each one is attached to
 * this adapter. A default binder covers any view type that lacks its own entry. On creation the
 * binder may adjust the superclass holder; on binding the superclass bind runs first, then the
 * binder for the item's view type.
 */
package com.calvonor.content.app.business.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class MultiTypeAdapter extends BaseRecycleViewAdapter {
    public SparseArray<ItemBinder> binders = new SparseArray<>();
    public ItemBinder defaultBinder;

    public LayoutInflater inflater;


    public MultiTypeAdapter(@NonNull ListViewModel model) {
        super(model);
    }


    public MultiTypeAdapter registerLayoutBinder(final int viewType, final int layoutId) {
        // This binder only supplies a layout; its empty bindItem leaves all binding to the
        // superclass.
        binders.put(viewType, new ItemBinder() {
            @Override
            public int  getLayoutId() {
                return layoutId;
            }

            @Override
            public void bindItem(ViewHolder holder, int position, XItemViewModel itemViewModel, ListViewModel<XItemViewModel> listViewModel) {

            }
        }.attachAdapter(this));
        return this;
    }


    public MultiTypeAdapter registerBinder(int viewType, ItemBinder itemBinder) {
        binders.put(viewType, itemBinder.attachAdapter(this));
        return this;
    }

    /**
     * viewType对应于多个Layout 时，调用此方法指定
     */
    public MultiTypeAdapter registerDefaultBinder(ItemBinder binder) {
        defaultBinder = binder.attachAdapter(this);
        return this;
    }

    private ItemBinder getBinder(int viewType) {
        // Looks up the exact view type first, then the default; if neither exists, the exception
        // names the view type.
        if (binders.get(viewType) == null) {
            if (defaultBinder == null) {
                throw new NullPointerException("itemBinder of viewType = " + viewType
                        + " and default itemBinder is Null, you can registerDefault");
            }
            return defaultBinder;
        }
        return binders.get(viewType);
    }

    private ItemBinder getBinderForPosition(int position) {

        int viewType = getItemViewType(position);
        return getBinder(viewType);

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return getBinder(viewType).getLayoutId();
    }

    public View inflate(int layoutId, ViewGroup viewGroup) {

        // Precondition: onCreateViewHolder must have run at least once, because inflater is
        // created lazily there.
        return inflater.inflate(layoutId, viewGroup, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        return getBinder(viewType).initViewHolder(viewGroup.getContext(),
                super.onCreateViewHolder(viewGroup, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The item at this position is cast to XItemViewModel before it is passed to the binder.
        getBinderForPosition(position).bindItem(holder, position, (XItemViewModel) getListViewModel().get(position), getListViewModel());

    }
}
