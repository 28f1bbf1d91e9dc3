/*
 * Keeps the received-video row in step with its ItemMessageViewModel and click listener. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, re-reads just the model values whose bits are set, and
 * writes them to the views. Its updateRegistration calls keep listeners on the timeStamp,
 * userAvatar and videoViewModel.isDowning observables, so a later set on any of them comes back
 * through onFieldChange. Bit 0x20 stands for a full refresh and is part of every mask that
 * executeBindings tests.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;

public class EaseRowReceivedVideoBindingImpl extends EaseRowReceivedVideoBinding  {

    /**
     * Both maps are null because the layout has no included layouts and no views found only by id,
     * so mapBindings locates views through their binding tags alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public OnClickListenerImpl mClickListenerImpl;

    /**
     * mapBindings walks the inflated tree and fills an 8-slot array, where slot n holds the view
     * tagged with index n. The second constructor then picks the views out of that array by slot.
     */
    public EaseRowReceivedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public EaseRowReceivedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration: 0 for isDowning, 1
        // for timeStamp and 2 for userAvatar, matching onFieldChange. View slots do not follow
        // field order; for example, avatarImage is slot 2 and timeStampText is slot 1.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags frees the views' tags for ordinary use. setRootTag then
        // records this binding on the root so it can be looked up from that view.
        this.cardView.setTag(null);
        this.thumbnailImage.setTag(null);
        this.durationText.setTag(null);
        this.playIcon.setTag(null);
        this.progressBar.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeStampText.setTag(null);
        setRootTag(root);
        // Queues a full refresh so the first executeBindings fills every bound view from whatever
        // variables are set by then, or from null defaults if none are.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already satisfies every mask in
                // executeBindings and earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the observable bits 0x1 to 0x4 that are
            // raised without a setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code, such as a list adapter, set variables by BR id. An unknown id returns
        // false and changes nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralbetra.im.viewmodel.ItemMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x8 reaches only the click blocks (mask 0x28), so swapping the listener does not
            // reload images or text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every view-model mask (0x37, 0x32, 0x34, 0x30, 0x31), so a new model
            // re-reads all its values and moves the observable registrations to the new model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the object is cast to the type
        // registered in that slot. An unknown slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onDowningChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTimeStampChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onAvatarChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDowningChanged(androidx.databinding.ObservableBoolean mViewModelVideoViewModelIsDowning, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableBoolean.set reports) raises 0x1.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeStampChanged(androidx.databinding.ObservableField<java.lang.String> mViewModelTimeStamp, int fieldId) {
        // Raises 0x2, which reaches only the timestamp-text block (mask 0x32). Whether the
        // timestamp is shown is not recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(androidx.databinding.ObservableField<java.lang.String> mViewModelUserAvatar, int fieldId) {
        // Raises 0x4, so only the avatar image is reloaded (mask 0x34).
        if (fieldId == BR._all) {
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
            // The flags are snapshotted and cleared under the lock, so bits raised by another
            // thread during this pass stay set for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStamp = null;
        java.lang.String viewModelTimeStampGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatar = null;
        java.lang.String viewModelUserAvatarGet = null;
        boolean viewModelIsShowTimeStamp = false;
        int viewModelIsShowTimeStampVisibleGone = 0;
        com.ralbetra.im.viewmodel.ItemMessageViewModel.VideoViewModel viewModelVideoViewModel = null;
        androidx.databinding.ObservableBoolean viewModelVideoViewModelIsDowning = null;
        boolean viewModelVideoViewModelIsDowningGet = false;
        int viewModelVideoViewModelIsDowningVisibleGone = 0;
        int viewModelVideoViewModelIsDowningGoneVisible = 0;
        java.lang.String viewModelDurationText = null;
        java.lang.String viewModelRemoteThumb = null;
        OnClickListenerImpl clickListenerImpl = null;

        // Runs on a new listener or a full refresh. With a null listener, clickListenerImpl stays
        // null and the views below end up with no click handler.
        if ((dirtyFlags & 0x28L) != 0 && clickListener != null) {
            // one wrapper is reused for every bound click listener
            if (mClickListenerImpl == null) {
                mClickListenerImpl = new OnClickListenerImpl();
            }
            clickListenerImpl = mClickListenerImpl.setListener(clickListener);
        }
        // 0x37 is the union of the view-model sub-masks below, so a listener-only change (0x8)
        // skips every model read.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeStamp
                    viewModelTimeStamp = viewModel.timeStamp;
                }
                // This is called even with null, so an old model's timeStamp stops notifying this
                // binding.
                updateRegistration(1, viewModelTimeStamp);
                if (viewModelTimeStamp != null) {
                    // read viewModel.timeStamp.get()
                    viewModelTimeStampGet = viewModelTimeStamp.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userAvatar
                    viewModelUserAvatar = viewModel.userAvatar;
                }
                updateRegistration(2, viewModelUserAvatar);
                if (viewModelUserAvatar != null) {
                    // read viewModel.userAvatar.get()
                    viewModelUserAvatarGet = viewModelUserAvatar.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowTimeStamp()
                    viewModelIsShowTimeStamp = viewModel.isShowTimeStamp();
                }
                if(viewModelIsShowTimeStamp) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read (viewModel.isShowTimeStamp()) ? (View.VISIBLE) : (View.GONE)
                viewModelIsShowTimeStampVisibleGone = ((viewModelIsShowTimeStamp) ? (View.VISIBLE) : (View.GONE));
            }
            // Entered on a model change or an isDowning change. Example: isDowning.set(true)
            // leaves flags 0x1, so only the play icon and progress bar visibilities are rewritten,
            // and the duration and thumbnail are left as they were.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVideoViewModel()
                    viewModelVideoViewModel = viewModel.getVideoViewModel();
                }
                if (viewModelVideoViewModel != null) {
                    // read viewModel.videoViewModel.isDowning
                    viewModelVideoViewModelIsDowning = viewModelVideoViewModel.isDowning;
                }
                updateRegistration(0, viewModelVideoViewModelIsDowning);
                if (viewModelVideoViewModelIsDowning != null) {
                    // read viewModel.videoViewModel.isDowning.get()
                    viewModelVideoViewModelIsDowningGet = viewModelVideoViewModelIsDowning.get();
                }
                // The two visibilities are opposites. While isDowning is true the progress bar
                // shows and the play icon is gone; when it is false, or there is no
                // videoViewModel, the play icon shows instead.
                if(viewModelVideoViewModelIsDowningGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                // read (viewModel.videoViewModel.isDowning.get()) ? (View.VISIBLE) : (View.GONE)
                viewModelVideoViewModelIsDowningVisibleGone = ((viewModelVideoViewModelIsDowningGet) ? (View.VISIBLE) : (View.GONE));
                // read (viewModel.videoViewModel.isDowning.get()) ? (View.GONE) : (View.VISIBLE)
                viewModelVideoViewModelIsDowningGoneVisible = ((viewModelVideoViewModelIsDowningGet) ? (View.GONE) : (View.VISIBLE));
                // Duration and thumbnail have no registered observable, so they are read only when
                // the model is set or on a full refresh. They stay null when videoViewModel is
                // null.
                if ((dirtyFlags & 0x30L) != 0 && viewModelVideoViewModel != null) {
                        // read viewModel.videoViewModel.getDurationText()
                        viewModelDurationText = viewModelVideoViewModel.getDurationText();
                        // read viewModel.videoViewModel.remoteThumb
                        viewModelRemoteThumb = viewModelVideoViewModel.remoteThumb;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The card and the avatar share one wrapper, so a click on either goes to the same
            // listener.
            this.cardView.setOnClickListener(clickListenerImpl);
            this.avatarImage.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // viewModelRemoteThumb is null when there is no model or videoViewModel, and loadImage
            // receives the ease_default_image drawable in both of its drawable arguments.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.thumbnailImage, viewModelRemoteThumb, getDrawableFromResource(this.thumbnailImage, R.drawable.ease_default_image), getDrawableFromResource(this.thumbnailImage, R.drawable.ease_default_image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelDurationText);
            this.timeStampText.setVisibility(viewModelIsShowTimeStampVisibleGone);
        }
        // 0x31 covers isDowning changes, so these two visibilities can update without touching the
        // thumbnail or the text.
        if ((dirtyFlags & 0x31L) != 0) {
            this.playIcon.setVisibility(viewModelVideoViewModelIsDowningGoneVisible);
            this.progressBar.setVisibility(viewModelVideoViewModelIsDowningVisibleGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null avatar value, from a missing model or a field holding null, is still passed
            // on with the ic_default_avator drawable in both drawable arguments.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.avatarImage, viewModelUserAvatarGet, getDrawableFromResource(this.avatarImage, R.drawable.ic_default_avator), getDrawableFromResource(this.avatarImage, R.drawable.ic_default_avator));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStampText, viewModelTimeStampGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Returning null for a null listener lets executeBindings clear the views' click handler
         * instead of installing a wrapper whose onClick would dereference null.
         */
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener most recently set. Because the wrapper is shared, replacing
            // value redirects clicks on both views at once.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoViewModel.isDowning
        flag 1 (0x2L): viewModel.timeStamp
        flag 2 (0x4L): viewModel.userAvatar
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.videoViewModel.isDowning.get() is false
        flag 7 (0x80L): viewModel.videoViewModel.isDowning.get() is true
        flag 8 (0x100L): viewModel.isShowTimeStamp() is false
        flag 9 (0x200L): viewModel.isShowTimeStamp() is true
        flag 10 (0x400L): viewModel.videoViewModel.isDowning.get() is false
        flag 11 (0x800L): viewModel.videoViewModel.isDowning.get() is true
    flag mapping end*/
}
