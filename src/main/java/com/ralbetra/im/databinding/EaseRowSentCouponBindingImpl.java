/*
 * Implements the sent-coupon row binding with the same dirty-bit scheme as the received-voice row.
 * Setters and observable callbacks set bits in dirtyFlags, and executeBindings snapshots those
 * bits and writes only the views whose masks match. Beyond its own views, it drives the included
 * status binding: it hands over the view model and the raw click listener, then ends each pass by
 * running that child's pending bindings. Invalidation, pending-binding checks and the lifecycle
 * owner all extend to the child. Coupon texts and timestamp visibility are plain reads, refreshed
 * only when the view model is set or everything is invalidated.
 */
package com.ralbetra.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;

public class EaseRowSentCouponBindingImpl extends EaseRowSentCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots in all. The include sits inside slot 2, the bubble layout, and its
        // binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"include_message_status_not_pronum"}, new int[]{7}, new int[]{R.layout.include_message_status_not_pronum});
        sViewsWithIds = new SparseIntArray();
        // The base class's rootLayout is found by the id bubble into slot 8, not by tag, so the
        // constructor leaves its tag alone.
        sViewsWithIds.put(R.id.bubble, 8);
    }

    /**
     * Outermost view in slot 0, kept apart from the base class's rootLayout in slot 8.
     */
    @NonNull
    public final LinearLayout rootLayout2;
    @NonNull
    public final RelativeLayout bubbleLayout;
    /**
     * Shows the coupon's dateStr and is written only under the 0x30 mask.
     */
    @NonNull
    public final TextView dateText;
    public OnClickListenerImpl clickHandler;
    // dirty bits: 0x1 status binding, 0x2 timeStamp, 0x4 userAvatar, 0x8 clickListener, 0x10 viewModel, 0x20 all
    public long dirtyFlags = -1L;

    public EaseRowSentCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public EaseRowSentCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 outer root, 1 timestamp text, 2 bubble, 3 avatar, 4 coupon name, 5
        // sub-name, 6 date, 7 status binding, 8 base rootLayout. 3 is the number of observable
        // slots.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (IncludeMessageStatusNotPronumBinding) bindings[7]
                , (TextView) bindings[1]
        );
        this.couponNameText.setTag(null);
        this.couponSubNameText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.bubbleLayout = (RelativeLayout) bindings[2];
        this.bubbleLayout.setTag(null);
        this.dateText = (TextView) bindings[6];
        this.dateText.setTag(null);
        this.timeStampText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // Invalidating the child too means a full rebind also redraws the status area, not only
        // this row's own views.
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still owed when only the child has pending work, even if this binding's own
        // bits are clear.
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.ralbetra.im.viewmodel.ItemMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ItemMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the status binding uses the same lifecycle owner as the row.
        super.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are the timestamp and avatar fields that executeBindings registers.
        switch (localFieldId) {
            case 0:
                return onStatusChanged((IncludeMessageStatusNotPronumBinding) object, fieldId);
            case 1:
                return onTimeStampChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onUserAvatarChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onStatusChanged(IncludeMessageStatusNotPronumBinding Status, int fieldId) {
        // Sets 0x1, which no mask in executeBindings includes, so such a change leads only to the
        // closing executeBindingsOn call on the child.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeStampChanged(ObservableField<String> ViewModelTimeStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserAvatarChanged(ObservableField<String> ViewModelUserAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears under the lock, so changes made during the pass set new bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener ClickListener = mClickListener;
        com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel = mViewModel;
        boolean ViewModelShowTimeStampBoolean = false;
        int ViewModelTimeStampIsShowTimeStampViewGONEViewVISIBLE = 0;
        java.lang.String ViewModelCouponViewModelDateStr = null;
        com.ralbetra.im.viewmodel.ItemMessageViewModel.CouponViewModel ViewModelCouponViewModel = null;
        java.lang.String ViewModelCouponSubName = null;
        java.lang.String ViewModelCouponName = null;
        java.lang.String ViewModelTimeStamp = null;
        java.lang.String ViewModelUserAvatar = null;
        ObservableField<String> ViewModelTimeStampField = null;
        ObservableField<String> ViewModelUserAvatarField = null;

        OnClickListenerImpl ClickListenerAndroidViewViewOnClickListenerMViewModelOnAvatarClick = null;

        // The wrapper serves only the avatar; the status binding gets the listener unwrapped
        // further down.
        if ((dirtyFlags & 0x28L) != 0) {
            if (ClickListener != null) {
                ClickListenerAndroidViewViewOnClickListenerMViewModelOnAvatarClick = (((clickHandler == null) ? (clickHandler = new OnClickListenerImpl()) : clickHandler).withListener(ClickListener));
            }
        }
        // 0x36 leaves out the status bit 0x1 and the click bit 0x8, so neither of those alone
        // causes a view-model read.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.timeStamp
                    ViewModelTimeStampField = ViewModel.timeStamp;
                }
                // Re-points slot 1 at the timestamp field this pass read, or clears the slot when
                // there is none.
                updateRegistration(1, ViewModelTimeStampField);

                if (ViewModelTimeStampField != null) {
                    ViewModelTimeStamp = ViewModelTimeStampField.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.couponViewModel and ViewModel.showTimeStamp
                    ViewModelCouponViewModel = ViewModel.getCouponViewModel();
                    ViewModelShowTimeStampBoolean = ViewModel.isShowTimeStamp();
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (ViewModelShowTimeStampBoolean) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // These three are plain fields on the coupon view model, so changing them in place
                // leaves the texts stale until setViewModel or invalidateAll. A missing coupon
                // view model leaves all three null for the text setters.
                if (ViewModelCouponViewModel != null) {
                    ViewModelCouponViewModelDateStr = ViewModelCouponViewModel.dateStr;
                    ViewModelCouponName = ViewModelCouponViewModel.couponName;
                    ViewModelCouponSubName = ViewModelCouponViewModel.couponSubName;
                }

                // Example: isShowTimeStamp true gives VISIBLE, while a null view model leaves the
                // flag false and the timestamp GONE.
                ViewModelTimeStampIsShowTimeStampViewGONEViewVISIBLE = ((ViewModelShowTimeStampBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.userAvatar
                    ViewModelUserAvatarField = ViewModel.userAvatar;
                }
                // Slot 2 follows the avatar field this pass read, or is cleared when there is
                // none.
                updateRegistration(2, ViewModelUserAvatarField);

                if (ViewModelUserAvatarField != null) {
                    ViewModelUserAvatar = ViewModelUserAvatarField.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.couponNameText, ViewModelCouponName);
            TextViewBindingAdapter.setText(this.couponSubNameText, ViewModelCouponSubName);
            TextViewBindingAdapter.setText(this.dateText, ViewModelCouponViewModelDateStr);
            // Pushes the view model into the child; the child's own pass at the end of this method
            // applies it.
            this.statusBinding.setViewModel(ViewModel);
            this.timeStampText.setVisibility(ViewModelTimeStampIsShowTimeStampViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.avatarImage.setOnClickListener(ClickListenerAndroidViewViewOnClickListenerMViewModelOnAvatarClick);
            // The child is given the raw listener, not the wrapper used for the avatar.
            this.statusBinding.setClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The default avatar drawable goes in both drawable arguments. The url is null without
            // a view model or avatar field.
            DataBindingAdapters.loadImage(this.avatarImage, ViewModelUserAvatar, getDrawableFromResource(this.avatarImage, R.drawable.ic_default_avator), getDrawableFromResource(this.avatarImage, R.drawable.ic_default_avator));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.timeStampText, ViewModelTimeStamp);
        }
        // Runs last, so the child binds with the view model and listener pushed above within the
        // same pass.
        executeBindingsOn(statusBinding);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl withListener(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so setOnClickListener clears the avatar's handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only a non-null listener is ever wrapped by executeBindings, so an installed wrapper
            // has a value to forward to.
            this.value.onClick(arg0);
        }
    }
}
