/*
 * Keeps the received video-call row in step with its ItemMessageViewModel and click listener.
 * Setters and the timeStamp and userAvatar observers record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits, recomputes only the values
 * those bits reach, and writes them to the views. Bit 0x10 stands for a full refresh and is part
 * of every mask tested. The message text and timestamp visibility are plain reads, refreshed only
 * when the model itself is set.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;

public class EaseRowReceivedVideoCallBindingImpl extends EaseRowReceivedVideoCallBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The call icon has an id but no binding tag, so this map places it in slot 5 of the bindings
     * array, while the other slots are filled from binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_call_icon, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public OnClickListenerImpl mClickListenerImpl;

    public EaseRowReceivedVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 to 4 come from binding tags and 5 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EaseRowReceivedVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for timeStamp and 1 for userAvatar, the ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // callIcon is not cleared here because it carries no binding tag.
        this.callLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeStampText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask in executeBindings, so the first pass fills all
                // bound views.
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
        // Unknown ids return false and leave state untouched, and a value of the wrong type throws
        // ClassCastException at the cast.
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
            // 0x4 reaches only the click blocks (mask 0x14), so a new listener does not reload the
            // avatar or the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every view-model mask, so a new model re-reads all its values and moves
            // the observable registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration. Any other slot returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onTimeStampChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAvatarChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTimeStampChanged(androidx.databinding.ObservableField<java.lang.String> mViewModelTimeStamp, int fieldId) {
        // Only a whole-value change (BR._all, as ObservableField.set reports) counts. For example,
        // timeStamp.set(...) leaves 0x1, which reaches just the timestamp-text block (mask 0x19).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(androidx.databinding.ObservableField<java.lang.String> mViewModelUserAvatar, int fieldId) {
        // Raises 0x2, so only the avatar image is reloaded (mask 0x1a).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // thread during this pass stay set for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsShowTimeStamp = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStamp = null;
        java.lang.String viewModelTimeStampGet = null;
        java.lang.String viewModelGetTextMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatar = null;
        java.lang.String viewModelUserAvatarGet = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        int viewModelIsShowTimeStampVISIBLEVISIBLEGONE = 0;
        com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = mViewModel;
        OnClickListenerImpl clickListenerImpl = null;

        // With a null listener, clickListenerImpl stays null and the writes below remove the click
        // handler from both views.
        if ((dirtyFlags & 0x14L) != 0 && clickListener != null) {
            // one wrapper is reused for every bound click listener
            if (mClickListenerImpl == null) {
                mClickListenerImpl = new OnClickListenerImpl();
            }
            clickListenerImpl = mClickListenerImpl.setListener(clickListener);
        }
        // 0x1b is the union of the three sub-masks below, so a listener-only change skips every
        // model read.
        if ((dirtyFlags & 0x1bL) != 0) {
            // These two values have no observable behind them, so they refresh only when the model
            // is set or on a full refresh. With a null model the message is null and the timestamp
            // is hidden.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTextMessage()
                    viewModelGetTextMessage = viewModel.getTextMessage();
                    // read viewModel.isShowTimeStamp()
                    viewModelIsShowTimeStamp = viewModel.isShowTimeStamp();
                }
                if(viewModelIsShowTimeStamp) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read (viewModel.isShowTimeStamp()) ? (View.VISIBLE) : (View.GONE)
                viewModelIsShowTimeStampVISIBLEVISIBLEGONE = ((viewModelIsShowTimeStamp) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeStamp
                    viewModelTimeStamp = viewModel.timeStamp;
                }
                // This is called even with null, so an old model's timeStamp stops notifying this
                // binding.
                updateRegistration(0, viewModelTimeStamp);
                if (viewModelTimeStamp != null) {
                    // read viewModel.timeStamp.get()
                    viewModelTimeStampGet = viewModelTimeStamp.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userAvatar
                    viewModelUserAvatar = viewModel.userAvatar;
                }
                updateRegistration(1, viewModelUserAvatar);
                if (viewModelUserAvatar != null) {
                    // read viewModel.userAvatar.get()
                    viewModelUserAvatarGet = viewModelUserAvatar.get();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both views share one wrapper, so a click on either goes to the same listener.
            this.callLayout.setOnClickListener(clickListenerImpl);
            this.avatarImage.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null avatar value, from a missing model or a field holding null, is still passed
            // on with the ic_default_avator drawable in both drawable arguments.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.avatarImage, viewModelUserAvatarGet, getDrawableFromResource(this.avatarImage, R.drawable.ic_default_avator), getDrawableFromResource(this.avatarImage, R.drawable.ic_default_avator));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStampText, viewModelTimeStampGet);
        }
        // Visibility and message text share mask 0x18, so a timeStamp change alone (0x1) updates
        // the timestamp text but not whether it is shown.
        if ((dirtyFlags & 0x18L) != 0) {
            this.timeStampText.setVisibility(viewModelIsShowTimeStampVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelGetTextMessage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value){
            this.value = value;
            // Null in gives null out, so executeBindings installs no wrapper whose onClick would
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks go to whichever listener was set last, and the single wrapper serves both
            // views.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeStamp
        flag 1 (0x2L): viewModel.userAvatar
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): (viewModel.isShowTimeStamp()) ? (View.VISIBLE) : (View.GONE)
        flag 6 (0x40L): (viewModel.isShowTimeStamp()) ? (View.VISIBLE) : (View.GONE)
    flag mapping end*/
}
