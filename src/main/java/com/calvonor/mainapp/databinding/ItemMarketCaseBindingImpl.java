/*
 * Binds an ItemCaseViewModel and a click listener to the item_market_case views: the avatar and
 * cover images, the designer name and case title, and the root layout's width. Setters set dirty
 * bits under the object's lock and request a rebind. executeBindings then takes and clears the
 * bits and updates only what they cover. Bit 0x1 is the listener, 0x2 the view model and 0x4 a
 * full refresh, set by the constructor through invalidateAll. Unlike the market item binding, this
 * one sets the listener on the views directly, with no wrapper.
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
import com.calvonor.content.handler.vm.content.ItemCaseViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public class ItemMarketCaseBindingImpl extends ItemMarketCaseBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view here is found by its tag; mapBindings fills five slots, 0 to
     * 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1; // 位操作对象集

    public ItemMarketCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns the root in slot 0 and the bound views in slots 1 to 4, which the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemMarketCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base class in its parameter order: avatar, cover, designer name and
        // case title, taken from slots 3, 1, 4 and 2.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[3]
                , (RoundImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);

        // Clears the tags that mapBindings used to locate the views.
        this.avatarView.setTag(null);
        this.coverView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.designerNameView.setTag(null);
        this.caseTitleView.setTag(null);
        // Attaches this binding to root and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs: 0x4 passes both the 0x5 and 0x6 masks, so the next pass
            // rebinds everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings takes and clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13315, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean variableSet = true;
        // 2 = click listener, 1 = view model
        if (2 == variableId) {
            // A variable of the wrong type throws a ClassCastException here; ids other than 1 and
            // 2 return false.
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ItemCaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 13316, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Writes the base class's bindable field before setting bit 0x1, which executeBindings
        // reads from this field.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ItemCaseViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13317, new Class[]{ItemCaseViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 1 matches the id that setVariable maps to the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13318, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;

        // Snapshots and clears the bits under the lock, so changes made during the pass set new
        // bits and trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelDesignerAvatar = null;
        View.OnClickListener viewModelClickListener = this.clickListener;
        String viewModelCaseCover = null;
        String viewModelCaseTitle = null;
        ItemCaseViewModel viewModel = this.viewModel;
        String viewModelDesignerName = null;
        // A null view model leaves the null strings and width 0 for the bindings below.
        int viewModelRecommendWidth = 0;

        // The listener, null included, is set on the avatar and the designer name only; the cover
        // and title get no listener from this method.
        if ((dirtyFlags & 0x5L) != 0) {
            this.avatarView.setOnClickListener(viewModelClickListener);
            this.designerNameView.setOnClickListener(viewModelClickListener);
        }
        // Example: after setViewModel(null) the snapshot is 0x2, so the listener block above is
        // skipped, and this block passes null URLs, width 0 and null text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.designerAvatar
                viewModelDesignerAvatar = viewModel.getDesignerAvatar();
                // read viewModel.caseCover
                viewModelCaseCover = viewModel.getCaseCover();
                // read viewModel.caseTitle
                viewModelCaseTitle = viewModel.getCaseTitle();
                // read viewModel.recommendWidth
                viewModelRecommendWidth = viewModel.recommendWidth;
                // read viewModel.designerName
                viewModelDesignerName = viewModel.getDesignerName();
            }

            // The avatar gets default_header for both drawable arguments, and the cover gets
            // ic_place_holder_normal.
            DataBindingAdapters.loadImage(this.avatarView, viewModelDesignerAvatar, getDrawableFromResource(avatarView, R.drawable.default_header), getDrawableFromResource(avatarView, R.drawable.default_header));
            DataBindingAdapters.loadImage(this.coverView, viewModelCaseCover, getDrawableFromResource(coverView, R.drawable.ic_place_holder_normal), getDrawableFromResource(coverView, R.drawable.ic_place_holder_normal));
            // The root's width follows the view model's recommendWidth, which is read as a field
            // rather than through a getter.
            DataBindingAdapters.setWidth(this.rootLayout, viewModelRecommendWidth);
            TextViewBindingAdapter.setText(this.designerNameView, viewModelDesignerName);
            TextViewBindingAdapter.setText(this.caseTitleView, viewModelCaseTitle);
        }
    }
}
