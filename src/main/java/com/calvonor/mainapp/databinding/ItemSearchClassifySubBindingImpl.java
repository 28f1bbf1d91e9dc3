/*
 * Binds an ItemClassifySubViewModel onto a row of eight views. The constructor pulls the views out
 * of the inflated layout. After that, setViewModel or invalidateAll sets a bit in mDirtyFlags and
 * asks for a rebind, and executeBindings snapshots and clears those bits before pushing the
 * model's texts, images, icon and visibility flags into the views. mDirtyFlags is shared by all of
 * these methods and is only touched inside synchronized (this). Each proxied method first consults
 * PatchProxy and, when the result reports isSupported, returns at once (or returns the proxied
 * result) without running its own body.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.search.ItemClassifySubViewModel;
import com.calvonor.mainapp.R;

public class ItemSearchClassifySubBindingImpl extends ItemSearchClassifySubBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with id cl is located by id, into slot 7 of the bindings array; the other
        // slots come from the layout's binding tags.
        sViewsWithIds.put(R.id.cl, 7);
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true before any pass; the
     * constructor's invalidateAll then narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;

    public ItemSearchClassifySubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array, the highest slot used (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemSearchClassifySubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.calvonor.content.widget.RoundImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.calvonor.content.widget.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.calvonor.content.widget.textview.HxEmojiTextView) bindings[3]
        );
        // Clearing the tags after mapping removes the markers mapBindings used to find each view;
        // setRootTag then ties the root view to this binding.
        this.avatarView.setTag(null);
        this.coverView.setTag(null);
        // Slots 0 and 2 are not passed to the base class, so they are kept here; slot 0 is the
        // root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13441, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 4 lies inside the mask 6 that executeBindings tests, so this value alone
            // refreshes every view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 13442, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Variable id 2 maps to the click listener and id 1 to the view model; any other id
        // changes nothing and is reported back as false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ItemClassifySubViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads it, so changing it redraws nothing.
        this.clickListener = ClickListener;

    }

    @Override
    public void setViewModel(@Nullable ItemClassifySubViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13443, new Class[]{ItemClassifySubViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 lies inside mask 6, so the next pass refreshes every view from the new model,
            // even when it is null.
            mDirtyFlags |= 2;
        }
        // Property id 1 is the same id setVariable uses for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so no observable fields are tracked and this
        // never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13444, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setViewModel landing during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sumstr = null;
        java.lang.String name = null;
        boolean isCompilation = false;
        int userType = 0;
        java.lang.String nameviewModelTitle = null;
        java.lang.String viewModelAvatar = null;
        java.lang.String viewModelCover = null;
        android.graphics.drawable.Drawable viewModelIsCompilationContentViewAndroidDrawableIcHjGray = null;
        ItemClassifySubViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 6L) != 0) {
            // With a null model every local keeps its default (null texts and URLs, isCompilation
            // false, type 0), so the views are still overwritten rather than skipped.
            if (viewModel != null) {
                // read viewModel.sumstr
                sumstr = viewModel.getSumStr();
                // read viewModel.cover
                viewModelCover = viewModel.getCover();
                // read viewModel.isCompilation
                isCompilation = viewModel.isCompilation();
                // read viewModel.title
                nameviewModelTitle = viewModel.getTitle();
                // read viewModel.avatar
                viewModelAvatar = viewModel.getAvatar();
                // read viewModel.name
                name = viewModel.getName();
                // read viewModel.type
                userType = viewModel.getType();
            }
            if ((dirtyFlags & 6L) != 0) {
                if (isCompilation) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }


            // read viewModel.isCompilation ? @drawable/ic_hj_gray : null
            viewModelIsCompilationContentViewAndroidDrawableIcHjGray = isCompilation ? getDrawableFromResource(this.contentView, R.drawable.ic_hj_gray) : null;

        }
        // avatar and name are hidden for type 3, the image is shown only for type 1
        boolean userTypeNot3 = false;
        boolean userTypeEquals1 = false;
        if ((dirtyFlags & 6L) != 0) {
            // Worked case: a null model gives type 0, so 0 != 3 keeps avatar and name visible
            // while 0 == 1 fails and hides mboundView2.
            userTypeNot3 = userType != 3;
            userTypeEquals1 = userType == 1;
        }
        if ((dirtyFlags & 6L) != 0) {

            DataBindingAdapters.setVisible(this.avatarView, userTypeNot3);

            // The same default_header drawable is passed for both drawable arguments, and a null
            // URL is handed through unchanged.
            DataBindingAdapters.loadImage(this.avatarView, viewModelAvatar, getDrawableFromResource(this.avatarView, R.drawable.default_header), getDrawableFromResource(this.avatarView, R.drawable.default_header));
            DataBindingAdapters.loadImage(this.coverView, viewModelCover, getDrawableFromResource(this.coverView, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.coverView, R.drawable.ic_place_holder_normal));

            DataBindingAdapters.setVisible(this.mboundView2, userTypeEquals1);


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);

            DataBindingAdapters.setVisible(this.nameView, userTypeNot3);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, sumstr);
            // The start drawable is set before the title text, both on contentView.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.contentView, viewModelIsCompilationContentViewAndroidDrawableIcHjGray);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, nameviewModelTitle);
        }
    }
}
