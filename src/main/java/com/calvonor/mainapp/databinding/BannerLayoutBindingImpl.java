/*
 * Concrete binding for banner_layout, whose only bound view is the root RoundImageView. Setting
 * the click listener or view model records a bit in mDirtyFlags and requests a rebind: 0x1 for the
 * listener, 0x2 for the view model, 0x4 for everything. executeBindings later takes and clears
 * those bits under the object lock and updates only the parts they cover. The listener reaches the
 * view through a reused OnClickListenerImpl wrapper. The image is loaded from the view model's
 * image URL with a placeholder drawable, and most methods first offer the call to PatchProxy and
 * return early when it is handled there.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public class BannerLayoutBindingImpl extends BannerLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The root view itself, taken from bindings[0]; both the click listener and the image are
     * applied to it.
     */
    @NonNull
    public final RoundImageView mboundView0;
    /**
     * Created lazily in executeBindings on the first non-null listener and reused afterwards, so a
     * rebind does not allocate a new wrapper.
     */
    public BannerLayoutBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public BannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 bound view from root into the array that the next constructor
        // reads at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public BannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (RoundImageView) bindings[0];
        // Clears the tag the view carried for binding lookup, so the view's tag is free
        // afterwards.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // with 0x4 so the first executeBindings applies both the listener and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12570, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Plain assignment rather than OR: 0x4 alone matches both masks 0x5 and 0x6 in
            // executeBindings, so earlier bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x4 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12571, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        boolean variableSet = true;
        // Ids 2 and 1 are the same ids each setter passes to notifyPropertyChanged; any other id
        // changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((BannerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12572, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized (this) {
            // OR keeps any pending view-model bit; this bit only makes executeBindings redo the
            // listener part.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then executeBindings is scheduled rather than the view
        // being updated right away.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BannerViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12573, new Class[]{BannerViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12574, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock the setters use means a setter that runs
            // during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String imgUrl = null;
        BannerViewModel viewModel = mViewModel;
        BannerLayoutBindingImpl.OnClickListenerImpl clickListenerImpl = null;

        // 0x5 matches the listener bit 0x1 or the full bit 0x4; after only setViewModel the flags
        // are 0x2, 0x2 & 0x5 is 0, and the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerImpl = (mClickListenerImpl == null) ? (mClickListenerImpl = new BannerLayoutBindingImpl.OnClickListenerImpl()) : mClickListenerImpl;
                        clickListenerImpl = clickListenerImpl.setClickListener(clickListener);
                }
        }
        // 0x6 matches the view-model bit 0x2 or 0x4; a null view model leaves imgUrl null, and the
        // image is still reloaded with that null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imgUrl
                    imgUrl = viewModel.getImgUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Applied only after both reads, under the same masks as the reads, so a pass touches
            // the view only for what changed.
            this.mboundView0.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same placeholder drawable is passed for both drawable arguments of loadImage.
            DataBindingAdapters.loadImage(this.mboundView0, imgUrl, getDrawableFromResource(this.mboundView0, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.mboundView0, R.drawable.ic_place_holder_normal));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Holds the listener that clicks are forwarded to; the binding installs this wrapper on
         * the view instead of the listener itself.
         */
        public android.view.View.OnClickListener value;
        public BannerLayoutBindingImpl.OnClickListenerImpl setClickListener(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value so the caller ends up installing no listener rather
            // than a wrapper around null.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12575, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click to the listener last stored by setClickListener.
            this.value.onClick(arg0); }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
