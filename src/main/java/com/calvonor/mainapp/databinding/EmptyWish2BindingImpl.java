/*
 * Connects EmptyWish2Binding to a tree whose root is a NestedScrollView holding an image and a
 * message text. The public constructor has mapBindings collect three views into an array ordered
 * by sViewsWithIds. The array constructor casts them, clears the root tag, registers this binding
 * on the root and invalidates. The two variable setters only store values, onFieldChange never
 * reports a change, and executeBindings just resets mDirtyFlags, so the only state this binding
 * tracks is whether a rebind is pending.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class EmptyWish2BindingImpl extends EmptyWish2Binding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public EmptyWish2BindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Three slots: 0 for the root scroll view, and 1 and 2 for imageView and tv_message as
        // listed in sViewsWithIds.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public EmptyWish2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // The root's tag is cleared after mapBindings has used it; setRootTag then records this
        // binding on the root.
        this.scrollView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lets a loaded Robust patch replace this method
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12710, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // Sets a nonzero value under the lock, so hasPendingBindings answers true until
            // executeBindings resets it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Instance calls pass this and false to the proxy; a patch that answers supplies the
        // Boolean result.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false,
                12711, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.mmall.jz.handler.framework.viewmodel.ViewModel) variable);
        } else {
            // Unknown ids return false, so the caller can tell that the variable is not one this
            // binding holds.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mmall.jz.handler.framework.viewmodel.ViewModel ViewModel) {

        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all this method does, so each scheduled rebind only ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices must agree with the casts in the array constructor, where 1 becomes the
        // ImageView and 2 the TextView.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }


}
