/*
 * Binds an ItemMessageViewModel to the received-location row; the only view it writes is the
 * timestamp view, setting its text and visibility. setViewModel and changes to the view model's
 * timeStamp ObservableField set bits in mDirtyFlags and schedule a rebind. executeBindings takes
 * and clears the mask, then updates the text or visibility according to which bits were set.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;

public class EaseRowReceivedLocationBindingImpl extends EaseRowReceivedLocationBinding {

    /**
     * The row includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without binding expressions: the user head at slot 2, the bubble at 3 and the
     * user id text at 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_userhead, 2);
        sViewsWithIds.put(R.id.bubble, 3);
        sViewsWithIds.put(R.id.tv_userid, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Five slots: the root layout at 0, the timestamp view at 1, and the three id-mapped views.
     */
    public EaseRowReceivedLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EaseRowReceivedLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the view model's timeStamp.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root and the timestamp view carried binding tags; the other views were found by
        // id.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeStampView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to 0x8 alone. Both group masks, 0xd and 0xc, contain 0x8, so text and
     * visibility are both rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * BR.secondId goes to setOnClickListener and BR.firstId to setViewModel; an unknown id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.secondId == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.firstId == variableId) {
            setViewModel((com.ralbetra.im.viewmodel.ItemMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, which getOnClickListener then returns.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    /**
     * Bit 0x4 is in both group masks, so a new view model refreshes the text, the visibility and
     * the timeStamp registration.
     */
    @Override
    public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstId);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered field, so every other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeStamp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A set call on the field reports BR._all and marks bit 0x1; other ids are ignored.
     */
    private boolean onChangeTimeStamp(androidx.databinding.ObservableField<java.lang.String> mViewModelTimeStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so a change arriving during the pass is kept for
     * the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeStampGet = null;
        com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = mViewModel;
        int viewModelShowTimeStampViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStamp = null;
        boolean viewModelShowTimeStamp = false;

        // 0xd: timeStamp 0x1, viewModel 0x4 or invalidate-all 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.timeStamp
                viewModelTimeStamp = viewModel.timeStamp;
            }
            // Moves the slot-0 observer to the current field; with a null view model, the old
            // registration is dropped.
            updateRegistration(0, viewModelTimeStamp);

            if (viewModelTimeStamp != null) {
                // read viewModel.timeStamp.get()
                viewModelTimeStampGet = viewModelTimeStamp.get();
            }
            // showTimeStamp is a plain method, so it is re-read only for 0x4 or 0x8. For example,
            // after timeStamp.set the mask is 0x1, so only the text changes; after invalidateAll
            // it is 0x8, and both run.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowTimeStamp()
                    viewModelShowTimeStamp = viewModel.isShowTimeStamp();
                }
                // Records the branch in the local mask: 0x20 for true, 0x10 for false.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelShowTimeStamp) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.isShowTimeStamp() ? View.VISIBLE : View.GONE
                viewModelShowTimeStampViewVISIBLEViewGONE = ((viewModelShowTimeStamp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStampView, viewModelTimeStampGet);
        }
        // A null view model leaves showTimeStamp false, so the timestamp view becomes GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            this.timeStampView.setVisibility(viewModelShowTimeStampViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeStamp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.showTimeStamp is false
        flag 5 (0x20L): viewModel.showTimeStamp is true
    flag mapping end*/
}
