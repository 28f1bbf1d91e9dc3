/*
 * Concrete binding for the compilation search row. It fills the base class's image, pvText and
 * titleText from a four-slot bindings array and, on each pass, copies an ItemSearchViewModel's
 * first image URL, pvStr, title and type into them. invalidateAll writes 4, setViewModel ORs in 2,
 * and executeBindings snapshots and zeroes mDirtyFlags under the object's lock before acting on
 * mask 6. A model type of 1 puts icon_re at the start of the title, and any other type clears it.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.search.ItemSearchViewModel;
import com.calvonor.mainapp.R;

public class ItemSearchCompilationBindingImpl extends ItemSearchCompilationBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are found by id; every slot comes from the layout's binding tags.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchCompilationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the image, 2 titleText and 3 pvText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemSearchCompilationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.calvonor.content.widget.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.calvonor.content.widget.textview.HxEmojiTextView) bindings[2]
        );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pvText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13448, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 4 lies inside mask 6, so this alone refreshes all three views.
            mDirtyFlags = 4;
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 13449, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Id 2 routes to the click listener and id 1 to the view model; other ids change nothing
        // and return false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ItemSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stored without a dirty bit or rebind, and no binding pass reads it.
        this.clickListener = ClickListener;

    }

    @Override
    public void setViewModel(@Nullable ItemSearchViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13450, new Class[]{ItemSearchViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized (this) {
            // Setting a null model still triggers a pass, which clears the views.
            mDirtyFlags |= 2;
        }
        // Uses the same id 1 that setVariable maps to the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13451, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset share one lock, so a concurrent setViewModel sets a new bit
            // rather than being wiped by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userType = 0;
        java.lang.String firstImgUrl = null;
        java.lang.String title = null;
        android.graphics.drawable.Drawable viewModelTypeEqualsIntegerParseIntComRedstarContentViewModelSearchSearchConstTYPECOMPILATIONContentViewAndroidDrawableIcRe = null;
        java.lang.String pvStr = null;
        ItemSearchViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 6L) != 0) {
            // A null model leaves userType at 0 and all strings null, so the image gets a null URL
            // and the title gets no icon.
            if (viewModel != null) {
                // read viewModel.firstImgUrl
                firstImgUrl = viewModel.getFirstImgUrl();
                // read viewModel.title
                title = viewModel.getTitle();
                // read viewModel.pvStr
                pvStr = viewModel.getPvStr();
                // read viewModel.type
                userType = viewModel.getType();
            }
            if ((dirtyFlags & 6L) != 0) {
                if (userType == 1) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }


            // read viewModel.type == 1 ? @drawable/icon_re : null
            viewModelTypeEqualsIntegerParseIntComRedstarContentViewModelSearchSearchConstTYPECOMPILATIONContentViewAndroidDrawableIcRe = (userType == 1) ? getDrawableFromResource(this.titleText, R.drawable.icon_re) : null;

        }
        if ((dirtyFlags & 6L) != 0) {

            // The placeholder drawable is passed for both drawable arguments.
            DataBindingAdapters.loadImage(this.image, firstImgUrl, getDrawableFromResource(this.image, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.image, R.drawable.ic_place_holder_normal));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pvText, pvStr);
            // The drawable is set before the text, both on titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleText, viewModelTypeEqualsIntegerParseIntComRedstarContentViewModelSearchSearchConstTYPECOMPILATIONContentViewAndroidDrawableIcRe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
