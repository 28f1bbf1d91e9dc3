/*
 * Binds one spinner case item, a CheckableTextView that shows the name from an
 * ItemCaseClassifyViewModel and passes clicks to a supplied handler. Each setter stores its value,
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the view properties whose bits are set. The constructor calls
 * invalidateAll, so the first pass pushes both the text and the handler. Patchable methods first
 * ask PatchProxy and return early when it reports the call as handled.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.content.ItemCaseClassifyViewModel;
import com.calvonor.library.frame.view.CheckableTextView;

public class HolderSpinnerCaseItemBindingImpl extends HolderSpinnerCaseItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public HolderSpinnerCaseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's single view into the bindings array, which the next
        // constructor reads at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public HolderSpinnerCaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckableTextView) bindings[0]
        );
        this.checkableText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 1 (0x2): view model changed, bit 2 (0x4): full rebind requested
    public long dirtyFlags = 0xffffffffffffffffL;
    public static ChangeQuickRedirect changeQuickRedirect;


    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // When a patch reports it handles this call, the whole binding pass is skipped and
        // dirtyFlags keep their bits.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12865, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlagsLocal;
        // The snapshot and clear happen under the lock, so a setter running during this pass sets
        // bits for the next pass and none are lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        String name = null;
        ItemCaseClassifyViewModel viewModel = this.mViewModel;

        // Mask 0x6 matches a view-model change or a full rebind. Example: after only setViewModel
        // the flags are 0x2, so 0x2 & 0x6 updates the text while 0x2 & 0x5 is 0 and the click
        // handler is left as it was. A null view model leaves name null, and that null is passed
        // to setText.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            if (viewModel != null) {
                name = viewModel.getName();
            }
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.checkableText, name);
        }
        // Mask 0x5 matches a handler change or a full rebind. A null handler is passed to the view
        // as is.
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            this.checkableText.setOnClickListener(this.mClickHandler);
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12862, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs, and 0x4 alone matches both masks in executeBindings, so
            // every bound property is refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult changeQuickRedirectResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12863, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (changeQuickRedirectResult.isSupported) {
            return (boolean) changeQuickRedirectResult.result;
        }
        boolean variableSet = true;
        // Id 2 is the click handler and id 1 the view model, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.content.ItemCaseClassifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }



    @Override
    public void setViewModel(@Nullable ItemCaseClassifyViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12864, new Class[]{ItemCaseClassifyViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
