/*
 * Binds the empty_publish2 layout by looking up its views only, with no binding expressions. The
 * constructor places the root NestedScrollView and two id-referenced views into a three-slot
 * array. The setters just store their values. invalidateAll raises bit 0x4, and executeBindings
 * clears it without touching any view, so the stored view model and click listener never reach the
 * layout.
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

public class EmptyPublish2BindingImpl extends EmptyPublish2Binding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are found by id; slot 0 is the root view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }

    /**
     * Stays -1, with every bit set, until invalidateAll replaces it with 0x4.
     */
    public long changeQuickRedirectFlag = -1;

    public EmptyPublish2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EmptyPublish2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , ((ImageView) bindings[1])
                , ((NestedScrollView) bindings[0])
                , ((TextView) bindings[2])
        );
        // Only the root's tag is cleared, since the other two views are found by id.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12675, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            changeQuickRedirectFlag = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (changeQuickRedirectFlag != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12676, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Uses the same ids as the dialog binding: 2 for the click listener and 1 for the view
        // model; any other id returns false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Raises no dirty bit and requests no rebind, because executeBindings reads neither
        // variable.
        this.mClickListener = clickListener;
    }

    @Override
    public void setViewModel(@Nullable ViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no registered observables to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits makes hasPendingBindings return false; unlike the other overrides,
        // this method has no PatchProxy check.
        synchronized (this) {
            changeQuickRedirectFlag = 0;
        }
    }
}
