/*
 * Fills the received-order row from an ItemMessageViewModel and a click listener, keeping a bit
 * mask of what changed so each pass touches only the affected views. Setters and observable-field
 * callbacks set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears
 * the mask under the object lock, reads the needed values and pushes them into the views. The
 * timeStamp and userAvatar fields are watched as local fields 0 and 1, so setting them re-runs
 * only their part. Order data and showTimeStamp are read only on a new view model or full
 * invalidation.
 */
package com.ralbetra.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;

public class EaseRowReceivedOrderBindingImpl extends EaseRowReceivedOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the bubble is found by its id and stored at slot 7 of the bindings array; the other
        // views are found by their binding tags, which is why the constructor clears their tags
        // but not the bubble's.
        sViewsWithIds.put(R.id.bubble, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Cached wrapper around the current click listener, created on first need and reused on later
     * passes so the avatar keeps one listener object.
     */
    public OnClickListenerImpl mAndroidViewViewOnClickListener;

    public EaseRowReceivedOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into an array of 8 slots, indexes 0 to 7, that the other
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public EaseRowReceivedOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding watches, timeStamp and userAvatar;
        // slot 0 is the root LinearLayout and the others map to named views by index, e.g. slot 1
        // is timeText.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.createDateText.setTag(null);
        this.orderImage.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.serialNumberText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view; this replaces the
        // all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask executeBindings tests (0x14, 0x18, 0x1b, 0x19,
                // 0x1a), so a full invalidation refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask, including one set by a change that arrived after the last
            // pass, counts as pending.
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
        // Returns false for any id other than the two variables so the caller can tell the value
        // was not taken; a value of the wrong type fails the cast with a ClassCastException.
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
        // The field is written before the flag so the next pass reads the new listener; flag 0x4
        // only affects mask 0x14, the wrapping and the avatar's click handler.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondId);
        // Rebinding is requested rather than done here, so several setter calls in a row can share
        // one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel) {
        // Flag 0x8 lies in masks 0x18, 0x1b, 0x19 and 0x1a, so a new view model refreshes every
        // data-driven view but leaves the avatar click handler alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is
        // viewModel.timeStamp and 1 is viewModel.userAvatar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onTimeStampChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onUserAvatarChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTimeStampChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStamp, int fieldId) {
        // Only a whole-object change sets the flag; returning true tells the base class a rebind
        // is needed, false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserAvatarChange(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatar, int fieldId) {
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
            // The mask is copied and cleared in one locked step, so a change flagged while the
            // views are being updated is kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeStampGet = null;
        java.lang.String viewModelOrderViewModelImgUrl = null;
        com.ralbetra.im.viewmodel.ItemMessageViewModel.OrderViewModel viewModelOrderViewModel = null;
        java.lang.String viewModelUserAvatarGet = null;
        java.lang.String viewModelOrderViewModelCreateDate = null;
        java.lang.String viewModelOrderViewModelSerialNumber = null;
        boolean viewModelShowTimeStamp = false;
        java.lang.String viewModelOrderViewModelPayableAmount = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;
        int viewModelTimeStampGetViewVISIBLEViewGONE = 0;
        com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStamp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatar = null;

        // Runs when the listener changed or on full invalidation (0x4 | 0x10); a null listener
        // leaves the local wrapper null, which later clears the avatar's click handler.
        if ((dirtyFlags & 0x14L) != 0) {

                if (clickListener != null) {
                    // read clickListener::onClick, reusing the cached wrapper
                    if (mAndroidViewViewOnClickListener == null) {
                        mAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself for a non-null listener, so the avatar
                    // keeps receiving the same wrapper object with its target swapped.
                    clickListenerAndroidViewViewOnClickListener = mAndroidViewViewOnClickListener.setValue(clickListener);
                }
        }
        // Runs on a new view model or full invalidation (0x8 | 0x10). With a null view model, or a
        // null orderViewModel, every order text stays null and showTimeStamp stays false, so
        // timeText becomes GONE.
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.orderViewModel
                    viewModelOrderViewModel = viewModel.getOrderViewModel();
                    // read viewModel.showTimeStamp
                    viewModelShowTimeStamp = viewModel.isShowTimeStamp();
                }


                if ((dirtyFlags & 0x18L) != 0) {
                    if(viewModelShowTimeStamp) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                if (viewModelOrderViewModel != null) {
                    // read viewModel.orderViewModel.createDate
                    viewModelOrderViewModelCreateDate = viewModelOrderViewModel.createDate;
                    // read viewModel.orderViewModel.serialNumber
                    viewModelOrderViewModelSerialNumber = viewModelOrderViewModel.serialNumber;
                    // read viewModel.orderViewModel.imgUrl
                    viewModelOrderViewModelImgUrl = viewModelOrderViewModel.imgUrl;
                    // read viewModel.orderViewModel.payableAmount
                    viewModelOrderViewModelPayableAmount = viewModelOrderViewModel.payableAmount;
                }


                // read viewModel.showTimeStamp ? View.VISIBLE : View.GONE
                viewModelTimeStampGetViewVISIBLEViewGONE = ((viewModelShowTimeStamp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1b covers timeStamp, userAvatar, viewModel and invalidateAll; the inner tests then
        // narrow to the part whose source changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // For example, viewModel.timeStamp.set with a new string reaches onTimeStampChange,
            // which sets 0x1; the next pass matches 0x1b and 0x19 but not 0x18, so only timeText's
            // text is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeStamp
                            viewModelTimeStamp = viewModel.timeStamp;
                        }
                        // Re-watches local field 0 on the current ObservableField so later set
                        // calls reach onTimeStampChange; passing null, when the view model is
                        // null, drops the watch on the old field.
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
                        // Same re-watching for local field 1, so a new avatar URL reaches
                        // onUserAvatarChange and sets 0x2.
                        updateRegistration(1, viewModelUserAvatar);


                        if (viewModelUserAvatar != null) {
                            // read viewModel.userAvatar.get()
                            viewModelUserAvatarGet = viewModelUserAvatar.get();
                        }
            }
        }
        // The visibility is not re-applied on a timeStamp change because showTimeStamp is read as
        // a plain value, not observed.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createDateText, viewModelOrderViewModelCreateDate);
            // The loadImage adapter gets the same ease_default_image drawable for both drawable
            // arguments, and receives a null URL when the view model or orderViewModel is missing.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.orderImage, viewModelOrderViewModelImgUrl, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.orderImage, R.drawable.ease_default_image), androidx.databinding.ViewDataBinding.getDrawableFromResource(this.orderImage, R.drawable.ease_default_image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelOrderViewModelPayableAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberText, viewModelOrderViewModelSerialNumber);
            this.timeText.setVisibility(viewModelTimeStampGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Receives null when there is no listener, which removes any earlier handler from the
            // avatar.
            this.avatar.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses ic_default_avator for both drawable arguments; the URL is null when the view
            // model or its userAvatar field is null.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.avatar, viewModelUserAvatarGet, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.avatar, R.drawable.ic_default_avator), androidx.databinding.ViewDataBinding.getDrawableFromResource(this.avatar, R.drawable.ic_default_avator));
        }
        if ((dirtyFlags & 0x19L) != 0) {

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
            // Returning null for a null value lets the caller install no handler at all instead of
            // a wrapper pointing at null.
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
        flag 0 (0x1L): viewModel.timeStamp
        flag 1 (0x2L): viewModel.userAvatar
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.showTimeStamp ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): viewModel.showTimeStamp ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
