/*
 * Concrete binding for item_product_category: a LinearLayout root holds a CheckedTextView that
 * shows a category name, and its checked state and the root's background follow the view model's
 * ObservableBoolean selected. Three bits in mDirtyFlags record why a rebind is due: 0x1 when the
 * observed selected value fires, 0x4 from setViewModel and 0x8 from invalidateAll. executeBindings
 * snapshots and clears the flags, then moves the slot 0 listener onto the current selected
 * observable. It updates the checked state and background when any of the three bits is set, but
 * the text only for 0x4 or 0x8.
 */
package com.calvonor.multimediacore.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemProductCategoryViewModel;

public class ItemProductCategoryBindingImpl extends ItemProductCategoryBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null
        ;
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * All bits start set, so the first executeBindings rebinds everything.
     */
    public long mDirtyFlags = -1L;

    public ItemProductCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the LinearLayout root at 0 and the CheckedTextView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemProductCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is declared, slot 0, which executeBindings fills with the view
        // model's selected value.
        super(bindingComponent, root, 1, (CheckedTextView) bindings[1])
        ;
        this.checkedTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0]
        ;
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public void setViewModel(@Nullable ItemProductCategoryViewModel viewModel) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 17569, new Class[]{ItemProductCategoryViewModel.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 marks a model change; the OR keeps any pending 0x1 or 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's observers, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = new Object[3];
        objArr[0] = Integer.valueOf(localFieldId);
        objArr[1] = object;
        objArr[2] = Integer.valueOf(fieldId);
        ChangeQuickRedirect changeQuickRedirect = ItemProductCategoryBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        // The three arguments are boxed with their declared types; a supported proxy result is
        // returned as the Boolean answer.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 17570, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // Only slot 0 is registered, so any other localFieldId yields false.
        switch (localFieldId) {
            case 0:
                return onSelectedChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (BR._all) sets 0x1 and returns true, which tells
     * ViewDataBinding to schedule a rebind; any other field id returns false.
     */
    private boolean onSelectedChange(ObservableBoolean Selected, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Unboxed selected value; it stays false when there is no model or selected is null, which
        // yields unchecked and the gray background.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetDrawableLinearLayoutR3DrawableShapeTipsBlueR3DrawableShapeTipsGray = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17571, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshots and clears the flags under lock, so changes made during binding set bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProductCategoryViewModel viewModel = mViewModel;
        ObservableBoolean viewModelSelected = null;
        Drawable androidxDatabindingViewDataBindingGetDrawableFromResourceLinearLayoutR3DrawableShapeTipsBlueR3DrawableShapeTipsGray = null;
        java.lang.String viewModelCategoryName = null;

        // 0xd is 0x1|0x4|0x8, so any of the three causes rebuilds the selected-dependent values.
        if ((dirtyFlags & 0xdL) != 0) {
            // The name is read only for 0x4 or 0x8; a bare selected change (0x1) leaves
            // viewModelCategoryName null, and the text is left untouched below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.categoryName
                viewModelCategoryName = viewModel.getCategoryName();
            }
            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.getSelected();
            }
            // Points the slot 0 listener at the current selected observable, unregistering any
            // previous one, or just unregistering when it is null; without this, toggling selected
            // would never reach onSelectedChange.
            updateRegistration(0, viewModelSelected);

            // Example: selected true gives checked true and shape_tips_blue; false, or no
            // observable, gives unchecked and shape_tips_gray.
            if (viewModelSelected != null) {
                // read viewModel.selected.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetDrawableLinearLayoutR3DrawableShapeTipsBlueR3DrawableShapeTipsGray = viewModelSelected.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetDrawableLinearLayoutR3DrawableShapeTipsBlueR3DrawableShapeTipsGray ? 0x20L : 0x10L;
            }
            // selected ? shape_tips_blue : shape_tips_gray
            androidxDatabindingViewDataBindingGetDrawableFromResourceLinearLayoutR3DrawableShapeTipsBlueR3DrawableShapeTipsGray = ViewDataBinding.getDrawableFromResource(mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetDrawableLinearLayoutR3DrawableShapeTipsBlueR3DrawableShapeTipsGray ? R.drawable.shape_tips_blue : R.drawable.shape_tips_gray);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: flags 0x1 after selected flips to true pass 0x1 & 0xd, so setChecked(true)
            // and the blue shape are applied, while 0x1 & 0xc is 0, so the name is not set again.
            this.checkedTextView.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetDrawableLinearLayoutR3DrawableShapeTipsBlueR3DrawableShapeTipsGray);
            ViewBindingAdapter.setBackground(this.mboundView0, androidxDatabindingViewDataBindingGetDrawableFromResourceLinearLayoutR3DrawableShapeTipsBlueR3DrawableShapeTipsGray);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Set only for a model change or full invalidation; with a null model the text is set
            // from null.
            TextViewBindingAdapter.setText(this.checkedTextView, viewModelCategoryName);
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17567, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Full invalidation bit; 0x8 lies inside both the 0xd and 0xc masks, so every view
            // value is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(variableId);
        objArr[1] = variable;
        ChangeQuickRedirect changeQuickRedirect = ItemProductCategoryBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 17568, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // Returns true for the two known ids after calling their setter, and false for any other
        // id.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((ItemProductCategoryViewModel) variable);
        }
        return true;
    }

}
