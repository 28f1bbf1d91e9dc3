/*
 * Binds the associated user-and-goods layout. The constructor maps the inflated hierarchy into a
 * three-slot array: the root ConstraintLayout at 0, the tvAssociated TextView at 1 and the
 * viewPage2 ViewPager at 2. It hands slots 1 and 2 to the base class and keeps slot 0 as
 * rootLayout. All state lives in dirtyFlags, guarded by synchronized(this): invalidateAll sets it
 * to 4, a view-model field change ORs in 1, and executeBindings clears it without touching any
 * view. setVariable routes variable ids 2 and 1 to setters that only store the value.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.view.associatedview.ContentAssociatedUserAndGoodsViewModel;
import com.calvonor.mainapp.R;

public class CustomContentAssociatedUserAndGoodsViewBindingImpl extends CustomContentAssociatedUserAndGoodsViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // The number is the slot each view gets in the array mapBindings returns, so it must match
        // the casts in the three-argument constructor.
        viewIdIndexes.put(R.id.tvAssociated, 1);
        viewIdIndexes.put(R.id.viewPage2, 2);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CustomContentAssociatedUserAndGoodsViewBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 is the size of the bindings array: one slot for the root plus the two indexed views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdIndexes));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags marks pending work as done; no view is written, so the layout
            // keeps the state it was inflated with.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // PatchProxy.proxy is consulted first; when its result reports isSupported, the body is
        // skipped and the flags are left unchanged.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12625, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs, so an earlier view-model bit 1 is replaced by the single
            // value 4; requestRebind then schedules executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The boxed arguments and their parameter types go to PatchProxy.proxy; a supported result
        // supplies the return value instead of the branches below.
        Object[] args = {new Integer(variableId), variable};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intType = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(args, this, redirect, false, 12626, new Class[]{intType, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException; an unknown id returns false,
        // telling the caller the variable is not part of this layout.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ContentAssociatedUserAndGoodsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public CustomContentAssociatedUserAndGoodsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable local field, which onFieldChange sees
        // as id 0.
        super(bindingComponent, root, 1, (TextView) bindings[1], (ViewPager) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // The inner root's tag is cleared before the root is tagged with this binding;
        // invalidateAll runs last, after every field is assigned.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ContentAssociatedUserAndGoodsViewModel viewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intType = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(args, this, redirect, false, 12627, new Class[]{intType, Object.class, intType}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only local field 0 is tracked; any other id reports no change.
        if (localFieldId == 0) {
            return markViewModelDirty((ContentAssociatedUserAndGoodsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean markViewModelDirty(ContentAssociatedUserAndGoodsViewModel object, int fieldId) {
        // For example, fieldId 0 ORs bit 1 into dirtyFlags (4 becomes 5) and returns true, so a
        // rebind follows. Any other fieldId returns false and leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
