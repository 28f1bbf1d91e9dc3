/*
 * Binds an image item (a ConstraintLayout root holding a RoundImageView) to a click listener and
 * an ItemImageViewModel. Both setters store the value, set their own bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits and applies only the affected
 * parts. For the listener, it wraps the listener in a reused OnClickListenerImpl and installs it
 * on the image. For the view model, it loads the model's image URL with a placeholder drawable
 * through DataBindingAdapters.loadImage.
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

public class ItemImageBindingImpl extends ItemImageBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * One wrapper, created on first use and reused by every later pass, with only its inner
     * listener swapped.
     */
    public OnClickListenerImpl clickListenerImpl;
    /**
     * Bits: 1 means a new click listener, 2 means a new view model, and 4 means full invalidation.
     * Starting at -1 keeps bindings pending until the constructor narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: index 0 is the root and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved (0); bindings[1] becomes the inherited imageView.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13254, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 4 is inside both masks (5 and 6), so the next pass re-applies the listener and
            // the image.
            mDirtyFlags = 4L;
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13255, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Id 2 is the click listener and id 1 is the view model; any other id returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.ItemImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 13256, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = clickListener;
        synchronized (this) {
            // Only bit 1 is set, so the next pass re-installs the click handler without reloading
            // the image.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.ItemImageViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13257, new Class[]{ItemImageViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only bit 2 is set, so the next pass reloads the image but leaves the click handler
            // as it is.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13258, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads both variables once, so the whole pass works from one consistent pair.
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelImageUrl = null;
        com.calvonor.content.handler.vm.ItemImageViewModel viewModel = mViewModel;
        OnClickListenerImpl clickListenerImpl = null;

        // Mask 5 is bits 1|4. For example, flags = 2 (only the view model set) skips this block.
        if ((dirtyFlags & 5L) != 0) {
            // read clickListener

            if (clickListener != null) {
                if (this.clickListenerImpl == null) {
                    this.clickListenerImpl = new OnClickListenerImpl();
                }
                // clickListener is non-null here, so setListener returns the wrapper itself.
                clickListenerImpl = this.clickListenerImpl.setListener(clickListener);
            }
        }
        // Mask 6 is bits 2|4; with a null view model the URL stays null and is still passed to
        // loadImage.
        if ((dirtyFlags & 6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
        }

        if ((dirtyFlags & 5L) != 0) {
            // clickListenerImpl is still null when no listener is set, and passing null removes
            // any earlier click handler.
            this.imageView.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 6L) != 0) {

            // The same placeholder drawable is passed for both drawable arguments of loadImage.
            DataBindingAdapters.loadImage(this.imageView, viewModelImageUrl, getDrawableFromResource(imageView, R.drawable.ic_place_holder_normal), getDrawableFromResource(imageView, R.drawable.ic_place_holder_normal));
        }
    }

    // Forwards clicks to the listener currently bound to the view.
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener listener;

        /**
         * Returns null for a null listener, so the result can go straight to setOnClickListener
         * and clear the handler instead of installing a wrapper with no target.
         */
        public OnClickListenerImpl setListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            return this.listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13259, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Delegates to the wrapped listener; executeBindings installs the wrapper only when
            // that listener is non-null.
            listener.onClick(view);
        }
    }

    static {
        // No included layouts and no id-only views, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }

}
