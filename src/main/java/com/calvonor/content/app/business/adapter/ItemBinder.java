/*
 * Base for binders that MultiTypeAdapter uses per view type: a subclass supplies a layout id and
 * fills a view holder for one item. attachAdapter stores the owning adapter and returns this
 * binder, so registration can be written as one expression.
 */
package com.calvonor.content.app.business.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

 public abstract class ItemBinder  {
    public  MultiTypeAdapter adapter;
    public  SparseArray<View> views;

    public ItemBinder() {
        views = new SparseArray<>();
    }

    abstract public int  getLayoutId();

    /**
     * By default returns the holder unchanged; subclasses can override it to prepare views once
     * when each holder is created.
     */
    public BaseRecycleViewAdapter.ViewHolder initViewHolder(Context context,BaseRecycleViewAdapter.ViewHolder holder,int viewType){
        return holder;
    }

    abstract  public void bindItem(BaseRecycleViewAdapter.ViewHolder holder, int position, XItemViewModel itemViewModel, ListViewModel<XItemViewModel> listViewModel);

    public ItemBinder attachAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
        return this;
    }
}
