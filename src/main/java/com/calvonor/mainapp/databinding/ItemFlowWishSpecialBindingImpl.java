/*
 * Binds an ItemRecommendViewModel to a layout with a cover RoundImageView and a title TextView
 * under a ConstraintLayout root. setVariable and setViewModel store the model, set dirty bit 2 and
 * request a rebind, while invalidateAll sets bit 4. executeBindings then swaps the flags out under
 * the lock and, when either bit is set, reads the image URL, title and dimension ratio from the
 * model and pushes them onto the views. The click listener is only stored and marks nothing dirty.
 * Each patched entry point first offers the call to PatchProxy and returns early when the result
 * reports isSupported.
 */
package com.calvonor.mainapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

public class ItemFlowWishSpecialBindingImpl extends com.calvonor.mainapp.databinding.ItemFlowWishSpecialBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 4. Any
     * nonzero value means the views are out of date, which is what hasPendingBindings reports.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFlowWishSpecialBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Three slots are mapped: index 0 is the root ConstraintLayout, 1 the cover image and 2
        // the title, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemFlowWishSpecialBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[2]);
        // Clears the tags that mapBindings used to locate these views before the root is tagged
        // with this binding.
        this.coverImage.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Sets the all-views bit so that the first executeBindings fills every view, even while
        // the model is still null.
        invalidateAll();
    }

    @Override
    public void setOnClickListener(
            @Nullable View.OnClickListener OnClickListener
    ) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void executeBindings() {
        long interCpDirty_4Flags = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13177, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Takes and clears the pending bits in one locked step, so a setter running at the same
        // time either lands in this pass or leaves its bit for the next one.
        synchronized (this) {
            interCpDirty_4Flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final ItemRecommendViewModel viewModel = this.mViewModel;
        String dimensionRatio2 = null;
        boolean annotationNotNull3 = false;
        String imgUrl = null;
        String title = null;
        // Mask 6 covers bit 2 (model replaced) and bit 4 (invalidateAll); when neither is set, no
        // view is touched. A null model leaves all three values null.
        if ((interCpDirty_4Flags & 6) != 0) {
            {
                if (viewModel != null) {
                    imgUrl = viewModel.getImgUrl();
                }
                if (viewModel != null) {
                    title = viewModel.getTitle();
                }
                if (viewModel != null) {
                    dimensionRatio2 = viewModel.getDimensionRatio();
                }
                // Visibility follows content: a null or empty title hides the TextView, so a null
                // model hides it too.
                annotationNotNull3 = !TextUtils.isEmpty(title);
            }
        }

        if ((interCpDirty_4Flags & 6) != 0) {
            XFBannerBindingAdapter.setDimensionRatio(this.coverImage, dimensionRatio2);
            // The same placeholder drawable is passed for both drawable arguments.
            DataBindingAdapters.loadImage(this.coverImage, imgUrl, getDrawableFromResource(coverImage, R.drawable.ic_place_holder_normal), getDrawableFromResource(coverImage, R.drawable.ic_place_holder_normal));
            TextViewBindingAdapter.setText(this.titleText, title);
            DataBindingAdapters.setVisible(this.titleText, annotationNotNull3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13174, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs, so the next pass treats every view as dirty.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        Object[] obj = new Object[]{new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect = ItemFlowWishSpecialBindingImpl.changeQuickRedirect;
        boolean handled = true;
        PatchProxyResult proxy = PatchProxy.proxy(obj, this, changeQuickRedirect, false, 13175, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ItemRecommendViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(
            @Nullable ItemRecommendViewModel viewModel
    ) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13176, new Class[]{ItemRecommendViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks the model bit, then notifies property id 1 (the id setVariable maps to the
            // view model) and asks for a rebind.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // The superclass is given zero local fields, so no observable is registered here and there
        // is no field change to handle.
        return false;
    }
}
