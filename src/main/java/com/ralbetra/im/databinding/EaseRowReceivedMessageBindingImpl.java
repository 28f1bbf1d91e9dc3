/*
 * Binds an ItemMessageViewModel and a click listener to the views of a received text-message row,
 * and redraws only the groups marked in a long dirty mask. The setters and the view model's
 * timeStamp and userAvatar ObservableFields (local slots 0 and 1) OR bits into mDirtyFlags and
 * schedule a rebind. executeBindings takes and clears the mask, reads the view model, and writes
 * the avatar click listener, avatar image, timestamp text and visibility, and message text. When
 * the message text is null, a fixed literal is shown in its place.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;

public class EaseRowReceivedMessageBindingImpl extends EaseRowReceivedMessageBinding {

    /**
     * The row includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without binding expressions: the bubble at slot 4 and the user id text at 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bubble, 4);
        sViewsWithIds.put(R.id.tv_userid, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    public OnClickListenerImpl mIcViewModelItemClickAndroidViewViewOnClickListener;

    /**
     * Six slots: the root layout at 0, the timestamp, avatar and message views at 1 to 3, and the
     * two id-mapped views.
     */
    public EaseRowReceivedMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EaseRowReceivedMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots handled by onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // These tags only served to find the views in the bindings array and are cleared once the
        // views are stored.
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeStampView.setTag(null);
        this.textMessageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 appears in every group mask tested in executeBindings, so the next pass rebinds all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * BR.secondId sets the click listener and BR.firstId the view model; any other id returns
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
     * Bit 0x4 rebuilds only the avatar's click listener.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }
    /**
     * Bit 0x8 re-reads every view-model value and re-registers both fields, since a new view model
     * can hold different field instances.
     */
    @Override
    public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstId);
        super.requestRebind();
    }

    /**
     * The slot numbers come from updateRegistration: 0 is timeStamp and 1 is userAvatar.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeStamp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A set call on the timeStamp field reports BR._all and marks 0x1; other ids return false.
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
     * A BR._all change to userAvatar marks 0x2, which reloads the avatar image.
     */
    private boolean onChangeUserAvatar(androidx.databinding.ObservableField<java.lang.String> mViewModelUserAvatar, int fieldId) {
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
        // The mask is read and cleared in one locked step, so bits set during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextMessageView2TVBUBBLEUNSUPPORT = null;
        java.lang.String viewModelGetTextMessage = null;
        java.lang.String viewModelTimeStampGet = null;
        java.lang.String viewModelUserAvatarGet = null;
        OnClickListenerImpl clickHandlerAndroidViewViewOnClickListener = null;
        // The stored listener is wrapped in OnClickListenerImpl, so the avatar keeps one listener
        // object.
        android.view.View.OnClickListener clickHandler = mOnClickListener;
        com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTextMessageBooleanTrueViewModelTextMessageBooleanFalse = false;
        int viewModelShowTimeStampViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStamp = null;
        boolean viewModelShowTimeStamp = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatar = null;

        // 0x14: the listener changed or everything was invalidated. A null listener leaves the
        // local value null, which clears the avatar's listener.
        if ((dirtyFlags & 0x14L) != 0) {
            if (clickHandler != null) {
                // reuse one wrapper listener for the click handler
                if (mIcViewModelItemClickAndroidViewViewOnClickListener == null) {
                    mIcViewModelItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickHandlerAndroidViewViewOnClickListener = mIcViewModelItemClickAndroidViewViewOnClickListener.setValue(clickHandler);
            }
        }

        // 0x1b covers timeStamp, userAvatar, viewModel and invalidate-all. A listener change alone
        // skips the view-model reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            // showTimeStamp and the text message are plain values, read only when the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowTimeStamp()
                    viewModelShowTimeStamp = viewModel.isShowTimeStamp();
                    // read viewModel.getTextMessage()
                    viewModelGetTextMessage = viewModel.getTextMessage();
                }
                // Records the showTimeStamp branch: 0x40 for true, 0x20 for false.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelShowTimeStamp) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.isShowTimeStamp() ? View.VISIBLE : View.GONE
                viewModelShowTimeStampViewVISIBLEViewGONE = ((viewModelShowTimeStamp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.textMessage == null
                androidxDatabindingViewDataBindingSafeUnboxViewModelTextMessageBooleanTrueViewModelTextMessageBooleanFalse = viewModelGetTextMessage == null;
                // Records the null check in the local mask: 0x100 when the message is null, 0x80
                // otherwise.
                if((dirtyFlags & 0x18L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTextMessageBooleanTrueViewModelTextMessageBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.textMessage == null ? unsupported message notice : viewModel.textMessage
                viewModelTextMessageView2TVBUBBLEUNSUPPORT = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTextMessageBooleanTrueViewModelTextMessageBooleanFalse) ? ("\u6682\u4e0d\u652f\u6301\u8be5\u6d88\u606f\u7c7b\u578b") : (viewModelGetTextMessage));
            }
            // 0x19: the timeStamp field changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeStamp
                    viewModelTimeStamp = viewModel.timeStamp;
                }
                // Points slot 0 at the current timeStamp field; null drops the old registration.
                updateRegistration(0, viewModelTimeStamp);

                if (viewModelTimeStamp != null) {
                    // read viewModel.timeStamp.get()
                    viewModelTimeStampGet = viewModelTimeStamp.get();
                }
            }
            // 0x1a: the userAvatar field changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userAvatar
                    viewModelUserAvatar = viewModel.userAvatar;
                }
                // Points slot 1 at the current userAvatar field, so its set calls mark 0x2.
                updateRegistration(1, viewModelUserAvatar);

                if (viewModelUserAvatar != null) {
                    // read viewModel.userAvatar.get()
                    viewModelUserAvatarGet = viewModelUserAvatar.get();
                }
            }
        }
        // Installs the wrapper, or null when no listener is set.
        if ((dirtyFlags & 0x14L) != 0) {
            this.avatar.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
        // Passes the default avatar drawable as both drawable arguments.
        if ((dirtyFlags & 0x1aL) != 0) {
            DataBindingAdapters.loadImage(this.avatar, viewModelUserAvatarGet, getDrawableFromResource(this.avatar, R.drawable.ic_default_avator), getDrawableFromResource(this.avatar, R.drawable.ic_default_avator));
        }
        // A timeStamp.set call leaves the mask at 0x1, so only this text is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStampView, viewModelTimeStampGet);
        }
        // With a null view model, showTimeStamp stays false and the message is null. The timestamp
        // becomes GONE and the literal is shown.
        if ((dirtyFlags & 0x18L) != 0) {
            this.timeStampView.setVisibility(viewModelShowTimeStampViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessageView, viewModelTextMessageView2TVBUBBLEUNSUPPORT);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate that clicks are forwarded to; each setValue call replaces it.
         */
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so no wrapper that forwards to null is installed.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so a listener swapped by a later rebind applies without
            // re-registering.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeStamp
        flag 1 (0x2L): viewModel.userAvatar
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.showTimeStamp is false
        flag 6 (0x40L): viewModel.showTimeStamp is true
        flag 7 (0x80L): viewModel.textMessage != null
        flag 8 (0x100L): viewModel.textMessage == null
    flag mapping end*/
}
