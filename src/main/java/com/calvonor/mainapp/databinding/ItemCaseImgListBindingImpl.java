/*
 * Concrete binding for item_case_img_list that draws one list image from an ItemCaseImgViewModel
 * and routes its clicks to a supplied listener. Setting either variable ORs a bit into
 * mDirtyFlags, notifies the property change and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and updates only the parts whose bits are set. Clicks pass
 * through a reusable OnClickListenerImpl that forwards to the current listener.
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
import com.calvonor.content.handler.vm.content.ItemCaseImgViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.bindingadapter.DataBindingAdapters;
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

public class ItemCaseImgListBindingImpl extends ItemCaseImgListBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds only the views tagged for binding in the layout. The
        // root goes at index 0 and the image at index 1, which gives an array of size 2.
        sViewsWithIds = null;
    }

    /**
     * This is reused across rebinds and created only the first time a non-null listener is bound.
     */
    public OnClickListenerImpl clickListenerImpl;
    /**
     * Bit 0x1 means the listener changed, 0x2 means the view model changed, and 0x4 means
     * everything. Every read and write happens under synchronized (this).
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemCaseImgListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemCaseImgListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
        );
        // This clears the tags the layout placed on the image and the root for mapBindings.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12950, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Only 0x4 is set, and both masks 0x5 and 0x6 match it, so the next executeBindings
            // refreshes both the listener and the image.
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12951, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ItemCaseImgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemCaseImgViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12953, new Class[]{ItemCaseImgViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized (this) {
            // The OR keeps any pending 0x1 bit. notifyPropertyChanged(1) informs observers before
            // the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 12952, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = clickListener;
        synchronized (this) {
            // This marks only the listener. If nothing else is pending, the next pass skips
            // reloading the image, because 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12954, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying the flags and then zeroing them under the lock means a setter that runs
            // during the pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        int viewModelPosition = 0;
        java.lang.String viewModelDimensionRatio = null;
        java.lang.String viewModelFirstImgUrl = null;
        ItemCaseImgViewModel viewModel = mViewModel;
        ItemCaseImgListBindingImpl.OnClickListenerImpl clickListenerImpl = null;
        // 0x5 covers a listener change or a full invalidation. Example: after construction and
        // setViewModel the flags are 0x4 | 0x2 = 0x6, and 0x6 & 0x5 = 0x4, so this branch also
        // runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener leaves clickListenerImpl null, so the image's click listener is
            // cleared below.
            if (clickListener != null) {
                // read clickListener::onClick
                if (this.clickListenerImpl == null) {
                    this.clickListenerImpl = new ItemCaseImgListBindingImpl.OnClickListenerImpl();
                }
                clickListenerImpl = this.clickListenerImpl.setClickListener(clickListener);
            }
        }
        // 0x6 covers a view model change or a full invalidation. A null view model leaves the URL
        // and ratio null and the position 0, and those defaults are still passed to the adapters.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.firstImgUrl
                viewModelFirstImgUrl = viewModel.getFirstImgUrl();
                // read viewModel.position
                viewModelPosition = viewModel.getPosition();
                // read viewModel.dimensionRatio
                viewModelDimensionRatio = viewModel.getDimensionRatio();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            XFBannerBindingAdapter.setDimensionRatio(this.imageView, viewModelDimensionRatio);
            DataBindingAdapters.setRectClarityImageUrl(this.imageView, viewModelFirstImgUrl, viewModelPosition, false);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public View.OnClickListener clickListener;

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * For a null value this returns null, so the caller installs no listener rather than an
         * empty wrapper. Otherwise it returns this same instance.
         */
        public OnClickListenerImpl setClickListener(View.OnClickListener value) {
            this.clickListener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12955, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // This forwards to whichever listener was set at the last rebind. The wrapper instance
            // stays the same; only its target changes.
            this.clickListener.onClick(view);
        }
    }
}
