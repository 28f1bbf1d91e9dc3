/*
 * Binds an ItemImageViewModel to item_market_active, copying its image description into a TextView
 * and its image URL into the RoundImageView through a loader that takes two placeholder drawables.
 * Of the methods, only setViewModel and invalidateAll set dirty bits, 0x2 and 0x4, and
 * executeBindings acts when either is present. It clears the flags under the instance lock before
 * reading the view model. The constructor captures three views from the mapped bindings, and the
 * superclass stores two of them.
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
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

/**
 * @file : ItemMarketActiveBindingImpl.java
 * @brief : 营销活动条目
 */
public class ItemMarketActiveBindingImpl extends ItemMarketActiveBinding {
    /**
     * PatchProxy hook for this class's instance methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * With no includes or id table, mapBindings locates only the three tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView mboundView2;

    /**
     * Three slots: index 0 the root ConstraintLayout, index 1 the RoundImageView, index 2 the
     * TextView kept here as mboundView2.
     */
    public ItemMarketActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMarketActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable objects are tracked and onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RoundImageView) bindings[1]
            );
        // The superclass has already stored constraintLayout and roundImage, so their tags can be
        // reset here along with mboundView2's.
        this.constraintLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.roundImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, which the 0x6 mask in executeBindings
        // accepts, so the first pass binds text and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13298, new Class[]{}, void.class);
        if (proxy.isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment: a pending 0x2 is overwritten, but 0x4 alone still triggers the
                // same work.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed, so nothing needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        Object objArr[] = new Object[]{variableId, variable};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13299, new Class[]{int.class, Object.class}, boolean.class);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }

        boolean variableSet = true;
        // id 2 stores the listener and id 1 goes through setViewModel; other ids report false and
        // change nothing.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the field for getClickListener; unlike setViewModel, this sets no dirty bit,
        // fires no change notification and requests no rebind.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setViewModel(@Nullable ItemImageViewModel ViewModel) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13300,
                new Class[]{ItemImageViewModel.class}, void.class);
        if (proxy.isSupported) {
            return;
        }
        // The field is written before the bit is set, so the pass this call schedules reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13301, new Class[]{}, void.class);
        if (proxy.isSupported) {
            return;
        }

        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a setViewModel call during the pass marks
        // 0x2 again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImageDesc = null;
        String viewModelImageUrl = null;
        ItemImageViewModel viewModel = mViewModel;

        // Example: after invalidateAll the flags are 0x4 and 0x4 & 0x6 is nonzero; after a lone
        // setViewModel they are 0x2, also nonzero.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves both the description and the URL null, and they reach
                // the text setter and the image loader as null.
                if (viewModel != null) {
                    // read viewModel.imageDesc
                    viewModelImageDesc = viewModel.getImageDesc();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The text and the image are updated in the same dirty check, so they never come from
            // different view models.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelImageDesc);
            // The same placeholder drawable is supplied for both drawable arguments of the loader.
            DataBindingAdapters.loadImage(this.roundImage, viewModelImageUrl,
                    getDrawableFromResource(this.roundImage, R.drawable.ic_place_holder_normal),
                    getDrawableFromResource(this.roundImage, R.drawable.ic_place_holder_normal));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
