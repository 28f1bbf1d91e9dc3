/*
 * Binds the skin details layout to an ItemSkinViewModel and a click listener with the same
 * dirty-flag scheme: setters and observable callbacks set bits and request a rebind, and
 * executeBindings clears the bits and writes the views. It shows the details image, title and
 * ornament name, and turns the view model's wear flag into the checked state and label of a
 * CheckedTextView. Clicks on that view go through a reusable OnClickListenerImpl that forwards to
 * the bound listener. The header include receives the listener, the header view model and the
 * lifecycle owner directly. Each method first offers its call to PatchProxy.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.ItemSkinViewModel;
import com.calvonor.mainapp.R;

/**
 * 皮肤详情   databinding
 */
public class ActivitySkinDetailsBindingImpl extends ActivitySkinDetailsBinding {

    /**
     * Patch hook for every PatchProxy.proxy call in this class; while no call is reported as
     * supported, the normal bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The header include hangs under the root view in slot 0, and its binding is stored in
        // slot 5.
        sIncludes.setIncludes(0, new String[]{"xf_header"}, new int[]{5}, new int[]{R.layout.xf_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLayout has an id but no expressions; it lands in slot 6 and becomes the
        // superclass field rootLayout.
        sViewsWithIds.put(R.id.contentLayout, 6);
    }

    /**
     * Created on the first pass that has a non-null listener and then kept, so later passes only
     * swap the listener it forwards to.
     */
    public OnClickListenerImpl clickHandler;
    /**
     * The outer LinearLayout from slot 0, separate from the superclass rootLayout, which is the
     * content ConstraintLayout from slot 6.
     */
    @NonNull
    public final LinearLayout rootLayout3;


    /**
     * Inflation path: mapBindings fills the seven-slot array that the other constructor casts by
     * index.
     */
    public ActivitySkinDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivitySkinDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the wear ObservableBoolean and 1 for the header
        // include.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.mmall.jz.xf.databinding.XfHeaderBinding) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.CheckedTextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.checkedText.setTag(null);
        this.ornamentText.setTag(null);
        // Links the root view to this binding so it can be found from the view.
        setRootTag(root);
        // Makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12479,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces all pending bits with 0x10, which is in every tested mask (0x14, 0x18,
                // 0x19), and then invalidates the header, which has flags of its own.
                this.mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12480,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized(this) {
            // Pending while this binding has any dirty bit or the header include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 routes to setClickListener and id 1 to setViewModel; other ids return false, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false,
                12481, new Class[]{Integer.TYPE, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // 2: clickListener, 1: viewModel
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.ItemSkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12482,
                new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Flag 0x4 feeds only the 0x14 branch, which rewraps the listener and hands it to the
        // header and the checked view.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ItemSkinViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12483,
                new Class[]{ItemSkinViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Flag 0x8 is in both 0x18 and 0x19, so a new view model rereads every value and registers
        // its wear field again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false,
                12484, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // Also forwards the owner to the header include, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect,
                false, 12485, new Class[]{Integer.TYPE, Object.class, Integer.TYPE},
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local id 0 is the wear field registered in executeBindings and id 1 is the header; a
        // true result requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWear((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeader((com.mmall.jz.xf.databinding.XfHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) sets 0x1. This flag is only in 0x19, so toggling wear
     * updates the checked state and label without reloading the image or texts.
     */
    private boolean onChangeWear(androidx.databinding.ObservableBoolean Wear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which no mask tests; the header refreshes through executeBindingsOn instead.
     */
    private boolean onChangeHeader(com.mmall.jz.xf.databinding.XfHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12486,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copies and clears the flags in one lock, so changes made during the pass schedule a
        // later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wearButtonText = null;
        androidx.databinding.ObservableBoolean wear = null;
        boolean wearGet = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.calvonor.content.handler.vm.ItemSkinViewModel viewModel = mViewModel;
        OnClickListenerImpl clickListenerImpl = null;
        java.lang.String viewModelTopRightTitle = null;
        com.mmall.jz.handler.framework.viewmodel.HeaderViewModel viewModelHeaderViewModel = null;
        java.lang.String viewModelOrnamentName = null;
        java.lang.String viewModelDetailsImg = null;

        // With a null listener, clickListenerImpl stays null, and the checked view loses its
        // listener on this pass.
        if ((dirtyFlags & 0x14L) != 0) {
            if (clickListener != null) {
                // wraps the listener for the checked view; reused between bindings
                if (clickHandler == null) {
                    clickHandler = new OnClickListenerImpl();
                }
                clickListenerImpl = clickHandler.setClickListener(clickListener);
            }
        }
        // Example: flags 0x1, from a wear toggle, pass 0x19 but fail 0x18, so only wear is read
        // again; flags 0x8 pass both tests.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ornamentName
                    viewModelOrnamentName = viewModel.getOrnamentName();
                    // read viewModel.topRightTitle
                    viewModelTopRightTitle = viewModel.getTopRightTitle();
                    // read viewModel.headerViewModel
                    viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                    // read viewModel.detailsImg
                    viewModelDetailsImg = viewModel.getDetailsImg();
                }
            }
            if (viewModel != null) {
                // read viewModel.wear
                wear = viewModel.isWear();
            }
            // Moves the slot 0 listener to the current wear field; with no view model, nothing is
            // observed.
            updateRegistration(0, wear);

            // A missing view model or wear field counts as not worn.
            if (wear != null) {
                // read viewModel.wear.get()
                wearGet = wear.get();
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(wearGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // True picks the restore-default label and false picks the use-skin label.
            wearButtonText = wearGet ? "恢复默认" : "使用皮肤";
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.headerBinding.setClickListener(clickListener);
            this.checkedText.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerBinding.setViewModel(viewModelHeaderViewModel);
            // Hands DataBindingAdapters.loadImage the details image path, null when there is no
            // view model, together with the ic_place_holder_normal drawable twice.
            DataBindingAdapters.loadImage(this.iconImage, viewModelDetailsImg,
                    ViewDataBinding.getDrawableFromResource(this.iconImage, R.drawable.ic_place_holder_normal),
                    ViewDataBinding.getDrawableFromResource(this.iconImage, R.drawable.ic_place_holder_normal));
            TextViewBindingAdapter.setText(this.titleText, viewModelTopRightTitle);
            TextViewBindingAdapter.setText(this.ornamentText, viewModelOrnamentName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // The checked state and the label come from the same wearGet value, so they always
                // agree.
                this.checkedText.setChecked(wearGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedText, wearButtonText);
        }
        // Runs the header include's pending bindings in this same pass.
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    public static class  OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;

        public android.view.View.OnClickListener clickListener;
        /**
         * Returns null for a null listener, so the caller can pass the result straight to
         * setOnClickListener; otherwise it returns this same wrapper.
         */
        public OnClickListenerImpl setClickListener(android.view.View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return clickListener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12487,
                    new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click to the stored listener. executeBindings attaches this wrapper
            // only after giving it a non-null listener.
            this.clickListener.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wear
        flag 1 (0x2L): header
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): wear.get() is false
        flag 6 (0x40L): wear.get() is true
    flag mapping end*/
}
