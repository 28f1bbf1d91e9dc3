/*
 * Concrete binding for item_recommend. It copies an ItemRecommendCaseViewModel's title, author
 * name, style and area text, avatar, banner image URL and image ratio into its views. It routes
 * taps on the card, the avatar and the author name to one click listener. dirtyFlags uses 0x1 for
 * a new listener, 0x2 for a new view model and 0x4 for a full invalidation; setters OR in their
 * bit, notify the property and request a rebind. executeBindings swaps the flags to zero under the
 * instance lock. It then updates only the groups whose mask overlaps the bits it took, 0x5 for
 * click listeners and 0x6 for view-model data. The listener reaches the views through an
 * OnClickListenerImpl wrapper that is kept across passes.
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
import com.calvonor.content.handler.vm.home.ItemRecommendCaseViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.DataBindingAdapters;
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

public class ItemRecommendBindingImpl extends ItemRecommendBinding {
    /**
     * Patch redirect handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first pass that has a non-null listener and reused afterwards; later passes
     * only replace its delegate.
     */
    public ItemRecommendBindingImpl.OnClickListenerImpl clickListenerImpl;
    // 脏标识变量，有变量数据变化时对应位置1表示脏数据，为0表示干净数据
    public long dirtyFlags = -1L;

    public ItemRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching the casts below: 0 frameLayout, 1 cardView, 2 bannerImage, 3
        // titleText, 4 avatarImage, 5 authorNameText and 6 styleAreaText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already found every view through its binding tag, so the tags are
        // cleared.
        this.cardView.setTag(null);
        this.frameLayout.setTag(null);
        this.bannerImage.setTag(null);
        this.avatarImage.setTag(null);
        this.styleAreaText.setTag(null);
        this.authorNameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass refresh both the click listeners and the data.
        invalidateAll();
    }

    /**
     * Invalidates any left over data. Indicates to the binding instances that values may have
     * changed so it may be necessary to refresh.
     * If the binding implementation is in the middle of a pending bind, it will schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13413, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Replaces pending bits with 0x4, which passes both the 0x5 and the 0x6 masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns {@code true} if any dirty flag is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13414, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Variable id 2 is the listener and id 1 is the view model, matching the ids passed to
        // notifyPropertyChanged in the setters.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemRecommendCaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.home.ItemRecommendCaseViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13416, new Class[]{ItemRecommendCaseViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps other pending bits; for example, 0x1 followed by this call gives 0x3, and
            // one pass then refreshes both groups.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        if (PatchProxy.proxy(new Object[]{OnClickListener}, this, changeQuickRedirect, false, 13415, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.onClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 only meets the 0x5 mask, so a new listener alone rewires clicks without
            // reloading images or text.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered in the constructor, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13417, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copy and clear under the lock, so a setter running mid-pass sets new bits and schedules
        // another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        com.calvonor.content.handler.vm.home.ItemRecommendCaseViewModel viewModel = this.viewModel;
        int viewModelPosition = 0;
        java.lang.String viewModelImageRatio = null;
        java.lang.String viewModelAutorAvatar = null;
        java.lang.String viewModelStyleAndArea = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelTitle = null;
        ItemRecommendBindingImpl.OnClickListenerImpl onClickListenerImplSetListenerOnClickListener = null;
        java.lang.String viewModelAutorName = null;

        // Example: flags 0x1 give 0x1 & 0x5 = 1, so the wrapper is prepared, while 0x1 & 0x6 = 0
        // skips the view-model reads and updates.
        if ((dirtyFlags & 0x5L) != 0) {



            // With a null listener the wrapper is left alone and the local stays null, so the
            // three views below get a null click listener.
            if(onClickListener != null) {
                // read onClickListener::Impl
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new OnClickListenerImpl();
                    }
                // setListener returns the wrapper itself here, because the listener is non-null on
                // this path.
                onClickListenerImplSetListenerOnClickListener = clickListenerImpl.setListener(onClickListener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Fields are read directly; with a null view model every string stays null and
            // position stays 0.
            if (viewModel != null) {
                // read viewModel.autorName
                viewModelAutorName = viewModel.mAutorName;
                // read viewModel.styleAndArea
                viewModelStyleAndArea = viewModel.mStyleAndArea;
                // read viewModel.title
                viewModelTitle = viewModel.mTitle;
                // read viewModel.autorAvatar
                viewModelAutorAvatar = viewModel.mAutorAvatar;
                // read viewModel.imageRatio
                viewModelImageRatio = viewModel.mImageRatio;
                // read viewModel.position
                viewModelPosition = viewModel.position;
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.mImageUrl;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three views share one wrapper, so the same listener receives taps on the card,
            // the avatar and the author name.
            this.cardView.setOnClickListener(onClickListenerImplSetListenerOnClickListener);
            this.avatarImage.setOnClickListener(onClickListenerImplSetListenerOnClickListener);
            this.authorNameText.setOnClickListener(onClickListenerImplSetListenerOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The ratio string and the URL both go to bannerImage, and position and true are
            // passed to setRectClarityImageUrl as they stand.
            XFBannerBindingAdapter.setDimensionRatio(this.bannerImage, viewModelImageRatio);
            DataBindingAdapters.setRectClarityImageUrl(this.bannerImage, viewModelImageUrl, viewModelPosition, true);
            // R.drawable.default_header is resolved and passed for both drawable arguments of
            // loadImage.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.avatarImage, viewModelAutorAvatar, getDrawableFromResource(avatarImage, R.drawable.default_header), getDrawableFromResource(avatarImage, R.drawable.default_header));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styleAreaText, viewModelStyleAndArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNameText, viewModelAutorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Patch redirect used by onClick.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener listener;
        /**
         * Stores the delegate and returns this wrapper, or null when the delegate is null, so the
         * result can go straight to setOnClickListener.
         */
        public ItemRecommendBindingImpl.OnClickListenerImpl setListener(View.OnClickListener param) {
            this.listener = param;
            return param == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13418, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // executeBindings installs this wrapper only after giving it a non-null delegate, so
            // the delegate is set whenever a view can call this.
            this.listener.onClick(view);
        }
    }
}
