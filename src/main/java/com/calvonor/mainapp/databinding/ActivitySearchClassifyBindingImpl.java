/*
 * Binds the search-classify activity layout, whose only bound view is a FrameLayout container, to
 * a click listener and a DefaultViewModel that are stored but never applied to any view.
 * Construction maps that one view, clears its tag and calls invalidateAll, which marks the binding
 * dirty and requests a rebind. executeBindings then only clears the dirty flags, so
 * hasPendingBindings turns false after the first pass. In invalidateAll and setVariable, a
 * PatchProxy result marked supported replaces the method body.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.DefaultViewModel;

public class ActivitySearchClassifyBindingImpl extends ActivitySearchClassifyBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 with every bit set, so the binding reads as pending until executeBindings first
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivitySearchClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped; index 0 is the root FrameLayout, which the three-argument
        // constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mOnClickListener = onClickListener;
    }


    @Override
    public void executeBindings() {

        synchronized(this) {
            // Nothing is bound from the variables, so clearing the flags is the whole pass.
            mDirtyFlags = 0L;
        }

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
    public void invalidateAll()     {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12452, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        com.meituan.robust.ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 12453, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // variable ids: 2 is the click listener, 1 is the view model
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.DefaultViewModel) variable);
        }
        else {
            // Any id other than 1 or 2 returns false, telling the caller the variable is not part
            // of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public ActivitySearchClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        // Clears the tag that mapBindings used to find the container.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.DefaultViewModel ViewModel) {
        // Like setOnClickListener, this stores the value without dirtying the binding or
        // requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves zero local fields, so nothing is observed and no change is ever
        // reported.
        return false;
    }
}
