/*
 * Binds a sent order message row. A row view model supplies the order fields, a timestamp and an
 * avatar, and a click listener is wired to one image. Setters and observable-field callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * and updates only the views whose inputs changed. The view model's timeStamp and userAvatar
 * fields are observed as local fields 0 and 1, so changes to them reach the views without a new
 * view model being set.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;

public class EaseRowSentOrderBindingImpl extends EaseRowSentOrderBinding  {

    /**
     * No layouts are included here, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The bubble view has an id but no binding expression; mapping it to slot 7 still gives
        // the base class a reference to it.
        sViewsWithIds.put(R.id.bubble, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public com.ralbetra.im.databinding.EaseRowSentOrderBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public EaseRowSentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 to 6, which are tagged bound views, plus slot 7, the
        // bubble mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public EaseRowSentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two cases in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag free for other use.
        this.customerOrderTitle.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payableAmountText.setTag(null);
        this.serialNumberText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x10 alone matches every mask tested in
                // executeBindings, so the full rebind covers any bits that were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including right after construction until the
            // first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was not taken.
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
        // Bit 0x4 only re-wires the click listener on rightImage; no view-model-derived view is
        // touched.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel) {
        // Bit 0x8 selects every view-model step in executeBindings, including moving both observer
        // registrations to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for timeStamp and 1 for
        // userAvatar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeStamp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeStamp(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStamp, int fieldId) {
        // Only a change reported with BR.noneId sets the bit. Returning true lets the base class
        // schedule a rebind; for other field ids the views are left as they are.
        if (fieldId == BR.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatar, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderViewModelCreateDate = null;
        boolean viewModelIsShowTimeStamp = false;
        int viewModelIsShowTimeStampViewVISIBLEViewGONE = 0;
        com.ralbetra.im.viewmodel.ItemMessageViewModel.OrderViewModel viewModelOrderViewModel = null;
        java.lang.String viewModelUserAvatarGet = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelTimeStampGet = null;
        java.lang.String viewModelOrderViewModelPayableAmount = null;
        java.lang.String viewModelOrderViewModelImgUrl = null;
        java.lang.String viewModelOrderViewModelSerialNumber = null;
        com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = mViewModel;
        com.ralbetra.im.databinding.EaseRowSentOrderBindingImpl.OnClickListenerImpl clickListenerImpl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStamp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatar = null;

        // 0x14 means clickListener or invalidateAll. If the listener is null, clickListenerImpl
        // stays null and rightImage loses its listener.
        if ((dirtyFlags & 0x14L) != 0) {
                if (clickListener != null) {
                    // reuse one wrapper instance for the click listener
                    clickListenerImpl = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(clickListener));
                }
        }
        // 0x1b is any bit except the click listener. For example, a timeStamp-only change (0x1)
        // enters here and at 0x19 but skips the 0x18 block, so the order fields and
        // isShowTimeStamp are not re-read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null view model, every derived value keeps its null or false default, so
                // statusText ends up GONE and the text views receive null.
                if (viewModel != null) {
                    // read viewModel.orderViewModel
                    viewModelOrderViewModel = viewModel.getOrderViewModel();
                    // read viewModel.isShowTimeStamp()
                    viewModelIsShowTimeStamp = viewModel.isShowTimeStamp();
                }


                if ((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsShowTimeStamp) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // A null order view model leaves all four order strings null.
                if (viewModelOrderViewModel != null) {
                    viewModelOrderViewModelCreateDate = viewModelOrderViewModel.createDate;
                    viewModelOrderViewModelSerialNumber = viewModelOrderViewModel.serialNumber;
                    viewModelOrderViewModelImgUrl = viewModelOrderViewModel.imgUrl;
                    viewModelOrderViewModelPayableAmount = viewModelOrderViewModel.payableAmount;
                }

                // read viewModel.isShowTimeStamp() ? View.VISIBLE : View.GONE
                viewModelIsShowTimeStampViewVISIBLEViewGONE = ((viewModelIsShowTimeStamp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeStamp
                    viewModelTimeStamp = viewModel.timeStamp;
                }
                // Points observer slot 0 at the current model's timeStamp. With a null model or
                // field it only drops the old registration, so a replaced model's changes no
                // longer mark this binding dirty.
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
                // Slot 1 tracks userAvatar in the same way, so an avatar change sets bit 0x2.
                updateRegistration(1, viewModelUserAvatar);


                if (viewModelUserAvatar != null) {
                    // read viewModel.userAvatar.get()
                    viewModelUserAvatarGet = viewModelUserAvatar.get();
                }
            }
        }

        // statusText is driven by two masks: its visibility follows isShowTimeStamp here, while
        // its text follows timeStamp under 0x19.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerOrderTitle, viewModelOrderViewModelCreateDate);
            // The default image is passed as both drawable arguments of loadImage.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.leftImage, viewModelOrderViewModelImgUrl, getDrawableFromResource(this.leftImage, R.drawable.ease_default_image), getDrawableFromResource(this.leftImage, R.drawable.ease_default_image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payableAmountText, viewModelOrderViewModelPayableAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberText, viewModelOrderViewModelSerialNumber);
            this.statusText.setVisibility(viewModelIsShowTimeStampViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.rightImage.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The avatar reloads on a userAvatar change, a new view model or a full rebind, all of
            // which are covered by 0x1a.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.rightImage, viewModelUserAvatarGet, getDrawableFromResource(this.rightImage, R.drawable.ic_default_avator), getDrawableFromResource(this.rightImage, R.drawable.ic_default_avator));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelTimeStampGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so a view gets no listener rather than a wrapper that
         * would forward to null. A single wrapper per binding is reused across rebinds.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flags: 0x1 timeStamp, 0x2 userAvatar, 0x4 clickListener, 0x8 viewModel, 0x10 invalidateAll,
    // 0x20 / 0x40 isShowTimeStamp() false / true
    public long mDirtyFlags = 0xffffffffffffffffL;
}
