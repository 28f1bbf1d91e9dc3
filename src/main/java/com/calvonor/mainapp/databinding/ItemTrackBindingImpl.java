/*
 * Turns an ItemRecommendViewModel into one card's views. setViewModel stores the model, sets bit
 * 0x2 and requests a rebind. executeBindings then takes and clears the dirty bits under the lock
 * and pushes the image ratio, image URL, label and title. No field is observed, so changes inside
 * the view model appear only after setViewModel or invalidateAll is called again, and the click
 * handler is only stored.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

/**
 * Binds one track item: an image sized by the view model's dimension ratio, a feed type label and
 * the title.
 */
public class ItemTrackBindingImpl extends ItemTrackBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: bindings[0] is the root, [1] the image, [2] the label and [3]
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    public ItemTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            );
        // Each view's tag is cleared once the views have been collected into bindings.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13581, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // The bit 0x4 alone triggers a full pass, since 0x6, the only mask tested in
                // executeBindings, includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a bind is pending from construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13582, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Id 2 is the click handler and id 1 the view model; any other id returns false, and a
        // value of the wrong type fails at the cast.
        if (2 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        // Only stores the field: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.clickHandler = ClickHandler;
    }
    @Override
    public void setViewModel(@Nullable ItemRecommendViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13583, new Class[]{ItemRecommendViewModel.class}, void.class).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            // The only bit set outside invalidateAll; it passes the 0x6 test, so every view is
            // refreshed from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every callback is ignored and nothing is scheduled.
        return false;
    }

    // Dirty bits: 0x2 view model, 0x4 everything.
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13584, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshot and clear together, so bits set during the view updates are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemRecommendViewModel viewModel = this.viewModel;
        String viewModelFeedTypeStr = null;
        String viewModelTitle = null;
        String stringValueOfViewModelGetImgUrl = null;
        String viewModelGetDimensionRatio = null;

        // 0x6 is view model or everything. A null view model leaves all four values null, and
        // they are still pushed to the views, replacing the previous item's data.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imgUrl
                    stringValueOfViewModelGetImgUrl = viewModel.getImgUrl();
                    // read viewModel.dimensionRatio
                    viewModelGetDimensionRatio = viewModel.getDimensionRatio();
                    // read viewModel.feedTypeStr
                    viewModelFeedTypeStr = viewModel.getFeedTypeStr();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Same mask as above; the image gets its ratio and then loadImage, which receives the same
        // placeholder drawable for both of its drawable arguments.
        if ((dirtyFlags & 0x6L) != 0) {
                XFBannerBindingAdapter.setDimensionRatio(this.imageView, viewModelGetDimensionRatio);
                DataBindingAdapters.loadImage(this.imageView, stringValueOfViewModelGetImgUrl, ViewDataBinding.getDrawableFromResource(imageView, R.drawable.ic_place_holder_normal), ViewDataBinding.getDrawableFromResource(imageView, R.drawable.ic_place_holder_normal));
                TextViewBindingAdapter.setText(this.mboundView2, viewModelFeedTypeStr);
                TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
