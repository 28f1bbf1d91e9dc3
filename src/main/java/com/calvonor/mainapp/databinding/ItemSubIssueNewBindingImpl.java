/*
 * Fills the cover image, follower-count text and title text declared by ItemSubIssueNewBinding
 * from an ItemIssueViewModel. Unlike ItemSubIssueBindingImpl, it sets the title unchanged, with no
 * leading spaces. setViewModel and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock before writing to the views. The
 * constructor pulls four views out of the bindings array and queues the first bind.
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
import com.calvonor.content.handler.vm.home.ItemIssueViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public class ItemSubIssueNewBindingImpl extends ItemSubIssueNewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        // No untagged views need an id lookup, so every slot is filled from binding tags.
        viewIndexMap = null;
    }

    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Same bit meanings as in ItemSubIssueBindingImpl: 0x2 for a new view model, 0x4 for a full
     * invalidate, and -1 until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public ItemSubIssueNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the cover image, 2 the title and 3 the
        // follower count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includedLayouts, viewIndexMap));
    }

    @Override
    public void setViewModel(@Nullable ItemIssueViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13541, new Class[]{ItemIssueViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any pending 0x4, so after invalidateAll and then this call the flags read
            // 0x6 until the next bind.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Stores the listener only; no bit is set, so no rebind is scheduled and executeBindings
        // never uses it.
        this.clickListener = clickListener;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13542, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Snapshot then zero, both under the lock, so bits set by a concurrent setter are kept for
        // a later pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemIssueViewModel viewModel = this.viewModel;
        String cover1 = null;
        String title1 = null;
        String followedCntStr1 = null;

        // Any value with bit 0x2 or 0x4 passes; for example 0x4 alone, left by the constructor,
        // reads the view model and writes all three views.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves the cover, count and title null, and those nulls are
                // written to the views.
                if (viewModel != null) {
                    cover1 = viewModel.getCover();
                    followedCntStr1 = viewModel.getFollowedCntStr();
                    title1 = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same placeholder resource is passed in both drawable positions.
            DataBindingAdapters.loadImage(this.coverImage,
                    cover1,
                    getDrawableFromResource(coverImage, R.drawable.ic_place_holder_normal),
                    getDrawableFromResource(coverImage, R.drawable.ic_place_holder_normal));

            TextViewBindingAdapter.setText(this.followedCountView, followedCntStr1);
            TextViewBindingAdapter.setText(this.titleView, title1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero covers both real bits and the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13539, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Plain assignment replaces other bits, but 0x4 still matches the 0x6 mask checked in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13540, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Stays true only for id 2 (click listener) or id 1 (view model); any other id returns
        // false.
        boolean variableSet = true;
        // variable id 2 is the click listener, 1 the view model
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ItemIssueViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemSubIssueNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: image, follower count, then
        // title, so slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the binding tags now that each view is held in a field.
        this.coverImage.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.followedCountView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views pick up the view model once executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 above), so there is never anything to
        // rebind here.
        return false;
    }

}
