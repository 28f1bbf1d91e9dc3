/*
 * Concrete binding that loads the view model's image URL into the root PhotoView. setViewModel
 * stores the model, sets dirty bit 2, notifies property id 1 and requests a rebind; the click
 * listener is only stored and never reaches the view here. executeBindings copies and clears
 * mDirtyFlags under the lock and calls DataBindingAdapters.loadImage whenever bit 2 or 4 was
 * pending. invalidateAll, called from the constructor, sets bit 4 so that the first pass calls
 * loadImage.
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
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.space.ItemSpaceImageViewModel;
import com.calvonor.mainapp.R;

import uk.co.senab.photoview.PhotoView;

public class ItemLargeImageBindingImpl extends ItemLargeImageBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 2 for a new view model, 4 for a full refresh; executeBindings tests them with mask 6.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // No dirty bit is raised, so a new listener triggers no rebind.
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void setViewModel(@Nullable ItemSpaceImageViewModel itemSpaceImageViewModel) {
        if (PatchProxy.proxy(new Object[]{itemSpaceImageViewModel}, this, changeQuickRedirect, false, 13284, new Class[]{ItemSpaceImageViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = itemSpaceImageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Id 1 is the same id setVariable maps to the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemLargeImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemLargeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view, which becomes photoView in the parent.
        super(bindingComponent, root, 0, (PhotoView) bindings[0]);
        // Clears the tag mapBindings read from the layout before setRootTag links this binding to
        // the root.
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13282, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = new Object[]{new Integer(variableId), variable};
        boolean z = false;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13283, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            z = true;
        } else if (1 == variableId) {
            setViewModel((ItemSpaceImageViewModel) variable);
            z = true;
        }
        return z;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // When the proxy reports support, this returns before touching mDirtyFlags and leaves the
        // flags as they were.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13285, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imageUrlViewModel = null;
        ItemSpaceImageViewModel viewModel = this.mViewModel;
        // Example: flags 4 after invalidateAll give 4 & 6 = 4, so the URL is read if a model is
        // set; with no model it stays null.
        if (!((6 & dirtyFlags) == 0 || viewModel == null)) {
            imageUrlViewModel = viewModel.getImageUrl();
        }
        if ((dirtyFlags & 6) != 0) {
            PhotoView photoView = this.photoView;
            // Called even when the URL is null; the same placeholder drawable is passed for both
            // drawable arguments.
            DataBindingAdapters.loadImage(photoView, imageUrlViewModel, getDrawableFromResource(photoView, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.photoView, R.drawable.ic_place_holder_normal));
        }
    }
}
