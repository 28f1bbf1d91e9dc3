/*
 * Concrete binding for content_empty_view with no bound expressions: its setters only store the
 * values and executeBindings only clears the dirty flags. The view binding itself comes from
 * mapBindings, with the image and message views found by id and the scroll view at the root.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.mainapp.R;

public class ContentEmptyViewBindingImpl extends ContentEmptyViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the image and message ids to binding indices 1 and 2. The root scroll view stays at
     * index 0.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.imageView, 1);
        viewIdMap.put(R.id.tv_message, 2);
    }

    public ContentEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public ContentEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[2]
        );
        // Only the root's tag is cleared. The other two views were found by id.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12604, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Sets a pending state so hasPendingBindings reports true until the first
            // executeBindings clears it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12605, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy2.isSupported) {
            return ((Boolean) proxy2.result).booleanValue();
        }
        boolean variableSet = true;
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void setViewModel(@Nullable ViewModel viewModel) {
        // Only stored: no flag is set and no rebind is requested, so the views do not change.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observables are ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all this pass does. It ends the pending state that invalidateAll
        // set.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
