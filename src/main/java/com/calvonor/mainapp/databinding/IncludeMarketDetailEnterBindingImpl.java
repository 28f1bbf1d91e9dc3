/*
 * Drives the market detail include. Clicks on the three frames go to one supplied listener, and a
 * parking flag from MarketDetailViewModel sets the visibility of the third frame and of a separate
 * parking status view. Setters record the value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits, then updates only the views whose inputs changed. The
 * supplied listener reaches the frames inside a reused OnClickListenerImpl, and patchable methods
 * defer to PatchProxy first.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.home.MarketDetailViewModel;

public class IncludeMarketDetailEnterBindingImpl extends IncludeMarketDetailEnterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View parkingStatusView;
    /**
     * Created on the first pass that has a non-null listener, then reused with only its target
     * replaced.
     */
    public OnClickListenerImpl mAndroidViewViewOnClickListener;
    // bit 0 (0x1): click listener changed, bit 1 (0x2): view model changed, bit 2 (0x4): full rebind requested
    public long dirtyFlags = 0xffffffffffffffffL;

    public IncludeMarketDetailEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array for five views from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public IncludeMarketDetailEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from field order: frameOne is bindings[4], frameTwo bindings[1],
        // frameThree bindings[2] and linearContainer bindings[0].
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[0]
        );
        this.frameOne.setTag(null);
        this.frameTwo.setTag(null);
        this.frameThree.setTag(null);
        this.linearContainer.setTag(null);
        // The parking status view has no field in the base class, so this class keeps its own
        // reference from bindings[3].
        this.parkingStatusView = (View) bindings[3];
        this.parkingStatusView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x4, so the first executeBindings applies both the listeners and the
        // visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult changeQuickRedirectResult = PatchProxy.proxy(new Object[]{variableId,
                variable}, this, changeQuickRedirect, false, 12870, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (changeQuickRedirectResult.isSupported) {
            return (boolean) changeQuickRedirectResult.result;
        }
        boolean variableSet = true;
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.home.MarketDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        if (PatchProxy.proxy(new Object[]{OnClickListener}, this,
                changeQuickRedirect, false, 12871, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.home.MarketDetailViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this,
                changeQuickRedirect, false, 12872, new Class[]{MarketDetailViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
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
        // Defaults to false, and that is also the value passed to setVisible when the view model
        // is null.
        boolean parkingStatus = false;
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 12873, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlagsLocal;
        // The bits are taken and cleared under the lock, so a setter racing this pass sets bits
        // for the next pass and none are lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.mOnClickListener;
        MarketDetailViewModel viewModel = this.mViewModel;
        OnClickListenerImpl clickListenerImpl = null;

        // Mask 0x5 matches a listener change or a full rebind. With a null listener the wrapper is
        // not touched and clickListenerImpl stays null, so the frames receive a null listener.
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            if (onClickListener != null) {
                if (mAndroidViewViewOnClickListener == null) {
                    mAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself for a non-null value, so clickListenerImpl
                // becomes the shared wrapper.
                clickListenerImpl = mAndroidViewViewOnClickListener.setValue(onClickListener);
            }
        }
        // Mask 0x6 matches a view-model change or a full rebind. Example: flags of 0x2 after
        // setViewModel read isParkingStatus and update visibility, while 0x2 & 0x5 is 0, so the
        // click listeners stay as they were.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            if (viewModel != null) {
                parkingStatus = viewModel.isParkingStatus();
            }
        }
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            // All three frames share one wrapper, so the listener gets the clicked view as its
            // only way to tell them apart.
            this.frameOne.setOnClickListener(clickListenerImpl);
            this.frameTwo.setOnClickListener(clickListenerImpl);
            this.frameThree.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            // One flag drives both calls, so frameThree and the parking status view always get the
            // same visibility value.
            DataBindingAdapters.setVisible(this.frameThree, parkingStatus);
            DataBindingAdapters.setVisible(this.parkingStatusView, parkingStatus);
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 12869, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns 0x4 instead of OR-ing it in; that one bit matches both masks in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Forwards each click to value. Because the binding reuses one instance, changing value
     * changes the target for every frame that holds it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the caller can assign the result straight to the
            // views.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            if (PatchProxy.proxy(new Object[]{view}, this,
                    OnClickListenerImpl.changeQuickRedirect, false, 12874, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // value is whatever the last setValue call stored.
            this.value.onClick(view);
        }
    }
}
