/*
 * Binds a received-coupon message row: it maps the layout's views, holds a click listener and an
 * ItemMessageViewModel, and copies their values into the views. Setters and ObservableField
 * callbacks only OR bits into mDirtyFlags and request a rebind: 0x1 timeStamp field, 0x2
 * userAvatar field, 0x4 listener, 0x8 view model, 0x10 full refresh. executeBindings takes and
 * clears those bits under the lock and refreshes only the views whose masks match. Both
 * ObservableFields are registered again on slots 0 and 1 each time they are read, so later changes
 * to them come back through onFieldChange.
 */
package com.ralbetra.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;

public class EaseRowReceivedCouponBindingImpl extends EaseRowReceivedCouponBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * bubble has no binding expression, so it is found by id and placed at index 6 of the bindings
     * array; indexes 0 to 5 come from tags on the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bubble, 6);
    }
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView dateText;
    // listeners
    public OnClickListenerImpl clickListener2;

    /**
     * Walks the view tree once into a 7-slot array (indexes 0 to 6), then hands that array to the
     * constructor below.
     */
    public EaseRowReceivedCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EaseRowReceivedCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observable fields this binding can watch, matching slots 0 and 1 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used for lookup leaves each view's tag free for other
        // code.
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.iconImage.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        // Ties this binding to the root view, so later binding lookups on that view return this
        // object.
        setRootTag(root);
        // Sets the full-refresh bit and schedules a first bind, so the views get values even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 alone passes every mask in executeBindings (0x14, 0x18,
                // 0x19, 0x1a), so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is set that executeBindings has not yet taken.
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
            // Bit 0x4 passes only mask 0x14, so the next bind just rewraps the listener and
            // reattaches it to iconImage.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 passes masks 0x18, 0x19 and 0x1a but not 0x14, so every view-model value is
            // read again while the click listener is left as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstId);
        super.requestRebind();
    }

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
    private boolean onChangeTimeStamp(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStamp, int fieldId) {
        // Only a BR.noneId notification marks the timestamp dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatar, int fieldId) {
        // Same rule as the timestamp, but for the avatar field and bit 0x2.
        if (fieldId == BR.noneId) {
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
        // Taking and resetting the bits under the lock means a change that arrives while the views
        // update sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeStampGet = null;
        java.lang.String viewModelCouponViewModelCouponName = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerImpl = null;
        java.lang.String viewModelCouponViewModelDateStr = null;
        java.lang.String viewModelCouponViewModelCouponSubName = null;
        java.lang.String viewModelUserAvatarGet = null;
        boolean viewModelShowTimeStamp = false;
        com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStamp = null;
        com.ralbetra.im.viewmodel.ItemMessageViewModel.CouponViewModel viewModelCouponViewModel = null;
        int viewModelShowTimeStampViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatar = null;

        // Runs on a listener change or a full refresh. With a null listener the wrapper stays
        // null, and the later setOnClickListener(null) removes any earlier listener.
        if ((dirtyFlags & 0x14L) != 0 && clickListener != null) {
            // reuse one listener wrapper per binding
            if (clickListener2 == null) {
                clickListener2 = new OnClickListenerImpl();
            }
            // setValue returns the same wrapper each time, so the view keeps one listener object
            // whose target is swapped.
            clickListenerImpl = clickListener2.setValue(clickListener);
        }
        // 0x1b is every input bit except the listener bit, so any data change enters this block.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.timeStamp
                    viewModelTimeStamp = viewModel.timeStamp;
                }
                // Watches the current timeStamp field on slot 0, or drops the watch when it is
                // null, so a later set on it reaches onChangeTimeStamp.
                updateRegistration(0, viewModelTimeStamp);


                if (viewModelTimeStamp != null) {
                    // read viewModel.timeStamp.get()
                    viewModelTimeStampGet = viewModelTimeStamp.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {


                // A null view model leaves the coupon strings null and showTimeStamp false, so the
                // texts are cleared and amountText is hidden.
                if (viewModel != null) {
                    // read viewModel.couponViewModel
                    viewModelCouponViewModel = viewModel.getCouponViewModel();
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


                if (viewModelCouponViewModel != null) {
                    // read viewModel.couponViewModel.dateStr
                    viewModelCouponViewModelDateStr = viewModelCouponViewModel.dateStr;
                    // read viewModel.couponViewModel.couponName
                    viewModelCouponViewModelCouponName = viewModelCouponViewModel.couponName;
                    // read viewModel.couponViewModel.couponSubName
                    viewModelCouponViewModelCouponSubName = viewModelCouponViewModel.couponSubName;
                }
                // Example: showTimeStamp true gives View.VISIBLE; false, or a null view model,
                // gives View.GONE, which also removes amountText from the layout.
                viewModelShowTimeStampViewVISIBLEViewGONE = viewModelShowTimeStamp ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.userAvatar
                    viewModelUserAvatar = viewModel.userAvatar;
                }
                // Slot 1 must match case 1 in onFieldChange, or avatar changes would be routed to
                // the wrong handler.
                updateRegistration(1, viewModelUserAvatar);


                if (viewModelUserAvatar != null) {
                    // read viewModel.userAvatar.get()
                    viewModelUserAvatarGet = viewModelUserAvatar.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: after setViewModel alone the bits are 0x8. 0x8 & 0x18 is nonzero, so these
            // four views update; 0x8 & 0x14 is zero, so the listener step below is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelCouponViewModelCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelCouponViewModelCouponSubName);
                        this.amountText.setVisibility(viewModelShowTimeStampViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelCouponViewModelDateStr);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener goes on iconImage, the same view that shows the avatar.
            this.iconImage.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                    // Passes the avatar URL, which may be null, with ic_default_avator as both
                    // drawable arguments.
                    com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(
                    this.iconImage, viewModelUserAvatarGet, 
                    getDrawableFromResource(iconImage, R.drawable.ic_default_avator), 
                    getDrawableFromResource(iconImage, R.drawable.ic_default_avator));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a timeStamp.set() alone yields bit 0x1, which matches only mask 0x19, so
            // only amountText's text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelTimeStampGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
