/*
 * Concrete binding for follow_empty_view that fills the base-class view fields from a three-slot
 * bindings array and records pending work in mDirtyFlags. On construction it clears the root's
 * tag, stores this binding on the root and calls invalidateAll, which sets the mask to 4 and asks
 * for a rebind. executeBindings only resets the mask to 0, so the variables are never copied to
 * views. setVariable maps id 2 to the click listener and id 1 to the ViewModel.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.mainapp.R;

public class FollowEmptyViewBindingImpl extends FollowEmptyViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the root; imageView and tv_message go to slots 1 and 2, the indexes the
        // three-argument constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }

    /**
     * -1 sets every bit, so a binding counts as pending from the moment the field is initialised.
     */
    public long mDirtyFlags = -1;

    public FollowEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FollowEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, cast to NestedScrollView, so the layout's root must be that
        // view type.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (NestedScrollView) bindings[0], (TextView) bindings[2]);

        this.nestedScrollView.setTag(null);
        setRootTag(root);

        // Sets the mask to 4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. Example: 4 after invalidateAll gives true; 0 after
            // executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // A supported proxy result skips both the mask update and requestRebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12720, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so change callbacks always
        // report no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12721, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Ids other than 2 and 1 return false so the caller knows this binding has no such
        // variable; a wrongly typed value for 2 or 1 throws ClassCastException at the cast.
        boolean variableSet = true;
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
    public void setViewModel(@Nullable ViewModel viewModel) {
        // Stores the reference only; the dirty mask is not touched.
        this.mViewModel = viewModel;
    }
}
