/*
 * Carries out the image item's bindings. Each setter stores its variable, sets one dirty bit and
 * requests a rebind. A later executeBindings pushes only the parts whose bits are set onto the
 * views. The bits are 0x1 for the click listener, 0x2 for the view model and 0x4 for a full
 * refresh, so the masks 0x5 and 0x6 select the listener work and the view-model work. The listener
 * reaches the image and the "more" text through one reused OnClickListenerImpl wrapper, and
 * mDirtyFlags is read and written under the instance lock.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class ItemCaseSpaceImageBindingImpl extends ItemCaseSpaceImageBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both are null because the layout includes no other layouts and needs no id-only lookups, so
     * mapBindings finds each bound view through its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    public OnClickListenerImpl clickListener;

    /**
     * Maps five slots from the inflated tree: index 0 is the root, 1 objectName, 2 moreText, 3
     * image and 4 imageDesc, as the casts in the next constructor show.
     */
    public ItemCaseSpaceImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCaseSpaceImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calvonor.content.widget.RoundImageView) bindings[3]
            , (com.mmall.jz.app.framework.widget.EmptyHideTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag of each mapped view, the root included; setRootTag then marks the root as
        // belonging to this binding.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageDesc.setTag(null);
        this.moreText.setTag(null);
        this.objectName.setTag(null);
        setRootTag(root);
        // Requests a first full pass, so even with no variables set the views are written once
        // with the null, false and 0 defaults.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than ORing it in. 0x4 matches both masks, 0x5 and 0x6, so
     * every view is rewritten on the next pass. At construction this also overwrites the all-ones
     * starting value of mDirtyFlags, because field initializers run before the constructor body.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12980, new java.lang.Class[0], java.lang.Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the field starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12981, new java.lang.Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns false for any id other than 1 or 2, so the caller learns this layout has no such
        // variable; a value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // variable ids: 2 = onClickListener, 1 = viewModel
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.content.ItemCaseDetailsSpaceImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        if (PatchProxy.proxy(new Object[]{OnClickListener}, this, changeQuickRedirect, false, 12982, new java.lang.Class[]{android.view.View.OnClickListener.class}, void.class).isSupported) {
            return;
        }
        // The value is stored before bit 0x1 is set and the rebind requested, so it is in place
        // when executeBindings reads mOnClickListener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.content.ItemCaseDetailsSpaceImageViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12983, new java.lang.Class[]{com.calvonor.content.handler.vm.content.ItemCaseDetailsSpaceImageViewModel.class}, void.class).isSupported) {
            return;
        }
        // Same sequence as the listener setter, but with bit 0x2 and property id 1.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so view-model updates reach
     * the views only through setViewModel or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12984, new java.lang.Class[0], void.class).isSupported) {
            return;
        }
        // Takes a snapshot of the flags and clears them under the lock; a setter that runs during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one consistent
        // pair.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.calvonor.content.handler.vm.content.ItemCaseDetailsSpaceImageViewModel viewModel = mViewModel;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelObjectName = null;
        java.lang.String moreTextResourcesGetStringMoreTextObjectName = null;
        boolean viewModelShowObjectName = false;
        int viewModelRemoteWidth = 0;
        android.graphics.drawable.Drawable imageAndroidDatabindingViewDataBindingGetDrawableFromResourceImageRDrawableIcPlaceHolderNormal = null;
        android.graphics.drawable.Drawable imageAndroidDatabindingViewDataBindingGetDrawableFromResourceImageRDrawableIcPlaceHolderNormal1 = null;
        java.lang.String viewModelImageDesc = null;
        com.calvonor.mainapp.databinding.ItemCaseSpaceImageBindingImpl.OnClickListenerImpl onClickListenerImpl = null;

        // Example: after only setOnClickListener, dirtyFlags is 0x1. Then 0x1 & 0x5 is non-zero
        // and 0x1 & 0x6 is 0, so the listeners are rebound and the view-model views are left as
        // they are.
        if ((dirtyFlags & 0x5L) != 0) {
            if(onClickListener != null) {
                // Creates one wrapper lazily and reuses it afterwards; setListener stores the new
                // listener and returns the wrapper. With a null listener this line is skipped and
                // onClickListenerImpl stays null.
                onClickListenerImpl = ((clickListener == null) ? (clickListener = new com.calvonor.mainapp.databinding.ItemCaseSpaceImageBindingImpl.OnClickListenerImpl()) : clickListener).setListener(onClickListener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the strings stay null, the width stays 0 and showObjectName
            // stays false, and these defaults are still written below.
            if(viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.imageUrl;
                // read viewModel.getRemoteWidth()
                viewModelRemoteWidth = viewModel.getRemoteWidth();
                // read viewModel.showObjectName
                viewModelShowObjectName = viewModel.showObjectName;
                // read viewModel.objectName
                viewModelObjectName = viewModel.objectName;
                // read viewModel.imageDesc
                viewModelImageDesc = viewModel.imageDesc;
            }


                // read image
                imageAndroidDatabindingViewDataBindingGetDrawableFromResourceImageRDrawableIcPlaceHolderNormal = getDrawableFromResource(image, R.drawable.ic_place_holder_normal);
                // read image
                imageAndroidDatabindingViewDataBindingGetDrawableFromResourceImageRDrawableIcPlaceHolderNormal1 = getDrawableFromResource(image, R.drawable.ic_place_holder_normal);
                // read @android:string/string::getString(moreText.getResources())
                moreTextResourcesGetStringMoreTextObjectName = moreText.getResources().getString(R.string.case_space_image_more, viewModelObjectName);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A null onClickListenerImpl here removes the click handlers from both views.
            this.image.setOnClickListener(onClickListenerImpl);
            this.moreText.setOnClickListener(onClickListenerImpl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same placeholder drawable is passed for both drawable arguments, together with
            // the URL and remote width from the view model.
            com.calvonor.mainapp.bindingadapter.DataBindingAdapters.setLimitRectImageUrl(this.image, viewModelImageUrl, imageAndroidDatabindingViewDataBindingGetDrawableFromResourceImageRDrawableIcPlaceHolderNormal, imageAndroidDatabindingViewDataBindingGetDrawableFromResourceImageRDrawableIcPlaceHolderNormal1, viewModelRemoteWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageDesc, viewModelImageDesc);
            // The "more" text is case_space_image_more formatted with the object name, which is
            // null without a view model; the two setVisible calls tie both name views to
            // showObjectName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, moreTextResourcesGetStringMoreTextObjectName);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.moreText, viewModelShowObjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.objectName, viewModelObjectName);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.objectName, viewModelShowObjectName);
        }
    }
	// Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Returns null for a null value, so a wrapper is only handed out when it holds a listener
         * to forward to.
         */
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12985, new java.lang.Class[]{android.view.View.class}, void.class).isSupported) {
                return;
            }
                // Forwards the click to the listener stored by the most recent setListener call.
                this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
