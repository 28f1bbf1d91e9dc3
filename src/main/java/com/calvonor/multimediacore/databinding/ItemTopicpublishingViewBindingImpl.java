/*
 * Binds the topic-publishing item: a ConstraintLayout root, an ImageView, a ShapeButton and the
 * circular image found by id. Whether the image view and the button are shown follows two flags of
 * the view model, isVideo and isShowSelectCover. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, and when
 * the 0x2 or 0x4 bit is set it turns each flag into VISIBLE or GONE. Most methods first let
 * PatchProxy take the call and return early when it does.
 */
package com.calvonor.multimediacore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.handler.vm.item.ItemTopicPublishingListViewModel;

public class ItemTopicpublishingViewBindingImpl extends ItemTopicpublishingViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the view with this id in slot 3 of its four-slot array, and it becomes
        // ivImage in the superclass. Slots 0 to 2 are cast to the fields below.
        sViewsWithIds.put(com.calvonor.multimediacore.R.id.img, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.calvonor.content.widget.ShapeButton actionButton;

    /**
     * All bits are set at construction and then replaced by 0x4 through invalidateAll. 0x2 marks a
     * newly set view model.
     */
    public long mDirtyFlags = -1L;

    public ItemTopicpublishingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTopicpublishingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.calvonor.multimediacore.widget.FCircleImageView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.actionButton = (com.calvonor.content.widget.ShapeButton) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the visibilities are applied even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17636, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 17637, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Only the ids BR.c and BR.b are accepted. A variable of the wrong type for the matched id
        // fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.c == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.b == variableId) {
            setViewModel((ItemTopicPublishingListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener only: it sets no dirty bit, and executeBindings never reads it.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    @Override
    public void setViewModel(@Nullable ItemTopicPublishingListViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 17638, new Class[]{ItemTopicPublishingListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }

    /**
     * The binding was built with zero observed local fields, so no field change can trigger a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17639, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a concurrent setViewModel for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTopicPublishingListViewModel viewModel = this.viewModel;
        int viewModelIsVideoViewVISIBLEViewGONE = 0;
        int viewModelIsShowSelectCoverViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            boolean viewModelIsVideo = false;
            boolean viewModelIsShowSelectCover = false;

            // With a null model both flags stay false, so both views end up GONE.
            if (viewModel != null) {
                // read viewModel.video
                viewModelIsVideo = viewModel.isVideo();
                // read viewModel.showSelectCover
                viewModelIsShowSelectCover = viewModel.isShowSelectCover();
            }
            dirtyFlags |= viewModelIsVideo ? 0x10L : 0x8L;
            dirtyFlags |= viewModelIsShowSelectCover ? 0x40L : 0x20L;

            // read viewModel.video ? View.VISIBLE : View.GONE
            viewModelIsVideoViewVISIBLEViewGONE = viewModelIsVideo ? View.VISIBLE : View.GONE;
            // read viewModel.showSelectCover ? View.VISIBLE : View.GONE
            viewModelIsShowSelectCoverViewVISIBLEViewGONE = viewModelIsShowSelectCover ? View.VISIBLE : View.GONE;
        }
        // Example: after setViewModel with a model where isVideo is true and isShowSelectCover is
        // false, the flags are 0x2. The image view becomes VISIBLE and the button GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageView.setVisibility(viewModelIsVideoViewVISIBLEViewGONE);
            this.actionButton.setVisibility(viewModelIsShowSelectCoverViewVISIBLEViewGONE);
        }
    }
}
