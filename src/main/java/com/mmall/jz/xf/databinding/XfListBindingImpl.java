/*
 * Concrete binding for the xf_list layout. Its constructor maps the root LinearLayout and the
 * fw_list recycler view into a two-slot array, passes them up as listContainer and recyclerView,
 * and marks all bindings dirty. The two variable setters only store their values, and
 * executeBindings only clears the dirty flags, so neither the click listener nor the view model
 * updates any view. The only reaction to change is onFieldChange setting bit 0x1 when local field
 * 0 reports BR.all.
 */
package com.mmall.jz.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.xf.BR;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class XfListBindingImpl extends XfListBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // fw_list lands at index 1 and becomes recyclerView; index 0 is the root, which has no id
        // entry and becomes listContainer.
        sViewsWithIds.put(R.id.fw_list, 1);
    }

    public XfListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public XfListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared; slot 0 is the one onFieldChange treats as the
        // model.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (PullLoadMoreRecyclerView) bindings[1]
            );
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 772, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized(this) {
                // The value is assigned rather than OR-ed in, so an earlier 0x1 model bit is
                // dropped; executeBindings clears both anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{new Integer(variableId),variable}, this, changeQuickRedirect, false, 773, new Class[]{Integer.TYPE,Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Each known id is cast to its expected type and stored; an unknown id yields false and
        // changes nothing.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }
    @Override
    public void setViewModel(@Nullable ListViewModel viewModel) {
        // Stored without a dirty bit, notifyPropertyChanged or rebind request.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{new Integer(localFieldId),object,new Integer(fieldId)}, this, changeQuickRedirect, false, 774, new Class[]{Integer.TYPE,Object.class,Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Only local field 0, the ListViewModel, is handled; any other id answers false, so the
        // base class does not request a rebind.
        switch (localFieldId) {
        case 0 :
            return onModelChanged((ListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(ListViewModel ModelListViewModel, int fieldId) {
        // Only BR.all, meaning every property may have changed, marks the model dirty;
        // notifications for a specific property id return false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
