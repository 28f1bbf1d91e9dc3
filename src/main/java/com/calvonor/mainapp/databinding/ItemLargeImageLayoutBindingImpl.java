/*
 * Applies a click listener and a BannerViewModel to the one RoundImageView that forms the whole
 * item_large_image_layout. Each setter records a dirty bit under the instance lock and requests a
 * rebind. executeBindings later takes and clears all bits in one step and touches only the view
 * properties whose mask overlaps them. Bit 0x1 stands for the listener and 0x2 for the view model;
 * invalidateAll sets 0x4, which both masks share. The listener is installed through one reused
 * OnClickListenerImpl that forwards to the current listener.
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
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.DataBindingAdapters;

/**
 * @file : ItemLargeImageLayoutBindingImpl.java
 * @brief : 大图模块
 */
public class ItemLargeImageLayoutBindingImpl extends ItemLargeImageLayoutBinding {
    /**
     * Per-class PatchProxy hook, consulted before invalidateAll, setVariable, both setters and
     * executeBindings run their bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included layouts and no extra id lookups, so mapBindings finds only the tagged root view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RoundImageView mboundView0;
    // listeners
    public OnClickListenerImpl mViewModelClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills an array of one slot, and the root RoundImageView lands at index 0.
     */
    public ItemLargeImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemLargeImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // below can return false unconditionally.
        super(bindingComponent, root, 0
        );
        // The view's tag is reset after it is captured, and setRootTag links this binding to the
        // root before the first pass is scheduled.
        this.mboundView0 = (RoundImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 so the first executeBindings refreshes
        // both the listener and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13289, new Class[]{}, void.class);
        if (proxy.isSupported) {
            return;
        }
        synchronized(this) {
                // Assignment rather than OR: any pending 0x1 or 0x2 bit is dropped, but 0x4
                // already satisfies both masks (0x4 & 0x5 and 0x4 & 0x6 are nonzero), so nothing
                // is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit set concurrently
        // is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        Object objArr[] = new Object[]{variableId, variable};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13290, new Class[]{int.class, Object.class}, boolean.class);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }

        boolean variableSet = true;
        // id 2 goes to setClickListener and id 1 to setViewModel, matching the ids each setter
        // passes to notifyPropertyChanged; any other id leaves state untouched and returns false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13291,
                new Class[]{View.OnClickListener.class}, void.class);
        if (proxy.isSupported) {
            return;
        }
        // The field is written before the bit is set, so a pass triggered by this call reads the
        // new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps bits other setters may have left pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BannerViewModel ViewModel) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13292,
                new Class[]{BannerViewModel.class}, void.class);
        if (proxy.isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after a finished pass the flags are 0, so this makes them 0x2; 0x2 & 0x5 is
            // 0, leaving the listener alone, while 0x2 & 0x6 is nonzero, reloading the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (zero local fields), so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13293, new Class[]{}, void.class);
        if (proxy.isSupported) {
            return;
        }

        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setter that runs during this pass sets a fresh
        // bit for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        String viewModelImgUrl = null;
        BannerViewModel viewModel = mViewModel;
        int viewModelRemoteWidth = 0;
        View.OnClickListener androidViewViewOnClickListenerCom = null;

        // 0x5 covers the listener bit and the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null listener leaves the local null, which clears the view's click listener
                // below; otherwise the single OnClickListenerImpl is created once and re-pointed
                // at the new listener.
                if (clickListener != null) {
                    // read clickListener.onClick(View)
                    androidViewViewOnClickListenerCom = (((mViewModelClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mViewModelClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickListenerOnClickAndroidViewViewOnClickListener).setClickListener(clickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, the URL stays null and the width stays 0 when they reach
                // the image adapter.
                if (viewModel != null) {
                    // read viewModel.remoteWidth
                    viewModelRemoteWidth = viewModel.getRemoteWidth();
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.getImgUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Applied after both reads, once the batch is finished; a null here removes any
            // earlier listener.
            this.mboundView0.setOnClickListener(androidViewViewOnClickListenerCom);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The same placeholder drawable is passed for both drawable arguments, and the
                // view model's remote width goes last.
                com.calvonor.mainapp.bindingadapter.DataBindingAdapters.setLimitRectImageUrl(this.mboundView0, viewModelImgUrl,
                        getDrawableFromResource(this.mboundView0, R.drawable.ic_place_holder_normal),
                    getDrawableFromResource(this.mboundView0, R.drawable.ic_place_holder_normal),
                        viewModelRemoteWidth);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The listener that onClick forwards to, replaced on each pass where the listener bit is
         * dirty.
         */
        public View.OnClickListener value;
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Returns null for a null value so that the caller installs no listener instead of a
         * forwarder with nothing behind it.
         */
        public OnClickListenerImpl setClickListener(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {

            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13294,
                    new Class[]{View.class}, void.class);
            if (proxy.isSupported) {
                return;
            }

            // executeBindings installs this object only after giving it a non-null listener, so
            // value is set whenever the view can deliver a click here.
            this.value.onClick(arg0);
        }
    }

}
