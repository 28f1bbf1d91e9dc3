/*
 * Concrete binding for the recommend layout, whose only mapped view is the root list itself. The
 * setters just store their values, and onFieldChange marks bit 0x1 when observable slot 0 sends a
 * whole-object change. executeBindings clears the flags without writing to the view.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no extra ids are needed, because the only view used is the root
        // at slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which onFieldChange treats as the view model.
        super(bindingComponent, root, 1
            , (com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[0]
            );
        // rvRecommend and root are the same view here.
        this.rvRecommend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12809, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 is the only bit this binding sets on invalidation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll or a field change and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12810, new Class[]{int.class, Object.class}, boolean.class);
        if(proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // These are the same ids as in the mine layouts, 1 for the view model and 2 for the
        // listener, only checked in the other order.
        if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.home.RecommendViewModel) variable);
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
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.home.RecommendViewModel ViewModel) {
        // Only stores the value; neither a dirty bit nor a rebind follows.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 12811, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if(proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Slot 0 is the only observed slot; others return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calvonor.content.handler.vm.home.RecommendViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calvonor.content.handler.vm.home.RecommendViewModel ViewModel, int fieldId) {
        // A whole-object change, fieldId 0, marks 0x1 and returns true so the base class schedules
        // a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags ends the pass, since nothing is written to the list.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
