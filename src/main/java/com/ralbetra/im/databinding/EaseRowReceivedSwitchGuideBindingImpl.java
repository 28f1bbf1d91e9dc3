/*
 * Fills the switch-guide row from an ItemMessageViewModel and its SwitchGuideViewModel, using a
 * bit mask to record which inputs changed since the last pass. Setters and observable-field
 * callbacks only set bits and request a rebind. executeBindings then takes and clears the mask
 * under the instance lock and updates only the views whose bits are set. The view model's
 * timeStamp and userAvatar ObservableFields are watched in slots 0 and 1, so a set() on either
 * redraws only its own views. Avatar clicks go through one reusable OnClickListenerImpl wrapper
 * that forwards to the current listener.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;

public class EaseRowReceivedSwitchGuideBindingImpl extends EaseRowReceivedSwitchGuideBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expressions. Their numbers are slots in the
        // bindings array: good_layout is 7 and bubble is 8. They come after the root at 0 and the
        // six bound views at 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.good_layout, 7);
        sViewsWithIds.put(R.id.bubble, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // dirty bits: 0x1 timeStamp, 0x2 userAvatar, 0x4 onClickListener, 0x8 viewModel, 0x10 all
    public long mDirtyFlags = -1L;

    public EaseRowReceivedSwitchGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-slot array (indices 0 to 8). The
        // next constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public EaseRowReceivedSwitchGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed slots: 0 for timeStamp and 1 for userAvatar, the same ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags that mapBindings used to find the bound views, so the views no
        // longer carry them.
        this.goodsImage.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.timeStampText.setTag(null);
        this.nameText.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Replaces the initial -1 mask with 0x10, so the first executeBindings pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask executeBindings tests (0x14, 0x18, 0x19, 0x1a, 0x1b).
                // That one bit is enough to redraw the whole row.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending work, including bits set by the timeStamp and userAvatar
            // callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a generic caller can
        // tell the value was ignored.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before its bit is set. A pass that sees 0x4 therefore also reads
        // the new listener.
        this.onClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Informs observers of this binding's own properties. The scheduled rebind then applies
        // the change to the avatar.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x18, 0x19, 0x1a and 0x1b. A new view model therefore re-reads
            // every model value and re-registers both observed fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class the binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onTimeStampChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onUserAvatarChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTimeStampChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStamp, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only id handled. Any other id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserAvatarChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatar, int fieldId) {
        // Same rule as the timestamp callback, recorded in bit 0x2 for the avatar URL.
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
            // The mask is copied and zeroed in one locked step. Changes that arrive during this
            // pass set fresh bits and get a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralbetra.im.viewmodel.ItemMessageViewModel.SwitchGuideViewModel viewModelImSwitchGuideViewModel = null;
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        OnClickListenerImpl onClickListenerImpl = null;
        com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = this.viewModel;
        java.lang.String viewModelSwitchGuideViewModelMerchandisePrice = null;
        java.lang.String viewModelSwitchGuideViewModelImageUrl = null;
        java.lang.String viewModelTimeStampGet = null;
        java.lang.String viewModelUserAvatarGet = null;
        java.lang.String viewModelTextMessage = null;
        java.lang.String viewModelSwitchGuideViewModelMerchandiseName = null;
        int viewModelShowTimeStampVisibility = 0;
        boolean viewModelShowTimeStamp = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStamp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatar = null;

        // 0x14 means the listener changed or a full refresh was requested. If the listener is null
        // the wrapper is skipped, onClickListenerImpl stays null, and the avatar's handler is
        // removed further down.
        if ((dirtyFlags & 0x14L) != 0 && onClickListener != null) {
            // wrap the listener in a reusable stub
            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                // The wrapper is created once and kept. Later passes only swap the listener it
                // holds.
                mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Returns the wrapper itself, because onClickListener was checked non-null above.
            onClickListenerImpl = mViewModelOnClickAndroidViewViewOnClickListener.setValue(onClickListener);
        }

        // 0x1b is every bit except the listener bit 0x4. A change to the listener alone therefore
        // skips all view-model reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Runs on a new view model or a full refresh. With a null viewModel, showTimeStamp
            // stays false, textMessage stays null, and there is no SwitchGuideViewModel to read.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTimeStamp
                        viewModelShowTimeStamp = viewModel.isShowTimeStamp();
                        // read viewModel.textMessage
                        viewModelTextMessage = viewModel.getTextMessage();
                        // read viewModel.switchGuideViewModel
                        viewModelImSwitchGuideViewModel = viewModel.getSwitchGuideViewModel();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelShowTimeStamp) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.showTimeStamp ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelShowTimeStampVisibility = ((viewModelShowTimeStamp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x1 is the timestamp field's own change. Re-reading viewModel.timeStamp on 0x8
            // makes the binding follow the field of a newly set view model.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.timeStamp
                        viewModelTimeStamp = viewModel.timeStamp;
                    }
                    // Points observation slot 0 at the current timeStamp field, even when it is
                    // null. A later set() on that field then reaches onTimeStampChanged.
                    updateRegistration(0, viewModelTimeStamp);


                    if (viewModelTimeStamp != null) {
                        // read viewModel.timeStamp.get()
                        viewModelTimeStampGet = viewModelTimeStamp.get();
                    }
            }
            // Repeats the timestamp pattern for userAvatar, using bit 0x2 and slot 1.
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

            if ((dirtyFlags & 0x18L) != 0) {

                // With no SwitchGuideViewModel, the image URL, price and name all stay null and
                // those views are given null.
                if (viewModelImSwitchGuideViewModel != null) {
                    // read viewModel.switchGuideViewModel.imageUrl
                    viewModelSwitchGuideViewModelImageUrl = viewModelImSwitchGuideViewModel.imageUrl;
                    // read viewModel.switchGuideViewModel.merchandisePrice
                    viewModelSwitchGuideViewModelMerchandisePrice = viewModelImSwitchGuideViewModel.merchandisePrice;
                    // read viewModel.switchGuideViewModel.merchandiseName
                    viewModelSwitchGuideViewModelMerchandiseName = viewModelImSwitchGuideViewModel.merchandiseName;
                }


            }
        }
        // Example: after setViewModel alone (mask 0x8), this block, the avatar image and the
        // timestamp text all run, but the click listener is left untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            com.ralbetra.im.ImDataBindingAdapters.loadResizedImage(this.goodsImage, viewModelSwitchGuideViewModelImageUrl, getDrawableFromResource(this.goodsImage, R.drawable.ease_default_image), getDrawableFromResource(this.goodsImage, R.drawable.ease_default_image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelSwitchGuideViewModelMerchandisePrice);
            // VISIBLE when showTimeStamp is true, otherwise GONE, so a hidden timestamp takes no
            // space in the row.
            this.timeStampText.setVisibility(viewModelShowTimeStampVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelSwitchGuideViewModelMerchandiseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTextMessage);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The click listener goes on the avatar only. A null onClickListenerImpl clears any
            // earlier handler.
            this.avatarImage.setOnClickListener(onClickListenerImpl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Reruns when the userAvatar value changes (0x2) as well as on a new view model.
            // ic_default_avator is passed for both drawable arguments.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.avatarImage, viewModelUserAvatarGet, getDrawableFromResource(this.avatarImage, R.drawable.ic_default_avator), getDrawableFromResource(this.avatarImage, R.drawable.ic_default_avator));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The timestamp text changes separately from its visibility, which is set in the 0x18
            // block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStampText, viewModelTimeStampGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener
            // and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener currently stored. Because value is replaced in place, a
            // click after setValue reaches the newest listener.
            this.value.onClick(arg0);
        }
    }
}
