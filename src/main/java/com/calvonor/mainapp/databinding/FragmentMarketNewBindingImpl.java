/*
 * Binds the market fragment layout, whose one mapped view is a PullLoadMoreRecyclerView, to a
 * MarketViewModelNew and a click listener. The constructor maps the root into a one-slot bindings
 * array, hands slot 0 to the base class and marks everything dirty. setVariable routes variable
 * ids to the two setters, and onFieldChange turns a whole-object change of the view model into a
 * dirty bit. The dirty bits, guarded by synchronized(this), are shared by invalidateAll,
 * hasPendingBindings, onViewModelChanged and executeBindings. executeBindings only clears them, so
 * no view property is written here.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.home.MarketViewModelNew;

public class FragmentMarketNewBindingImpl extends FragmentMarketNewBinding {
    /**
     * Redirect passed to each PatchProxy.proxy call in this class; those calls return early only
     * when the proxy result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * With no included layouts and no id-only views, mapBindings locates only views carrying
     * binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public FragmentMarketNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-element array; slot 0 becomes the recycler view in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FragmentMarketNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[0]
            );
        // Clears the tag mapBindings used to locate this view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so a rebind is still pending after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12779, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assignment, not OR: any bits set earlier are replaced by the single invalidate
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Arguments and their primitive types are packed so PatchProxy can match the signature; if
        // it handles the call, its Boolean result is unboxed and returned.
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = FragmentMarketNewBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        Class cls = Integer.TYPE;
        clsArr[0] = cls;
        clsArr[1] = Object.class;
        clsArr[2] = cls;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12781, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((MarketViewModelNew) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(MarketViewModelNew ViewModel, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting bit 0x1 tells ViewDataBinding that a rebind is
                    // due.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications for a single property (nonzero fieldId) leave the flags unchanged.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.home.MarketViewModelNew ViewModel) {
        // Stores the model without touching mDirtyFlags or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect = FragmentMarketNewBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12780, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Id 1 is the view model and id 2 the click listener; for example setVariable(3, x) stores
        // nothing and returns false.
        if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.home.MarketViewModelNew) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit without reading them, so a rebind updates no view of this
            // layout.
            mDirtyFlags = 0;
        }
    }

    // bit 0 (0x1): view model changed, bit 2 (0x4): everything invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
