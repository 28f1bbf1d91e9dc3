/*
 * Sizes the ad image by the view model's dimension ratio and loads its image URL into it.
 * setViewModel sets bit 0x2 and invalidateAll resets the flags to 0x4. executeBindings takes and
 * clears the flags under a lock and, when either bit is present (mask 0x6), reads imgUrl and
 * dimensionRatio and applies them. The layout registers no observable fields, so onFieldChange
 * always returns false and only setViewModel or invalidateAll start a refresh.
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
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.mainapp.R;

public class ItemFlowAdBindingImpl extends ItemFlowAdBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null, so mapBindings gets no included layouts and no extra id-only views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * mapBindings fills 2 slots: the root ConstraintLayout at 0 and the image at 1.
     */
    public ItemFlowAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFlowAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are reserved, matching onFieldChange, which ignores
        // every change.
        super(bindingComponent, root, 0
            , (com.calvonor.content.widget.RoundImageView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find the views; setRootTag
        // links this binding to its root.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate target
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4 rather than OR-ing, which matches the 0x6 mask, so the next pass
     * reloads the image.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13129, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unconsumed bit, checked under the setters' lock, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 routes to setClickListener and id 1 to setViewModel; other ids return false. A value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13130, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener only; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }
    /**
     * Marks bit 0x2, notifies observers of variable id 1 and schedules a rebind. Example: flags 0
     * become 0x2, and 0x2 & 0x6 is non-zero, so the image is reloaded.
     */
    @Override
    public void setViewModel(@Nullable ItemRecommendViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13131, new Class[]{ItemRecommendViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable is ever registered on this layout, so there is no field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13132, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reading and zeroing the flags together under the lock keeps bits set during binding for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay null when the view model is null, so the image gets a null ratio and URL
        // rather than keeping stale values.
        java.lang.String viewModelImgUrl = null;
        java.lang.String viewModelDimensionRatio = null;
        com.calvonor.content.handler.vm.home.ItemRecommendViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {




                // Reads both values only with a view model present; otherwise the nulls above are
                // applied.
                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.getImgUrl();
                    // read viewModel.dimensionRatio
                    viewModelDimensionRatio = viewModel.getDimensionRatio();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The ratio is applied before loading so the view has its shape before the image
            // arrives.
            com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter.setDimensionRatio(this.imageView, viewModelDimensionRatio);
            // The same placeholder drawable is passed for both drawable arguments of loadImage.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.imageView, viewModelImgUrl, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.ic_place_holder_normal), androidx.databinding.ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.ic_place_holder_normal));
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
