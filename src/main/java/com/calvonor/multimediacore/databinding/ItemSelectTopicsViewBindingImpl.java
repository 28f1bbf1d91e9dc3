/*
 * Binds one topics row: a root RelativeLayout, a TextView showing the view model's jingContent,
 * and an ImageView found by id. setViewModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears the bits under the lock and writes jingContent
 * into textView when either bit is present. Each overridable method with a PatchProxy check
 * returns the proxy's result instead of running its own body when that result is supported.
 */
package com.calvonor.multimediacore.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTopicsViewModel;

public class ItemSelectTopicsViewBindingImpl extends ItemSelectTopicsViewBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps R.id.gou to slot 2, so the ImageView is found by id rather than by a tag, and its
        // tag is left untouched.
        sViewsWithIds.put(R.id.gou, 2);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemSelectTopicsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root, slot 1 the TextView, slot 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSelectTopicsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the view model is observed; the text
        // changes only through setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.textView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind so the text matches the current view model, even a null one.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17605, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls inside mask 0x6, so it alone causes a full
                // refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor body runs, since the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(variableId);
        objArr[1] = variable;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 17606, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // check if the variable is valid
        boolean variableSet = true;
            // Any other id returns false; a wrong object type for a known id fails in the cast.
            if (BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.calvonor.multimediacore.handler.vm.item.ItemSelectTopicsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stores the listener only; executeBindings reads none, so nothing is marked dirty.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setViewModel(@Nullable ItemSelectTopicsViewModel ViewModel) {
        if(PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 17607, new Class[]{ItemSelectTopicsViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs so that a pending full invalidation (0x4) survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17608, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelJingContent = null;
        com.calvonor.multimediacore.handler.vm.item.ItemSelectTopicsViewModel viewModel = mViewModel;

        // Example: invalidateAll leaves the flags at 0x4, and 0x4 & 0x6 = 0x4, so jingContent is
        // read. With a null view model the text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.jingContent
                    viewModelJingContent = viewModel.getJingContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelJingContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
