/*
 * Concrete binding for item_clear_tips_view that tracks pending work in one dirty-flag word but
 * writes no variable values into its views. The constructor maps the two views of the layout and
 * tags the root. It then calls invalidateAll, which sets the flags and schedules a rebind;
 * executeBindings later only clears them. setVariable routes the clickListener and viewModel ids
 * to setters that just store the values, so changing either one neither marks the binding dirty
 * nor requests a rebind.
 */
package com.calvonor.multimediacore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTipsViewModel;

public class ItemClearTipsViewBindingImpl extends ItemClearTipsViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // R.id.content is given binding slot 1, which is where the constructor reads the
        // CheckedTextView; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
    }

    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending from the moment it exists.
     */
    public long mDirtyFlags = -1L;

    public ItemClearTipsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: the root at index 0 and the view listed in
        // sViewsWithIds at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemClearTipsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, matching onFieldChange, which reports no change for
        // any field.
        super(bindingComponent, root, 0, (CheckedTextView) bindings[1])
        ;
        this.mboundView0 = (RelativeLayout) bindings[0]
        ;
        // Clears the plain tag the layout left on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public void setViewModel(@Nullable ItemSelectTipsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means work is waiting, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views, so running the bindings amounts to clearing the flags
            // under the same lock that hasPendingBindings uses.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,17555,new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs; after construction this is the only place that sets a
            // nonzero flag.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(variableId);
        objArr[1] = variable;
        ChangeQuickRedirect changeQuickRedirect = ItemClearTipsViewBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        // The id and value are boxed with their declared types; if the proxy supports the call,
        // its Boolean result is returned as is.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 17556, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // Returns true for the two known ids and false for any other; a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((ItemSelectTipsViewModel) variable);
        }
        return true;
    }
}
