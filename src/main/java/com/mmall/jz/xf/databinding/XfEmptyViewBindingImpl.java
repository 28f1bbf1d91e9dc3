/*
 * Concrete binding for xf_empty_view. The constructor collects the three views into an array with
 * mapBindings, passes them to the base class, tags the root with this binding and marks everything
 * dirty. Dirty state is one long guarded by synchronized(this): invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it. setVariable dispatches by BR id to
 * setters that only store the value. executeBindings writes nothing to the views.
 */
package com.mmall.jz.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.mmall.jz.xf.BR;
import com.mmall.jz.xf.R;

public class XfEmptyViewBindingImpl extends XfEmptyViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x4, the only bit this class sets.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public static final IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the bindings array: imageView to 1 and tv_message to 2. Slot 0 has
     * no entry here; the constructor reads the root NestedScrollView from it.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.imageView, 1);
        viewIds.put(R.id.tv_message, 2);
    }

    public XfEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array. includes is null because this layout embeds no
        // other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public XfEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the scroll view, 1 the image, 2 the message. A local field count of 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (NestedScrollView) bindings[0]
                , (TextView) bindings[2]);
        // views
        this.scrollView.setTag(null);

        // Stores this binding on the root view, so later bind calls on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 741, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized (this) {
            // Replaces rather than ORs, so all pending state collapses into the single full-rebind
            // bit.
            dirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x4 set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than BR.onClickListener and BR.viewModel and ignores the value.
     * A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, changeQuickRedirect, false, 742, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patch.isSupported) {
            return ((Boolean) patch.result).booleanValue();
        }
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setViewModel(@Nullable ViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    /**
     * Always false, because there are no local fields to observe.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the bits under the lock. hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0;

        }
    }
}
