/*
 * Binds one sent voice message row, including a nested status binding built from
 * include_message_status_not_pronum. Setters and observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads the view model and listener, writes the row's
 * views, hands the view model and raw listener to the nested binding, and finally runs the nested
 * binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the
 * nested binding so the two stay in step. The timeStamp and userAvatar observables are watched
 * under local ids 0 and 1 and reported through onFieldChange.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public class EaseRowSentVoiceBindingImpl extends EaseRowSentVoiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 8 slots. The view in slot 2 contains one include, whose binding
        // is stored in slot 6 and built from include_message_status_not_pronum.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[]{"include_message_status_not_pronum"},
            new int[]{6},
            new int[]{com.ralbetra.im.R.layout.include_message_status_not_pronum});
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_voice has no expression but is still mapped into slot 7, and it becomes the voiceIcon
        // passed to the superclass.
        sViewsWithIds.put(R.id.iv_voice, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout statusContainer;
    @Nullable
    public final com.ralbetra.im.databinding.IncludeMessageStatusNotPronumBinding statusBinding;
    // variables
    public EaseRowSentVoiceBindingImpl.OnClickListenerImpl clickListenerImpl;

    public EaseRowSentVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public EaseRowSentVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields. Slots 4, 3, 7, 1 and 5 become container,
        // avatar, voiceIcon, timeStamp and messageText, in the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        // Slot 2 holds the container that hosts the include, and slot 6 holds the include's
        // binding.
        this.statusContainer = (android.widget.RelativeLayout) bindings[2];
        this.statusContainer.setTag(null);
        this.statusBinding = (com.ralbetra.im.databinding.IncludeMessageStatusNotPronumBinding) bindings[6];
        // setContainedBinding makes statusBinding a child of this binding, so a rebind the child
        // requests is routed through this binding.
        setContainedBinding(this.statusBinding);
        this.timeStamp.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so the first pass rewrites its views as well as
        // this row's.
        this.statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the nested binding has unapplied changes, even when this
        // binding's own flags are clear.
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.secondId selects the click listener and BR.firstId the view model; any other id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (BR.secondId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.firstId == variableId) {
            setViewModel((ItemMessageViewModel) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 reruns every view-model-driven block (masks 0x18, 0x19 and 0x1a), so both
            // observable fields are re-registered against the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding follows the same lifecycle owner as this row.
        this.statusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is timeStamp and case 1 is userAvatar, matching the ids passed to
        // updateRegistration. Any other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeStamp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeStamp(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStamp, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatar, int fieldId) {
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
        // Copying and clearing under the lock means bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        com.ralbetra.im.viewmodel.ItemMessageViewModel.VoiceViewModel ViewModelVoiceViewModel = null;
        java.lang.String ViewModelUserAvatarGet = null;
        int viewModelShowTimeStampViewVISIBLEViewGONE = 0;
        boolean viewModelShowTimeStamp = false;
        java.lang.String ViewModelTimeStampGet = null;
        java.lang.String ViewModelVoiceViewModelLength = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStamp = null;
        android.graphics.drawable.Drawable AndroidDatabindingCollectionsDynamicUtilGetDrawableAvatarAndroidDrawableIcDefaultAvator = null;
        android.graphics.drawable.Drawable AndroidDatabindingCollectionsDynamicUtilGetDrawableAvatarAndroidDrawableIcDefaultAvator1 = null;
        com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel = mViewModel;
        EaseRowSentVoiceBindingImpl.OnClickListenerImpl ClickListenerOnClick = null;

        // 0x14 is the listener bit plus invalidate-all. A null listener leaves
        // ClickListenerOnClick null and clears the two views' listeners.
        if ((dirtyFlags & 0x14L) != 0) {

                if (ClickListener != null) {
                    // one wrapper instance is reused for every click listener
                    if (this.clickListenerImpl == null) {
                        this.clickListenerImpl = new OnClickListenerImpl();
                    }
                    ClickListenerOnClick = this.clickListenerImpl.setValue(ClickListener);
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Example: a new timeStamp value sets only 0x1, which passes 0x1b and 0x19 but not
            // 0x18 or 0x1a. Only the time stamp text is rewritten, and the nested binding gets no
            // new view model.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.timeStamp
                        ViewModelTimeStamp = ViewModel.timeStamp;
                    }
                    updateRegistration(0, ViewModelTimeStamp);


                    if (ViewModelTimeStamp != null) {
                        // read ViewModel.timeStamp.get()
                        ViewModelTimeStampGet = ViewModelTimeStamp.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model, viewModelShowTimeStamp stays false, which hides the
                    // time stamp, and the length text stays null.
                    if (ViewModel != null) {
                        // read ViewModel.voiceViewModel
                        ViewModelVoiceViewModel = ViewModel.getVoiceViewModel();
                        // read ViewModel.showTimeStamp
                        viewModelShowTimeStamp = ViewModel.isShowTimeStamp();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelShowTimeStamp) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.showTimeStamp ? View.VISIBLE : View.GONE
                    viewModelShowTimeStampViewVISIBLEViewGONE = (viewModelShowTimeStamp) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                    // length comes from the nested voice view model and is shown as the row's
                    // message text; a null voice view model leaves that text null.
                    if (ViewModelVoiceViewModel != null) {
                        // read ViewModel.voiceViewModel.length
                        ViewModelVoiceViewModelLength = ViewModelVoiceViewModel.length;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userAvatar
                        ViewModelUserAvatar = ViewModel.userAvatar;
                    }
                    // Registration id 1 follows the current view model's userAvatar and drops the
                    // previous one, so only this model's avatar changes reach onFieldChange.
                    updateRegistration(1, ViewModelUserAvatar);


                    if (ViewModelUserAvatar != null) {
                        // read ViewModel.userAvatar.get()
                        ViewModelUserAvatarGet = ViewModelUserAvatar.get();
                    }
                    // read @drawable/ic_default_avator
                    AndroidDatabindingCollectionsDynamicUtilGetDrawableAvatarAndroidDrawableIcDefaultAvator = getDrawableFromResource(avatar, R.drawable.ic_default_avator);
                    // The same default avatar drawable is fetched twice and passed as loadImage's
                    // last two arguments.
                    AndroidDatabindingCollectionsDynamicUtilGetDrawableAvatarAndroidDrawableIcDefaultAvator1 = getDrawableFromResource(avatar, R.drawable.ic_default_avator);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            this.container.setOnClickListener(ClickListenerOnClick);
            this.avatar.setOnClickListener(ClickListenerOnClick);
            // container and avatar get the wrapper, while the nested binding receives the raw
            // listener, null included.
            this.statusBinding.setClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.avatar, ViewModelUserAvatarGet, AndroidDatabindingCollectionsDynamicUtilGetDrawableAvatarAndroidDrawableIcDefaultAvator, AndroidDatabindingCollectionsDynamicUtilGetDrawableAvatarAndroidDrawableIcDefaultAvator1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The nested binding gets the view model under the same mask as the visibility and
            // length text, so it is refreshed whenever the view model itself changes or everything
            // is invalidated.
            this.statusBinding.setViewModel(ViewModel);
            this.timeStamp.setVisibility(viewModelShowTimeStampViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, ViewModelVoiceViewModelLength);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStamp, ViewModelTimeStampGet);
        }
        // Runs the nested binding's pass after its variables were set above, so it binds with the
        // values from this pass.
        executeBindingsOn(statusBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener that clicks are forwarded to. One instance is reused, and only its
         * target changes.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener yields null, so the views' listener is cleared instead of pointing
            // at an empty wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view0){
            this.value.onClick(view0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeStamp
        flag 1 (0x2L): viewModel.userAvatar
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.showTimeStamp is false
        flag 6 (0x40L): viewModel.showTimeStamp is true
    flag mapping end*/
}
