/*
 * Implements the image item binding. Its setters store a click listener and an ItemImageViewModel,
 * set dirty bits and request a rebind, and executeBindings applies only the changed parts to the
 * single rounded image. The click listener is not attached directly: an OnClickListenerImpl
 * forwards clicks to it, and the same instance is reused across passes with only its target
 * replaced. Bits 0x1 (listener), 0x2 (view model) and 0x4 (full refresh from invalidateAll) feed
 * the masks 0x5 and 0x6.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public class ItemMarketImageBindingImpl extends ItemMarketImageBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public OnClickListenerImpl mClickListenerAndroidViewViewOnClickListener;

    // update flag
    public long mDirtyFlags = -1L;

    public ItemMarketImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root container and index 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMarketImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RoundImageView) bindings[1]
            );
        this.container.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds both the listener and the image even if neither variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13330, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Overwrites with 4, which matches both masks in executeBindings, so nothing
                // pending is skipped.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        // The id is boxed so it fits the proxy's Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13331, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Id 2 is the click listener and 1 the view model; any other id yields false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.ItemImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13332, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Taken under the lock shared with executeBindings, so the bit is not lost if a pass
            // is clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.ItemImageViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13333, new Class[]{ItemImageViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13334, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset in one locked step; a setter that runs afterwards marks the next
            // pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        ItemImageViewModel viewModel = mViewModel;
        String viewModelImageUrl = null;
        OnClickListenerImpl clickListenerImpl = null;

        // Example: setClickListener(l) makes dirtyFlags 1; 1 & 5 is nonzero and l is non-null, so
        // the wrapper is created on first use and pointed at l. With a null listener this block is
        // skipped and clickListenerImpl stays null.
        if ((dirtyFlags & 0x5L) != 0 && clickListener != null) {
            // reuse one delegating listener for the bound click listener
            if (mClickListenerAndroidViewViewOnClickListener == null) {
                mClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the wrapper itself for a non-null listener, so the same instance is
            // attached on every rebind.
            clickListenerImpl = mClickListenerAndroidViewViewOnClickListener.setValue(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel.imageUrl
            viewModelImageUrl = viewModel.getImageUrl();
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A null here clears the image's listener, so unsetting the bound listener also
            // removes the forwarder.
            this.image.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves the URL null; the normal placeholder is passed for both
            // drawable arguments.
            DataBindingAdapters.loadImage(this.image, viewModelImageUrl, getDrawableFromResource(image, R.drawable.ic_place_holder_normal), getDrawableFromResource(image, R.drawable.ic_place_holder_normal));
        }
    }

    // Forwards clicks to the bound listener
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The listener clicks are forwarded to, replaced on each rebind that carries a listener.
         */
        public View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13335, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The wrapper is attached only after setValue received a non-null listener, so value
            // is set whenever a click arrives through the image.
            this.value.onClick(arg0); 
        }

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener so the caller can pass the result straight to
            // setOnClickListener and clear it.
            return value == null ? null : this;
        }
    }
}
