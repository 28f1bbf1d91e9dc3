/*
 * Binds a message-status include layout to an ItemMessageViewModel's MessageStatusViewModel,
 * driving a status icon's click handling and the visibility of the icon and of a loading layout.
 * Setters, observable callbacks and invalidateAll only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and touches only the views whose inputs changed.
 * The two ObservableBoolean fields are tracked as local fields 0 and 1, re-registered on each pass
 * so that later flips come back through onFieldChange.
 */
package com.ralbetra.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public class IncludeMessageStatusNotPronumBindingImpl extends IncludeMessageStatusNotPronumBinding {

    /**
     * No included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the progress bar is found by id, into slot 3; slots 0 to 2 come from the tagged
        // views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    /**
     * Single reusable wrapper, created on the first bind that has a non-null listener.
     */
    public OnClickListenerImpl mClickListenerImpl;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeMessageStatusNotPronumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four views into an array indexed as the other constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeMessageStatusNotPronumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 is isMsgStatusShow and 1 is
        // isLoadShow, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.loadLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the single 0x10 bit, so the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask that executeBindings tests, so a full
                // invalidation rebinds the click listener and both visibilities.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ItemMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so a new listener rebinds the icon's click handler and
            // no visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model recomputes both visibilities
            // but not the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 and 1 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsgStatusShow((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMsgStatusShow(ObservableBoolean ViewModelMsgStatusShow, int fieldId) {
        // Only a whole-object change (BR._all) counts here; returning true marks that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 reaches only mask 0x19, so flipping isMsgStatusShow updates just the
                    // status icon's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadShow(ObservableBoolean ViewModelLoadShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only mask 0x1a, so flipping isLoadShow updates just the
                    // loading layout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        ItemMessageViewModel viewModel = mViewModel;
        ObservableBoolean viewModelMsgStatusShow = null;
        ObservableBoolean viewModelLoadShow = null;
        ItemMessageViewModel.MessageStatusViewModel viewModelMessageStatusViewModel = null;
        int viewModelMsgStatusShowBooleanViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelMsgStatusShowBoolean = false;
        boolean viewModelLoadShowBoolean = false;
        OnClickListenerImpl clickListenerImpl = null;
        int viewModelLoadShowBooleanViewVISIBLEViewINVISIBLE = 0;

        // 0x14 is clickListener (0x4) or invalidateAll (0x10); with a null listener
        // clickListenerImpl stays null and the icon's handler is cleared below.
        if ((dirtyFlags & 0x14L) != 0 && clickListener != null) {
            if (mClickListenerImpl == null) {
                mClickListenerImpl = new OnClickListenerImpl();
            }
            clickListenerImpl = mClickListenerImpl.setValue(clickListener);
        }

        // 0x1b is any of 0x1, 0x2, 0x8 or 0x10. For example, setViewModel alone leaves 0x8, which
        // passes here and also passes both 0x19 and 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                            // read viewModel.messageStatusViewModel
                            viewModelMessageStatusViewModel = viewModel.getMessageStatusViewModel();
                    }


                    if ((dirtyFlags & 0x19L) != 0) {

                                if (viewModelMessageStatusViewModel != null) {
                                        // read viewModel.messageStatusViewModel.isMsgStatusShow
                                        viewModelMsgStatusShow = viewModelMessageStatusViewModel.isMsgStatusShow;
                                }
                                // Moves the local field 0 listener to the current observable, or
                                // to null when the view model chain is null.
                                updateRegistration(0, viewModelMsgStatusShow);


                                if (viewModelMsgStatusShow != null) {
                                        // read viewModel.messageStatusViewModel.isMsgStatusShow.get()
                                        viewModelMsgStatusShowBoolean = viewModelMsgStatusShow.get();
                                }
                            if((dirtyFlags & 0x19L) != 0) {
                                if(viewModelMsgStatusShowBoolean) {
                                        // Bits 0x20 to 0x100 are set only on the local copy and
                                        // are not read later in this method.
                                        dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                }
                            }
                                // read viewModel.messageStatusViewModel.isMsgStatusShow.get() ? VISIBLE : INVISIBLE
                                viewModelMsgStatusShowBooleanViewVISIBLEViewINVISIBLE = ((viewModelMsgStatusShowBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
                    }
                        if ((dirtyFlags & 0x1aL) != 0) {

                                    if (viewModelMessageStatusViewModel != null) {
                                            // read viewModel.messageStatusViewModel.isLoadShow
                                            viewModelLoadShow = viewModelMessageStatusViewModel.isLoadShow;
                                    }
                                    // Same re-registration as above, for local field 1.
                                    updateRegistration(1, viewModelLoadShow);


                                    if (viewModelLoadShow != null) {
                                            // read viewModel.messageStatusViewModel.isLoadShow.get()
                                            viewModelLoadShowBoolean = viewModelLoadShow.get();
                                    }
                                if((dirtyFlags & 0x1aL) != 0) {
                                    if(viewModelLoadShowBoolean) {
                                            dirtyFlags |= 0x100L;
                                    }
                                    else {
                                            dirtyFlags |= 0x80L;
                                    }
                                }
                                    // read viewModel.messageStatusViewModel.isLoadShow.get() ? VISIBLE : INVISIBLE
                                    viewModelLoadShowBooleanViewVISIBLEViewINVISIBLE = ((viewModelLoadShowBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
                        }
        }
        // Applies the loading visibility only when its inputs changed; the progress bar inside is
        // never touched here.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.loadLayout.setVisibility(viewModelLoadShowBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.statusIcon.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.statusIcon.setVisibility(viewModelMsgStatusShowBooleanViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public View.OnClickListener value;
        /**
         * Returns null for a null listener, so callers can pass the result straight to
         * setOnClickListener to clear it.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this wrapper is attached, because executeBindings only
            // calls setValue with a non-null listener.
            this.value.onClick(arg0); 
        }
    }
}
