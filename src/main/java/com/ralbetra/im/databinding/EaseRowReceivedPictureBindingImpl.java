/*
 * Fills the received-picture row from an ItemMessageViewModel and a click listener, keeping a bit
 * mask in mDirtyFlags so each rebind touches only what changed. Setters and observable callbacks
 * set bits and ask for a rebind; executeBindings takes and clears the mask under the lock, reads
 * values and pushes them into the views. Four observable fields are watched as local fields: image
 * height (0), timeStamp (1), userAvatar (2) and image width (3). The thumbnail URL and
 * showTimeStamp are plain values read only on a new view model or full invalidation.
 */
package com.ralbetra.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;

public class EaseRowReceivedPictureBindingImpl extends EaseRowReceivedPictureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, every view is found by its binding tag, so the constructor clears the
        // tags of all five, the bubble included.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public OnClickListenerImpl mAndroidViewViewOnClickListener;

    public EaseRowReceivedPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root LinearLayout, 1 timeText, 2 avatar, 3 bubble, 4 pictureImage, as
        // unpacked by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EaseRowReceivedPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can watch, matching local ids 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.bubble.setTag(null);
        this.pictureImage.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-invalidation bit so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests, so a full invalidation
                // refreshes every view.
                mDirtyFlags = 0x40L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell the value was not taken; a value
        // of the wrong type fails the cast with a ClassCastException.
        if (BR.secondId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.firstId == variableId) {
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
            // Flag 0x10 appears only in mask 0x50, so a new listener rewires the bubble and avatar
            // clicks without reloading images or text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.secondId);
        // Rebinding is requested rather than done here, so several setter calls can share one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 lies in every data mask (0x6f, 0x69, 0x60, 0x61, 0x68, 0x62, 0x64) but not
            // in 0x50, so a new view model refreshes size, images and texts but not the click
            // wiring.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.firstId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 height, 1 timeStamp, 2 userAvatar, 3 width;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onHeightChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTimeStampChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onUserAvatarChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onWidthChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onHeightChange(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageMessageViewModelHeight, int fieldId) {
        // Only a whole-object change of the field sets its flag and returns true to request a
        // rebind; other field ids report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeStampChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserAvatarChange(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onWidthChange(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageMessageViewModelWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared in one locked step, so a change flagged while views
            // are being updated is kept for the next pass.
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelImageMessageViewModelHeightGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelImageMessageViewModelWidthGet = 0;
        java.lang.String viewModelTimeStampGet = null;
        java.lang.String viewModelUserAvatarGet = null;
        int viewModelShowTimeStampGetViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;
        com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStamp = null;
        com.ralbetra.im.viewmodel.ItemMessageViewModel.ImageMessageViewModel viewModelImageMessageViewModel = null;
        boolean viewModelShowTimeStamp = false;
        java.lang.String viewModelImageMessageViewModelThumbnailRemoteUrl = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImageMessageViewModelHeight = null;
        java.lang.Integer viewModelImageMessageViewModelHeightGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImageMessageViewModelWidth = null;
        java.lang.Integer viewModelImageMessageViewModelWidthGet = null;

        // Runs when the listener changed or on full invalidation (0x10 | 0x40); a null listener
        // leaves the local wrapper null, which later clears both click handlers.
        if ((dirtyFlags & 0x50L) != 0) {

                if (clickListener != null) {
                    // read clickListener::onClick, reusing the cached wrapper
                    if (mAndroidViewViewOnClickListener == null) {
                        mAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickListenerAndroidViewViewOnClickListener = mAndroidViewViewOnClickListener.setValue(clickListener);
                }
        }
        // 0x6f is the union of the data masks, so this block is skipped when only the click
        // listener changed.
        if ((dirtyFlags & 0x6fL) != 0) {


                // The image sub-model is fetched only when the view model changed or a size field
                // fired (0x69); on a timeStamp or avatar change alone it stays null and none of
                // its readers run.
                if ((dirtyFlags & 0x69L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.imageMessageViewModel
                        viewModelImageMessageViewModel = viewModel.getImageMessageViewModel();
                    }

                    // thumbnailRemoteUrl is a plain field, so it is refreshed only on a new view
                    // model or full invalidation, not when width or height fire.
                    if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModelImageMessageViewModel != null) {
                            // read viewModel.imageMessageViewModel.thumbnailRemoteUrl
                            viewModelImageMessageViewModelThumbnailRemoteUrl = viewModelImageMessageViewModel.thumbnailRemoteUrl;
                        }
                    }
                    if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelImageMessageViewModel != null) {
                            // read viewModel.imageMessageViewModel.height
                            viewModelImageMessageViewModelHeight = viewModelImageMessageViewModel.getHeight();
                        }
                        // Re-watches local field 0 on the current height field; null, from a
                        // missing view model or sub-model, drops the watch on the old field.
                        updateRegistration(0, viewModelImageMessageViewModelHeight);


                        if (viewModelImageMessageViewModelHeight != null) {
                            // read viewModel.imageMessageViewModel.height.get()
                            viewModelImageMessageViewModelHeightGet = viewModelImageMessageViewModelHeight.get();
                        }
                        // safeUnbox turns a null Integer into 0, so a missing field or empty
                        // height gives 0 instead of a NullPointerException; a height holding 180
                        // gives 180, then 180f in setHeight.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelImageMessageViewModelHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageMessageViewModelHeightGet);
                    }
                    // For example, after the width field fires, onWidthChange sets 0x8; the pass
                    // matches 0x6f, 0x69 and 0x68, refetches the sub-model and width, and only
                    // setWidth runs.
                    if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModelImageMessageViewModel != null) {
                            // read viewModel.imageMessageViewModel.width
                            viewModelImageMessageViewModelWidth = viewModelImageMessageViewModel.getWidth();
                        }
                        updateRegistration(3, viewModelImageMessageViewModelWidth);


                        if (viewModelImageMessageViewModelWidth != null) {
                            // read viewModel.imageMessageViewModel.width.get()
                            viewModelImageMessageViewModelWidthGet = viewModelImageMessageViewModelWidth.get();
                        }
                        // A null width likewise becomes 0, which is passed to setWidth as 0f.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelImageMessageViewModelWidthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageMessageViewModelWidthGet);
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showTimeStamp
                            viewModelShowTimeStamp = viewModel.isShowTimeStamp();
                        }


                        if ((dirtyFlags & 0x60L) != 0) {
                            // With a null view model showTimeStamp stays false, so timeText ends
                            // up GONE.
                            if(viewModelShowTimeStamp) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // read viewModel.showTimeStamp ? View.VISIBLE : View.GONE
                        viewModelShowTimeStampGetViewVISIBLEViewGONE = ((viewModelShowTimeStamp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeStamp
                            viewModelTimeStamp = viewModel.timeStamp;
                        }
                        // Re-watches local field 1 so later set calls on timeStamp reach
                        // onTimeStampChange and set 0x2.
                        updateRegistration(1, viewModelTimeStamp);


                        if (viewModelTimeStamp != null) {
                            // read viewModel.timeStamp.get()
                            viewModelTimeStampGet = viewModelTimeStamp.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userAvatar
                            viewModelUserAvatar = viewModel.userAvatar;
                        }
                        // Re-watches local field 2 so a new avatar URL reaches onUserAvatarChange
                        // and sets 0x4.
                        updateRegistration(2, viewModelUserAvatar);


                        if (viewModelUserAvatar != null) {
                            // read viewModel.userAvatar.get()
                            viewModelUserAvatarGet = viewModelUserAvatar.get();
                        }
                }
        }
        // The same wrapper goes to both bubble and avatar, so a tap on either reaches the one
        // listener; null clears both.
        if ((dirtyFlags & 0x50L) != 0) {

            this.bubble.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.avatar.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        // When they change together, as on a new view model where 0x68, 0x61 and 0x60 all match,
        // width and height are applied before the thumbnail load below.
        if ((dirtyFlags & 0x68L) != 0) {

            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setWidth((View) this.pictureImage, (float) androidxDatabindingViewDataBindingSafeUnboxViewModelImageMessageViewModelWidthGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setHeight((View) this.pictureImage, (float) androidxDatabindingViewDataBindingSafeUnboxViewModelImageMessageViewModelHeightGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Uses ease_default_image for both drawable arguments; a null URL reaches the adapter
            // when the view model or sub-model is missing.
            com.ralbetra.im.ImDataBindingAdapters.loadResizedImage(this.pictureImage, viewModelImageMessageViewModelThumbnailRemoteUrl, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.pictureImage, R.drawable.ease_default_image), androidx.databinding.ViewDataBinding.getDrawableFromResource(this.pictureImage, R.drawable.ease_default_image));
            // Visibility is not re-applied on a timeStamp change because showTimeStamp is read as
            // a plain value, not observed.
            this.timeText.setVisibility(viewModelShowTimeStampGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Uses ic_default_avator for both drawable arguments; the URL is null when the view
            // model or its userAvatar field is null.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.avatar, viewModelUserAvatarGet, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.avatar, R.drawable.ic_default_avator), androidx.databinding.ViewDataBinding.getDrawableFromResource(this.avatar, R.drawable.ic_default_avator));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs on its own when only timeStamp fired (0x2), leaving images, size and visibility
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeStampGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * In executeBindings, setValue is reached only with a non-null listener, so the wrapper
         * has a target whenever it is installed on a view.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller install no handler instead of a
            // wrapper pointing at null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageMessageViewModel.height
        flag 1 (0x2L): viewModel.timeStamp
        flag 2 (0x4L): viewModel.userAvatar
        flag 3 (0x8L): viewModel.imageMessageViewModel.width
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.showTimeStamp ? View.VISIBLE : View.GONE (false)
        flag 8 (0x100L): viewModel.showTimeStamp ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
