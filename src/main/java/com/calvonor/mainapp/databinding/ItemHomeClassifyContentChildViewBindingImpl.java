/*
 * Shows one child entry of a home classify content list. The view model's image URL goes to the
 * circular image through DataBindingAdapters.setLimitRectImageUrl with a placeholder and its
 * remoteW, and its name goes to the TextView. setItemViewModel and invalidateAll mark mDirtyFlags
 * and request a rebind. executeBindings takes the bits under the lock and, when the view-model or
 * full-refresh bit is set, reads the three values and pushes them. No observable field is watched,
 * so changes inside the same view model object appear only after setItemViewModel or invalidateAll
 * is called again.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class ItemHomeClassifyContentChildViewBindingImpl extends ItemHomeClassifyContentChildViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No id-mapped views: all three views are found through binding tags.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x2 item view model replaced, 0x4 full refresh. It is -1 at start and narrowed to 0x4
     * by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemHomeClassifyContentChildViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 the RelativeLayout root, 1 the image, 2 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemHomeClassifyContentChildViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, and onFieldChange always reports
        // false.
        super(bindingComponent, root, 0
                , (com.calvonor.multimediacore.widget.FCircleImageView) bindings[1]

        );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the binding tags after mapping frees each view's tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // When no view model is set yet, the first pass binds nulls and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13225, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Replaces all pending bits with 0x4, which the 0x6 mask in executeBindings matches.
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
        Object[] args = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect = ItemHomeClassifyContentChildViewBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        Class cls = Integer.TYPE;
        clsArr[0] = cls;
        clsArr[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 13226, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Id 2 is the click listener and id 1 the item view model, the id passed to
        // notifyPropertyChanged; other ids return false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setItemViewModel((com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentChildItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setItemViewModel(@Nullable com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentChildItemViewModel ItemViewModel) {
        if (PatchProxy.proxy(new Object[]{ItemViewModel}, this, changeQuickRedirect, false, 13227, new Class[]{com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentChildItemViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // OR keeps a pending full refresh, and either bit satisfies the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13228, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass wait for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelImgUrl = null;
        com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentChildItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelName = null;
        int itemViewModelRemoteW = 0;

        // 0x6 is the view-model bit 0x2 plus the full-refresh bit 0x4. Example: flags of 0x2 after
        // setItemViewModel give 0x2 & 0x6 = 0x2, so the getters run.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no view model, the URL and name stay null and remoteW stays 0, and those
                // defaults are still pushed below.
                if (itemViewModel != null) {
                    // read itemViewModel.remoteW
                    itemViewModelRemoteW = itemViewModel.getRemoteW();
                    // read itemViewModel.imgUrl
                    itemViewModelImgUrl = itemViewModel.getImgUrl();
                    // read itemViewModel.name
                    itemViewModelName = itemViewModel.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same ic_place_holder_normal drawable fills both drawable arguments, and remoteW
            // is passed as the last argument.
            com.calvonor.mainapp.bindingadapter.DataBindingAdapters.setLimitRectImageUrl(this.image, itemViewModelImgUrl, getDrawableFromResource(this.image, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.image, R.drawable.ic_place_holder_normal), itemViewModelRemoteW);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelName);
        }
    }

}
