/*
 * Binds an introduction-case item (a LinearLayout root, a RoundImageView and a title TextView) to
 * an ItemIntroductionVM. Setting the view model stores it, sets bit 2 in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears the bits and reads the image height, image URL
 * and title from the model. It pushes all three values to their views at once. The click listener
 * is only stored; no pass reads it.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.mine.ItemIntroductionVM;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public class ItemIntroductioinCaseBindingImpl extends ItemIntroductioinCaseBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 2 means a new view model and 4 means full invalidation; both fall inside mask 6.
     * Starting at -1 keeps bindings pending until the constructor narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    public ItemIntroductioinCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: index 0 is the root, index 1 is the image and index 2 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemIntroductioinCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved (0); bindings[1] becomes the inherited imageView.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1]);
        // Clears the tags mapBindings used to find each view.
        imageView.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13263, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 4 is inside mask 6, so the next pass re-applies height, image and title.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13264, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Id 2 is the click listener and id 1 is the view model; any other id returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.mine.ItemIntroductionVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The listener is stored without setting a dirty bit or requesting a rebind.
        this.mClickListener = clickListener;
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.mine.ItemIntroductionVM viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13265, new Class[]{ItemIntroductionVM.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls in mask 6, so all three views are refreshed on the next pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13266, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copies and clears the bits under the lock; changes that arrive during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelCaseImgHeight = 0;
        java.lang.String viewModelCaseTitle = null;
        java.lang.String viewModelCaseImg = null;
        com.calvonor.content.handler.vm.mine.ItemIntroductionVM viewModel = mViewModel;

        if ((dirtyFlags & 6L) != 0) {


                // With a null view model the defaults stay in place: height 0, URL null and title
                // null. These are still pushed below.
                if (viewModel != null) {
                    // read viewModel.caseImgHeight
                    viewModelCaseImgHeight = viewModel.getCaseImgHeight();
                    // read viewModel.caseTitle
                    viewModelCaseTitle = viewModel.getCaseTitle();
                    // read viewModel.caseImg
                    viewModelCaseImg = viewModel.getCaseImg();
                }
        }
        if ((dirtyFlags & 6L) != 0) {

            // The int height is widened to float for setHeight; for example, a height of 300 is
            // passed as 300.0.
            DataBindingAdapters.setHeight((View) this.imageView, (float) viewModelCaseImgHeight);
            // The same placeholder drawable is passed for both drawable arguments of loadImage.
            DataBindingAdapters.loadImage(this.imageView, viewModelCaseImg, getDrawableFromResource(imageView, R.drawable.ic_place_holder_normal), getDrawableFromResource(imageView, R.drawable.ic_place_holder_normal));
            // Runs in the same mask-6 branch, so the title always changes together with the image.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCaseTitle);
        }
    }

    static {
        // No included layouts and no id-only views, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }

}
