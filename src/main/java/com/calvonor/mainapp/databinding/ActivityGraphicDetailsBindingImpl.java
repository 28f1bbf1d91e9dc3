/*
 * Binds the graphic details screen to a GraphicDetailsViewModel and a click handler. It fills in
 * the author avatar and name, configures the follow button, and routes four clickable views
 * through a single delegating listener. The view model is registered as an observable in slot 0
 * and its mFollowed flag in slot 1. Changes reach onFieldChange as dirty bits, and executeBindings
 * consumes those bits to update only the affected views. Plain fields such as mAuthorName are
 * re-read only when the view model itself signals a change.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.content.GraphicDetailsViewModel;
import com.calvonor.mainapp.R;

public class ActivityGraphicDetailsBindingImpl extends ActivityGraphicDetailsBinding {

    /**
     * Handed to the PatchProxy.proxy checks below; a supported result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // This layout has no included layouts.
        includedLayouts = null;
        // Views in slots 6, 7 and 8 are found by id; slots 1 to 5 are tagged views found during
        // mapping.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.constraintLayout2, 6);
        viewIdMap.put(R.id.fw_list, 7);
        viewIdMap.put(R.id.fw_comment, 8);
    }
    // listeners
    public OnClickListenerImpl mClickHandlerAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 view model, 0x2 mFollowed, 0x4 click handler, 0x8 full invalidation. Starting at
     * -1 makes the first pass match every mask.
     */
    public long mDirtyFlags = -1L;


    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityGraphicDetailsBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Allocates a 9-slot array: slot 0 is the root, slots 1 to 5 are the bound views and 6 to
        // 8 are the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public ActivityGraphicDetailsBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order. localFieldCount
        // 2 covers the view model (0) and mFollowed (1).
        super(bindingComponent, root, 2, (com.calvonor.content.app.view.CommentFunctionView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.calvonor.content.widget.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.calvonor.content.app.view.FollowButton) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tags used to find the bound views during mapping.
        this.clickImage.setTag(null);
        this.authorAvatar.setTag(null);
        this.shareImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followButton.setTag(null);
        this.authorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12322, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Sets only 0x8, which is part of every mask tested in executeBindings, so the
                // next pass updates everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so only this binding's own flags decide whether work is
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12323, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
            boolean variableSet = true;
        // Ids 2 and 1 match the notifyPropertyChanged calls in the two setters; other ids return
        // false.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.content.GraphicDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 12324, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the flag is set so the following pass reads the new handler.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.content.GraphicDetailsViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12325, new Class[]{com.calvonor.content.handler.vm.content.GraphicDetailsViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registers the new view model, and drops the old one, in observable slot 0, so its own
        // change notifications reach onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 12326, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Slot 0 is the view model and slot 1 is its mFollowed flag; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((GraphicDetailsViewModel) object, fieldId);
            case 1 :
                return onFollowedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(GraphicDetailsViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; other property ids return false and do not
        // trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowedChanged(androidx.databinding.ObservableBoolean ViewModelMFollowed, int fieldId) {
        // Only fieldId 0 marks the follow state dirty, which refreshes just the checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12327, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolViewModelMCanBook = false;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        com.calvonor.content.handler.vm.content.GraphicDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelMAuthorAvatar = null;
        com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean viewModelMDesignerBookingBean = null;
        androidx.databinding.ObservableBoolean viewModelMFollowed = null;
        java.lang.String viewModelMAuthorId = null;
        java.lang.String viewModelMAuthorName = null;
        boolean viewModelMFollowedGet = false;
        OnClickListenerImpl clickHandlerAndroidViewViewOnClickListener = null;
        boolean viewModelIsYourself = false;
        boolean viewModelIsYourselfNot = false;

        // 0xc is a click-handler change or a full invalidation. A null handler leaves the local
        // listener null, so the views below get null listeners.
        if ((dirtyFlags & 0xcL) != 0) {

                if (clickHandler != null) {
                    // reuse the cached delegating listener
                    if (mClickHandlerAndroidViewViewOnClickListener == null) {
                        // A single wrapper instance is reused, and only its delegate is swapped on
                        // each change.
                        mClickHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickHandlerAndroidViewViewOnClickListener = mClickHandlerAndroidViewViewOnClickListener.setDelegate(clickHandler);
                }
        }
        // 0xb is view model, mFollowed or full invalidation. For example, calling
        // mFollowed.set(true) sets only 0x2, so this block re-reads mFollowed and updates the
        // checked state while the 0x9 block below skips, and the avatar is not reloaded.
        if ((dirtyFlags & 0xbL) != 0) {

                // The author fields are read only for a view model change or full invalidation
                // (0x9). With a null view model they stay at null or false, so the negated self
                // check becomes true and the follow button is shown.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mCanBook
                        boolViewModelMCanBook = viewModel.mCanBook;
                        // read viewModel.mAuthorId
                        viewModelMAuthorId = viewModel.mAuthorId;
                        // read viewModel.isYourself()
                        viewModelIsYourself = viewModel.isYourself();
                        // read viewModel.mDesignerBookingBean
                        viewModelMDesignerBookingBean = viewModel.mDesignerBookingBean;
                        // read viewModel.mAuthorAvatar
                        viewModelMAuthorAvatar = viewModel.mAuthorAvatar;
                        // read viewModel.mAuthorName
                        viewModelMAuthorName = viewModel.mAuthorName;
                    }
                    // read !viewModel.isYourself()
                    viewModelIsYourselfNot = !viewModelIsYourself;
                }
                // mFollowed is re-read on every 0xb pass so the registration below always follows
                // the view model's current field.
                if (viewModel != null) {
                    // read viewModel.mFollowed
                    viewModelMFollowed = viewModel.mFollowed;
                }
            // Moves slot 1's observation to the current mFollowed object, or drops it when the
            // object is null.
            updateRegistration(1, viewModelMFollowed);


                if (viewModelMFollowed != null) {
                    // read viewModel.mFollowed.get()
                    viewModelMFollowedGet = viewModelMFollowed.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All four views share the same wrapper, or the same null when there is no handler.
            this.clickImage.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.authorAvatar.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.shareImage.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.authorName.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The default_header drawable is passed for both drawable arguments of loadImage.
            DataBindingAdapters.loadImage(this.authorAvatar, viewModelMAuthorAvatar, 
                getDrawableFromResource(this.authorAvatar, R.drawable.default_header), 
                getDrawableFromResource(this.authorAvatar, R.drawable.default_header));
            // The follow button is visible only when isYourself() is false.
            DataBindingAdapters.setVisible(this.followButton, viewModelIsYourselfNot);
            com.calvonor.content.app.view.FollowButton.bindBook(this.followButton, boolViewModelMCanBook);
            com.calvonor.content.app.view.FollowButton.bindDesignerBookingBean(this.followButton, viewModelMDesignerBookingBean);
            this.followButton.setTargetId(viewModelMAuthorId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelMAuthorName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The follow state is pushed into the button, which is treated as a compound button; a
            // null mFollowed gives unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followButton, viewModelMFollowedGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The current target of onClick, replaced by setDelegate.
         */
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate so the caller sets no listener at all, and returns this
         * wrapper otherwise.
         */
        public OnClickListenerImpl setDelegate(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12328, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards to the delegate set in the last setDelegate call.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.mFollowed
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
