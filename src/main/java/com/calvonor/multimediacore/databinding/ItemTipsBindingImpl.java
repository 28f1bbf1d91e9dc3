/*
 * Binds a tips item layout: a LinearLayout root, a title TextView and a TagFlowLayout located by
 * id. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, and when the view-model bit or the full-invalidate bit is set
 * it copies the model's title into the TextView. Most methods first let PatchProxy take the call
 * and return early when it does.
 */
package com.calvonor.multimediacore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.handler.vm.item.ItemTipsViewModel;

public class ItemTipsBindingImpl extends ItemTipsBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the view with this id in slot 2, and the constructor passes it to the
        // superclass as the flow layout. Slots 0 and 1 become the root and the title.
        sViewsWithIds.put(com.calvonor.multimediacore.R.id.flowLayout, 2);
    }

    @NonNull
    public final android.widget.LinearLayout tipsLayout;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout) bindings[2]
        );
        this.tipsLayout = (android.widget.LinearLayout) bindings[0];
        this.tipsLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17629, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs, which is enough because executeBindings tests 0x2 and 0x4
            // together with the mask 0x6.
            mDirtyFlags = 0x4L;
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 17630, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Any id other than BR.c and BR.b leaves this false, so the caller sees that the variable
        // was not accepted.
        boolean variableSet = true;
        if (BR.c == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.b == variableId) {
            setViewModel((ItemTipsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the listener: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    @Override
    public void setViewModel(@Nullable ItemTipsViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 17631, new Class[]{ItemTipsViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the property and then requests a rebind, so executeBindings picks
        // up the 0x2 bit.
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17632, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a bit set during binding stays pending for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTipsViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;

        // Example: after only setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // title is read. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model leaves viewModelTitle null, and null is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }
}
