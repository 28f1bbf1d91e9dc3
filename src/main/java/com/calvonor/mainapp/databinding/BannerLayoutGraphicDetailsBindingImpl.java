/*
 * Concrete binding for banner_layout_graphic_details. The root ConstraintLayout and the child
 * imageView are the two mapped views, and all bound data goes to imageView. Setters record dirty
 * bits and request a rebind: 0x1 for the listener, 0x2 for the view model, 0x4 for everything.
 * executeBindings swaps the bits out under the object lock, then sets the click listener and/or
 * loads the image from the view model's URL and remote width. The listener is wrapped in a reused
 * OnClickListenerImpl, and most methods let PatchProxy handle the call first and return when it
 * does.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.DataBindingAdapters;

public class BannerLayoutGraphicDetailsBindingImpl extends BannerLayoutGraphicDetailsBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Created lazily on the first non-null listener in executeBindings and reused on later passes.
     */
    public BannerLayoutGraphicDetailsBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public BannerLayoutGraphicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views: index 0 is the root and index 1 the image view handed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public BannerLayoutGraphicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is cast to ImageView for the superclass field, so the view at that index must
        // stay an ImageView for the cast to succeed.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first
        // executeBindings binds both listener and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12579, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x4 alone satisfies both masks in executeBindings, so plain assignment loses
            // nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass of executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12580, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        boolean variableSet = true;
        // Ids 2 and 1 match the ids the setters pass to notifyPropertyChanged; other ids return
        // false, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((BannerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12581, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Kept apart from the view-model bit 0x2 so a listener change alone does not reload
            // the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BannerViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12582, new Class[]{BannerViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 triggers the image reload but not the listener pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12583, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the setters' lock means a setter that runs during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelImgUrl = null;
        // When viewModel is null these defaults, a null URL and width 0, are still passed to
        // setLimitRectImageUrl.
        int viewModelRemoteWidth = 0;
        BannerViewModel viewModel = mViewModel;
        BannerLayoutGraphicDetailsBindingImpl.OnClickListenerImpl clickListenerImpl = null;

        // After invalidateAll the flags are 0x4; 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, so the
        // first pass binds both listener and image.
        if ((dirtyFlags & 0x5L) != 0) {



                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerImpl = (mClickListenerImpl == null) ? (mClickListenerImpl = new BannerLayoutGraphicDetailsBindingImpl.OnClickListenerImpl()) : mClickListenerImpl;
                        clickListenerImpl = clickListenerImpl.setClickListener(clickListener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {




                // Width and URL are read in the same pass, so they always come from the same view
                // model instance.
                if (viewModel != null) {
                    // read viewModel.remoteWidth
                    viewModelRemoteWidth = viewModel.getRemoteWidth();
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.getImgUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A null clickListenerImpl, from a null listener, clears any previous listener on
            // imageView.
            this.imageView.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This DataBindingAdapters comes from com.calvonor.mainapp.bindingadapter, not the
            // repository one that banner_layout uses.
            DataBindingAdapters.setLimitRectImageUrl(this.imageView, viewModelImgUrl, getDrawableFromResource(this.imageView, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.imageView, R.drawable.ic_place_holder_normal), viewModelRemoteWidth);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Holds the listener that clicks on imageView are forwarded to.
         */
        public android.view.View.OnClickListener value;
        public BannerLayoutGraphicDetailsBindingImpl.OnClickListenerImpl setClickListener(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value so imageView gets no listener instead of a wrapper
            // around null.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12584, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click to the listener last stored by setClickListener.
            this.value.onClick(arg0); }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
