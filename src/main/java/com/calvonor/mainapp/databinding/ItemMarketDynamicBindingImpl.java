/*
 * Binds one recommendation item view to an ItemRecommendViewModel and a click listener. It keeps
 * the avatar, cover thumbnail, feed-type icon, root width and two texts in step with them. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and pushes only the groups they name into the
 * views. Bit 0x1 marks the listener, 0x2 the view model and 0x4 a full refresh; invalidateAll sets
 * 0x4 from the constructor, so the first pass fills every view.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class ItemMarketDynamicBindingImpl extends ItemMarketDynamicBinding  {

    /**
     * Patch hook: each method below first hands its call to PatchProxy and returns early, with the
     * proxy's result where one is expected, when the proxy reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * With no included layouts and no id-only views, mapBindings fills the slot array only from
     * the views tagged in the layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds  =null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    // update flag
    public long mDirtyFlags = -1L;

    public ItemMarketDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped from the root, and the second constructor reads indices 0 to 5, so
        // the count must cover the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMarketDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[4]
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // The mapping tags are cleared once each view is captured.
        this.avatarView.setTag(null);
        this.thumbView.setTag(null);
        this.iconView.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept as a field because the width binding in
        // executeBindings resizes it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Links this binding to the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13322, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigning 4 instead of OR-ing replaces pending bits, but 4 matches both masks
                // 0x5 and 0x6 in executeBindings, so every view is still rebound.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is boxed so it fits the proxy's Object array.
        Object[] objArr = {new Integer(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13323, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Id 2 is the click listener and 1 the view model; any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.home.ItemRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13324, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickListener = ClickListener;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 matches the listener branch in setVariable, so observers of this binding learn
        // which property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.home.ItemRecommendViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13325, new Class[]{ItemRecommendViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13326, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copy and clear together under the lock, so a setter running concurrently sets bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        ItemRecommendViewModel viewModel = this.viewModel;
        String viewModelCover = null;
        String viewModelTitle = null;
        String viewModelAvatar = null;
        String viewModelName = null;
        int viewModelFeedType = 0;
        int viewModelRecommendWidth = 0;
        boolean viewModelFeedTypeInt1 = false;

        // Example: after setViewModel alone, dirtyFlags is 2; 2 & 6 is nonzero, so the model is
        // read, while 2 & 5 is 0, so the listeners are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the strings stay null and the ints stay 0, so the image
            // loaders get null URLs, the texts are set to null and the icon gets visibility false.
            if (viewModel != null) {
                // read viewModel.cover
                viewModelCover = viewModel.getCover();
                // read viewModel.feedType
                viewModelFeedType = viewModel.getFeedType();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.recommendWidth
                viewModelRecommendWidth = viewModel.getRecommendWidth();
                // read viewModel.avatar
                viewModelAvatar = viewModel.getAvatar();
                // read viewModel.name
                viewModelName = viewModel.getName();
            }

            // read viewModel.feedType == 1
            viewModelFeedTypeInt1 = viewModelFeedType == 1;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The same listener goes on both the avatar and the title; the thumbnail and icon get
            // none.
            this.avatarView.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdapters.loadImage(this.avatarView, viewModelAvatar, getDrawableFromResource(avatarView, R.drawable.default_header), getDrawableFromResource(avatarView, R.drawable.default_header));
            // The cover is limited by the same recommend width that sizes the root container two
            // lines below.
            com.calvonor.mainapp.bindingadapter.DataBindingAdapters.setLimitRectImageUrl(this.thumbView, viewModelCover, getDrawableFromResource(thumbView, R.drawable.ic_place_holder_normal), getDrawableFromResource(thumbView, R.drawable.ic_place_holder_normal), viewModelRecommendWidth);
            // The icon is visible only when feedType is exactly 1.
            DataBindingAdapters.setVisible(this.iconView, viewModelFeedTypeInt1);
            DataBindingAdapters.setWidth(this.mboundView0, viewModelRecommendWidth);
            TextViewBindingAdapter.setText(this.titleView, viewModelName);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelTitle);
        }
    }
}
