/*
 * Implements the video list binding. The only change it tracks is the click handler, which it
 * wraps in a reused OnClickListenerImpl and attaches to the back and share buttons in
 * executeBindings. mDirtyFlags uses bit 0x1 for a new click handler and 0x4 for full invalidation.
 * setClickHandler and invalidateAll set those bits and request a rebind, and executeBindings
 * copies and clears them under the lock. setViewModel only stores the view model, and since no
 * observable is registered, onFieldChange always returns false.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.video.VideoListViewModel;
import com.calvonor.mainapp.R;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {

	/**
	 * Hook read by PatchProxy.proxy in the methods and in OnClickListenerImpl.onClick; an
	 * isSupported result ends the method early.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static
    {
    	// Slots 3 to 5 are found through these ids. Slots 0 to 2 are the root, back button and
    	// share button, whose tags the constructor clears.
    	viewIds.put(R.id.contentLayout, 3);
    	viewIds.put(R.id.topSpace, 4);
    	viewIds.put(R.id.topShadowView, 5);
    };
    /**
     * -1L sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // listeners
    public OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    public ActivityVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange ignoring every call.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12562, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 is part of the 0x5 mask, so the next pass reapplies the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12563, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Variable id 2 goes to setClickHandler and id 1 to setViewModel; any other id changes
        // nothing and returns false.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 12564, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is the only per-variable flag this binding keeps; it triggers the 0x5 block
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VideoListViewModel ViewModel) {
    	this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12565, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps a handler set during binding pending for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setClickHandler(h) the mask is 0x1, and 0x1 & 0x5 is nonzero, so h is
        // wrapped. With a null handler the local stays null and both buttons lose their listener.
        if ((dirtyFlags & 0x5L) != 0) {



                // The wrapper is created once and reused; setValue returns the wrapper itself for
                // a non-null handler.
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((mClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both buttons share the one wrapper, so they forward to the same handler.
            this.backButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.shareButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current target of the wrapper; replaced on each rebind instead of allocating a new
         * wrapper.
         */
        public android.view.View.OnClickListener value;
		public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Returns null for a null value, so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Unless PatchProxy handles the click, it is forwarded to the stored handler.
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12566, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
