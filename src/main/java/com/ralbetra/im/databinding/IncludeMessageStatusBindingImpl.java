/*
 * Binds the include_message_status views to a click listener and to the MessageStatusViewModel
 * nested inside an ItemMessageViewModel. isLoadShow toggles the loading row, isMsgStatusShow
 * toggles the status icon, and progress fills the status text; false maps to INVISIBLE, which
 * keeps the space, rather than GONE. Setters and observable callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of the bits, clears them, rereads only the
 * affected observables, re-registers their observers and writes the views. The icon's click
 * listener goes through a reusable OnClickListenerImpl.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbetra.im.R;

public class IncludeMessageStatusBindingImpl extends IncludeMessageStatusBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has no bound expression, so it is found by id and placed at index 4
        // rather than by tag. That is also why the constructor never clears its tag.
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    // listeners
    public OnClickListenerImpl clickListenerImpl;

    public IncludeMessageStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: 0 container, 1 status icon, 2 loading row, 3
        // status text, 4 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeMessageStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer ids 0 to 2 for isMsgStatusShow, progress and isLoadShow, the ids
        // used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.loadLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.statusText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first pass; flag 0x20 appears in every mask tested in executeBindings, so
        // every view is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits collapse to 0x20, which already covers every
                // branch.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        if (com.ralbetra.im.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.ralbetra.im.BR.viewModel == variableId) {
            setViewModel((com.ralbetra.im.viewmodel.ItemMessageViewModel) variable);
        }
        else {
            // Unknown variable ids return false so the caller knows nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x28, so a new listener rewires the icon without
            // rereading any view-model field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ralbetra.im.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three field masks. A new view model rereads every nested field
            // and moves all three observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ralbetra.im.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps an observer id to the flag for that field. Returning true asks the base
        // class for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageStatusViewModelIsMsgStatusShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMessageStatusViewModelProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageStatusViewModelIsLoadShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageStatusViewModelIsMsgStatusShow(androidx.databinding.ObservableBoolean ViewModelMessageStatusViewModelIsMsgStatusShow, int fieldId) {
        // Only BR._all notifications count; any other property id returns false and schedules
        // nothing.
        if (fieldId == com.ralbetra.im.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageStatusViewModelProgress(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageStatusViewModelProgress, int fieldId) {
        if (fieldId == com.ralbetra.im.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageStatusViewModelIsLoadShow(androidx.databinding.ObservableBoolean ViewModelMessageStatusViewModelIsLoadShow, int fieldId) {
        if (fieldId == com.ralbetra.im.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means changes arriving mid-bind set new bits and
            // cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageStatusViewModelProgress = null;
        java.lang.String viewModelMessageStatusViewModelProgressGet = null;
        androidx.databinding.ObservableBoolean viewModelMessageStatusViewModelIsMsgStatusShow = null;
        androidx.databinding.ObservableBoolean viewModelMessageStatusViewModelIsLoadShow = null;
        com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = mViewModel;
        com.ralbetra.im.viewmodel.ItemMessageViewModel.MessageStatusViewModel viewModelMessageStatusViewModel = null;
        int viewModelMessageStatusViewModelIsMsgStatusShowViewVISIBLEViewVISIBLEInt0 = 0;
        int viewModelMessageStatusViewModelIsLoadShowViewVISIBLEViewVISIBLEInt01 = 0;
        OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;
        boolean viewModelMessageStatusViewModelIsMsgStatusShowGet = false;
        boolean viewModelMessageStatusViewModelIsLoadShowGet = false;

        // Mask 0x28 is listener changed (0x8) or full invalidation (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            if (clickListener != null) {
                // read clickListener::onClick
                if (clickListenerImpl == null) {
                    clickListenerImpl = new OnClickListenerImpl();
                }
                // The wrapper is created once and reused. If clickListener is null the local stays
                // null and the icon's listener is cleared.
                clickListenerAndroidViewViewOnClickListener = clickListenerImpl.setValue(clickListener);
            }
        }
        // Mask 0x37 is the union of the three field masks. The nested status model is fetched once
        // here and shared by all three branches.
        if ((dirtyFlags & 0x37L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageStatusViewModel
                    viewModelMessageStatusViewModel = viewModel.getMessageStatusViewModel();
                }

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelMessageStatusViewModel != null) {
                        // read viewModel.messageStatusViewModel.isMsgStatusShow
                        viewModelMessageStatusViewModelIsMsgStatusShow = viewModelMessageStatusViewModel.isMsgStatusShow;
                    }
                    // Moves observer id 0 onto the current isMsgStatusShow field, or drops it when
                    // the field is null.
                    updateRegistration(0, viewModelMessageStatusViewModelIsMsgStatusShow);


                    // If the view model, its status model or this field is null, the value stays
                    // false and the icon becomes INVISIBLE.
                    if (viewModelMessageStatusViewModelIsMsgStatusShow != null) {
                        // read viewModel.messageStatusViewModel.isMsgStatusShow.get()
                        viewModelMessageStatusViewModelIsMsgStatusShowGet = viewModelMessageStatusViewModelIsMsgStatusShow.get();
                    }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelMessageStatusViewModelIsMsgStatusShowGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.messageStatusViewModel.isMsgStatusShow.get() ? View.VISIBLE : View.INVISIBLE
                viewModelMessageStatusViewModelIsMsgStatusShowViewVISIBLEViewVISIBLEInt0 = viewModelMessageStatusViewModelIsMsgStatusShowGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelMessageStatusViewModel != null) {
                        // read viewModel.messageStatusViewModel.progress
                        viewModelMessageStatusViewModelProgress = viewModelMessageStatusViewModel.progress;
                    }
                    // Re-registers observer id 1 so later progress.set calls reach
                    // onChangeViewModelMessageStatusViewModelProgress.
                    updateRegistration(1, viewModelMessageStatusViewModelProgress);


                    // A null view model, status model or field leaves the text null, clearing
                    // statusText.
                    if (viewModelMessageStatusViewModelProgress != null) {
                        // read viewModel.messageStatusViewModel.progress.get()
                        viewModelMessageStatusViewModelProgressGet = viewModelMessageStatusViewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelMessageStatusViewModel != null) {
                        // read viewModel.messageStatusViewModel.isLoadShow
                        viewModelMessageStatusViewModelIsLoadShow = viewModelMessageStatusViewModel.isLoadShow;
                    }
                    // Re-registers observer id 2 on the current isLoadShow field.
                    updateRegistration(2, viewModelMessageStatusViewModelIsLoadShow);


                    // Any null link leaves the value false, so the loading row becomes INVISIBLE.
                    if (viewModelMessageStatusViewModelIsLoadShow != null) {
                        // read viewModel.messageStatusViewModel.isLoadShow.get()
                        viewModelMessageStatusViewModelIsLoadShowGet = viewModelMessageStatusViewModelIsLoadShow.get();
                    }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelMessageStatusViewModelIsLoadShowGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.messageStatusViewModel.isLoadShow.get() ? View.VISIBLE : View.INVISIBLE
                viewModelMessageStatusViewModelIsLoadShowViewVISIBLEViewVISIBLEInt01 = viewModelMessageStatusViewModelIsLoadShowGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: isLoadShow.set(true) sets bit 0x4. 0x4 & 0x34 is nonzero while 0x4 & 0x31
            // and 0x4 & 0x32 are 0, so only the loading row's visibility is rewritten, to VISIBLE.
            this.loadLayout.setVisibility(viewModelMessageStatusViewModelIsLoadShowViewVISIBLEViewVISIBLEInt01);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The wrapper, or null, is attached to the status icon, not to the container.
            this.statusIcon.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The visibility value comes from the 0x31 branch, which ran whenever this mask
            // matched.
            this.statusIcon.setVisibility(viewModelMessageStatusViewModelIsMsgStatusShowViewVISIBLEViewVISIBLEInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs for progress changes (0x2), a new view model or full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelMessageStatusViewModelProgressGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value so no wrapper without a target is ever attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is assigned before the wrapper is attached, so the forwarded call has a
            // target.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageStatusViewModel.isMsgStatusShow
        flag 1 (0x2L): viewModel.messageStatusViewModel.progress
        flag 2 (0x4L): viewModel.messageStatusViewModel.isLoadShow
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.messageStatusViewModel.isMsgStatusShow.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.messageStatusViewModel.isMsgStatusShow.get() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.messageStatusViewModel.isLoadShow.get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.messageStatusViewModel.isLoadShow.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
