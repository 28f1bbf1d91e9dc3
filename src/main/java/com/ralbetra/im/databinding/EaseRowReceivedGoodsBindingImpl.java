/*
 * Binds an ItemMessageViewModel and a click handler to the views of a received-goods chat row, and
 * redraws only the parts that changed, tracked by a long bitmask. Setters and observable-field
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the mask under a lock, reads the view model once, and writes to views only for the groups whose
 * bits are set. The view model's timeStamp and userAvatar ObservableFields are registered as local
 * fields 0 and 1, so their changes set bits 0x1 and 0x2. The constructor ends with invalidateAll,
 * so the first pass fills every view.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;

public class EaseRowReceivedGoodsBindingImpl extends EaseRowReceivedGoodsBinding {

    /**
     * The row includes no other layouts, so the include table is null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array;
     * only the bubble is found this way, at slot 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bubble, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    public OnClickListenerImpl mIcViewModelItemClickAndroidViewViewOnClickListener;

    /**
     * mapBindings collects 7 views: slot 0 is the root layout, slots 1 to 5 are the views with
     * expressions, and slot 6 is the bubble.
     */
    public EaseRowReceivedGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EaseRowReceivedGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Once the views are held in fields, the tags used to locate them are cleared.
        this.icon.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsName.setTag(null);
        this.price.setTag(null);
        this.timeStamp.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask with the invalidate-all bit 0x10. Every group test in
     * executeBindings (0x14, 0x1b, 0x18, 0x19, 0x1a) contains 0x10, so the next pass rebinds every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-ones starting value of the field.
     */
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
     * Routes by id: BR.secondId goes to the click handler and BR.firstId to the view model. Any
     * other id returns false so the caller knows it went unused. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.secondId == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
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
     * Sets bit 0x4, so only the avatar's click listener is rebuilt on the next pass.
     */
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which re-reads every view-model value and re-registers both observable fields.
     * A new view model may hold different ObservableField instances.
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
     * localFieldId is the slot given to updateRegistration: 0 is timeStamp and 1 is userAvatar.
     * Returning true asks the base class to schedule a rebind.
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
     * ObservableField.set reports its change as BR._all. Only that id marks the timestamp dirty;
     * any other id returns false.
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
     * Same rule as the timestamp: a BR._all change sets bit 0x2, so the avatar image is reloaded.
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
        // Copies the mask and then clears it while holding the lock. Changes that arrive during
        // this pass set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeStampGet = null;
        java.lang.String viewModelGoodsViewModelMerchandisePrice = null;
        java.lang.String viewModelGoodsViewModelImageUrl = null;
        java.lang.String viewModelUserAvatarGet = null;
        OnClickListenerImpl clickHandlerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = mViewModel;
        int viewModelShowTimeStampViewVISIBLEViewGONE = 0;
        com.ralbetra.im.viewmodel.ItemMessageViewModel.GoodsViewModel viewModelGoodsViewModel = null;
        java.lang.String viewModelGoodsViewModelMerchandiseName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStamp = null;
        boolean viewModelShowTimeStamp = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatar = null;

        // 0x14 means the click handler changed (0x4) or everything was invalidated (0x10). With a
        // null handler the local listener stays null, and the avatar's listener is cleared below.
        if ((dirtyFlags & 0x14L) != 0) {
            if (clickHandler != null) {
                // reuse one wrapper listener for the click handler
                if (mIcViewModelItemClickAndroidViewViewOnClickListener == null) {
                    mIcViewModelItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null handler, setValue returns the same wrapper. The avatar therefore
                // keeps one listener object while the delegate inside it changes.
                clickHandlerAndroidViewViewOnClickListener = mIcViewModelItemClickAndroidViewViewOnClickListener.setValue(clickHandler);
            }
        }

        // 0x1b covers timeStamp 0x1, userAvatar 0x2, viewModel 0x8 and invalidate-all 0x10. A
        // change to the click handler alone skips all view-model reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x18: the view model was replaced or everything was invalidated. Goods data and
            // showTimeStamp are plain values, so they are only re-read here.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getGoodsViewModel()
                    viewModelGoodsViewModel = viewModel.getGoodsViewModel();
                    // read viewModel.isShowTimeStamp()
                    viewModelShowTimeStamp = viewModel.isShowTimeStamp();
                }
                // Records which showTimeStamp branch was taken in the local mask: 0x40 for true,
                // 0x20 for false.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelShowTimeStamp) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // With a null view model or goods model, the three strings stay null and are
                // passed on as null.
                if (viewModelGoodsViewModel != null) {
                    // read viewModel.getGoodsViewModel().imageUrl
                    viewModelGoodsViewModelImageUrl = viewModelGoodsViewModel.imageUrl;
                    // read viewModel.getGoodsViewModel().merchandisePrice
                    viewModelGoodsViewModelMerchandisePrice = viewModelGoodsViewModel.merchandisePrice;
                    // read viewModel.getGoodsViewModel().merchandiseName
                    viewModelGoodsViewModelMerchandiseName = viewModelGoodsViewModel.merchandiseName;
                }
                // read viewModel.isShowTimeStamp() ? View.VISIBLE : View.GONE
                viewModelShowTimeStampViewVISIBLEViewGONE = ((viewModelShowTimeStamp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x19: the timeStamp field changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeStamp
                    viewModelTimeStamp = viewModel.timeStamp;
                }
                // Moves the slot-0 listener onto the current timeStamp field, so later set calls
                // on it mark bit 0x1. Passing null only drops the old registration.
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
                // Slot 1 now follows the current userAvatar field, and its later changes mark bit
                // 0x2.
                updateRegistration(1, viewModelUserAvatar);

                if (viewModelUserAvatar != null) {
                    // read viewModel.userAvatar.get()
                    viewModelUserAvatarGet = viewModelUserAvatar.get();
                }
            }
        }
        // Goods values are not observable, so these views are written only when the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            DataBindingAdapters.loadImage(this.icon, viewModelGoodsViewModelImageUrl, getDrawableFromResource(this.icon, R.drawable.ease_default_image), getDrawableFromResource(this.icon, R.drawable.ease_default_image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, viewModelGoodsViewModelMerchandisePrice);
            this.price.setVisibility(viewModelShowTimeStampViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStamp, viewModelGoodsViewModelMerchandiseName);
        }
        // Reached with a null listener when the handler was cleared, which removes the avatar's
        // listener.
        if ((dirtyFlags & 0x14L) != 0) {
            this.avatar.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
        // The default avatar drawable is passed for both drawable arguments of loadImage.
        if ((dirtyFlags & 0x1aL) != 0) {
            DataBindingAdapters.loadImage(this.avatar, viewModelUserAvatarGet, getDrawableFromResource(this.avatar, R.drawable.ic_default_avator), getDrawableFromResource(this.avatar, R.drawable.ic_default_avator));
        }
        // Only the timestamp group writes the price view's text, so a timeStamp.set call updates
        // just that text.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelTimeStampGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate that onClick forwards to; each setValue call replaces it.
         */
        public android.view.View.OnClickListener value;
        /**
         * For a null delegate it returns null, so the caller installs no listener rather than a
         * wrapper around nothing.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read when the click happens, so a handler swapped by a later rebind takes
            // effect without re-registering.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeStamp
        flag 1 (0x2L): viewModel.userAvatar
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.showTimeStamp is false
        flag 6 (0x40L): viewModel.showTimeStamp is true
    flag mapping end*/
}
