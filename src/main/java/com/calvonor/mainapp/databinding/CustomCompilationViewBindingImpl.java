/*
 * Concrete compilation binding that shows the view model's compilation title in the title
 * TextView. Bits in a long mask mark what changed: 1 when the observed title field fires, 4 after
 * setViewModel, 8 after invalidateAll. setViewModel and invalidateAll request a rebind;
 * onFieldChange only sets bit 1 and returns true, and the ViewDataBinding base then schedules the
 * rebind. executeBindings swaps the mask for 0 under the lock and, for any of the three bits,
 * re-reads the title and sets it on the view.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel;

public class CustomCompilationViewBindingImpl extends CustomCompilationViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null: nothing included and no extra id-only views, so mapBindings fills one slot.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized (this); non-zero means a bind is pending.
     */
    public long mDirtyFlags;

    public CustomCompilationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public CustomCompilationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[0]);
        this.mDirtyFlags = -1L;
        // Removes the tag that marked the view for mapBindings.
        this.titleView.setTag(null);
        this.setRootTag(root);
        // Sets the mask to 8 and schedules the first bind, so the text is set even before a view
        // model arrives, to null in that case.
        this.invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Stores the listener only; nothing is marked dirty.
        this.clickListener = clickListener;
    }

    @Override
    public void setViewModel(@Nullable ItemCompilationViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12619, new Class[]{ItemCompilationViewModel.class}, Void.TYPE).isSupported) return;
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        // Id 1 is the view-model variable id from setVariable.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12621, new Class[0], Void.TYPE).isSupported) return;
        long dirtyFlags;
        // Zeroing the mask under the same lock the setters use keeps changes made during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemCompilationViewModel viewModel = this.viewModel;
        String compilationTitleGet = null;
        // 13 covers bits 1, 4 and 8, so a title change (1), a new view model (4) or a full
        // invalidate (8) all refresh the text.
        long flags = dirtyFlags & 13L;
        ObservableField<String> compilationTitle = null;
        if (flags != 0L) {
            if (viewModel != null) {
                // Fetched again on each pass, so a view model that hands back a different
                // ObservableField is picked up.
                compilationTitle = viewModel.getCompilationTitle();
            }

            // Keeps slot 0 on the current title field so its changes reach onFieldChange; a null
            // clears the old registration.
            this.updateRegistration(0, compilationTitle);
            if (compilationTitle != null) {
                compilationTitleGet = compilationTitle.get();
            }
        }

        if (flags != 0L) {
            // compilationTitleGet stays null when the view model or its field is null.
            TextViewBindingAdapter.setText(this.titleView, compilationTitleGet);
        }

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        // Replaces the mask with 8, which falls within 13.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12617, new Class[0], Void.TYPE).isSupported) return;
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 12620, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            switch (localFieldId) {
                case 0:
                    // Slot 0 is the title field; other slots return false.
                    return this.onChangeCompilationTitle((ObservableField) object, fieldId);
                default:
                    return false;
            }
        }
    }

    private boolean onChangeCompilationTitle(ObservableField<String> observableTitle, int fieldId) {
        // Field id 0 is the id an ObservableField reports when its value is set.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12618, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            // Id 2 sets the listener, id 1 the view model; any other id returns false.
            boolean variableSet = true;
            if (2 == variableId) {
                this.setClickListener((View.OnClickListener) variable);
            } else if (1 == variableId) {
                this.setViewModel((ItemCompilationViewModel) variable);
            } else {
                variableSet = false;
            }

            return variableSet;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
