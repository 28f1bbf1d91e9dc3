/*
 * Binds one sent video-call message row. The constructor maps the inflated layout's views into
 * fields and marks everything dirty. Setters and observable callbacks set bits in mDirtyFlags and
 * ask for a rebind, and executeBindings later reads the item view model and click listener and
 * pushes them into the views. Each source of change owns one bit, listed in the flag mapping at
 * the end, and executeBindings tests combined masks so that only views fed by a changed source are
 * rewritten. The observable timeStamp and userAvatar fields are watched under local field ids 0
 * and 1, and their changes come back through onFieldChange.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public class EaseRowSentVideoCallBindingImpl extends EaseRowSentVideoCallBinding {

    /**
     * No included layouts here, so mapBindings receives null for the include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // A view with an id but no binding expression is still mapped: iv_call_icon lands in slot
        // 5 of the bindings array, and the second constructor casts that slot to an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_call_icon, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    // variables
    public EaseRowSentVideoCallBindingImpl.OnClickListenerImpl clickListenerImpl;

    public EaseRowSentVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots from the view tree, and the second constructor
        // then picks its views out of that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EaseRowSentVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields (timeStamp and userAvatar, ids 0 and 1).
        // Slot 0 stays here as contentLayout, and the other five slots go to the superclass.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags drops the markers used to locate these views during mapping; from here
        // on the fields hold the views directly.
        this.rootLayout.setTag(null);
        this.statusImage.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view finds
        // it instead of mapping again.
        setRootTag(root);
        // invalidateAll sets only the invalidate-all bit 0x10. Every mask tested in
        // executeBindings (0x14, 0x1b, 0x18, 0x19, 0x1a) includes 0x10, so the first pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x10 already covers the work of
                // every other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set since the last executeBindings, means the views are
            // out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set variables by BR id. BR.secondId is the click listener and
        // BR.firstId the item view model; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.secondId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.firstId == variableId) {
            setItemViewModel((ItemMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before 0x4 is set, so a pass that sees the bit reads this listener
        // or a newer one.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(@Nullable ItemMessageViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x18, 0x19 and 0x1a, so a new view model rereads all of its
            // values and re-registers both observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for timeStamp and 1 for
        // userAvatar. The return value tells the framework whether to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeStamp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeStamp(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStamp, int fieldId) {
        // ObservableField.set reports BR._all, so any new value marks 0x1; other field ids return
        // false and request nothing.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        java.lang.String ViewModelUserAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStamp = null;
        int viewModelShowTimeStampViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable AndroidDatabindingCollectionsDynamicUtilGetDrawableStatusImageAndroidDrawableIcDefaultAvator = null;
        boolean viewModelShowTimeStamp = false;
        com.ralbetra.im.viewmodel.ItemMessageViewModel ItemViewModel = mItemViewModel;
        java.lang.String ItemViewModelTextMessage = null;
        java.lang.String ViewModelTimeStampGet = null;
        android.graphics.drawable.Drawable AndroidDatabindingCollectionsDynamicUtilGetDrawableStatusImageAndroidDrawableIcDefaultAvator1 = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatar = null;
        EaseRowSentVideoCallBindingImpl.OnClickListenerImpl ClickListenerOnClick = null;

        if ((dirtyFlags & 0x14L) != 0) {

                // With a null listener, ClickListenerOnClick stays null and the views below have
                // their listener cleared.
                if (ClickListener != null) {
                    // one wrapper instance is reused for every click listener
                    if (this.clickListenerImpl == null) {
                        this.clickListenerImpl = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself for a non-null listener, so both views
                    // share one wrapper that forwards clicks to the current listener.
                    ClickListenerOnClick = this.clickListenerImpl.setValue(ClickListener);
                }
        }
        // 0x1b groups every bit that needs view-model data (0x1, 0x2, 0x8, 0x10), so a
        // listener-only change (0x4) skips this block. Example: a timeStamp change gives 0x1,
        // which passes 0x1b and 0x19 but fails 0x18 and 0x1a, so only titleText's text is
        // rewritten.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model, the message text stays null and
                    // viewModelShowTimeStamp stays false, so the time stamp is hidden.
                    if (ItemViewModel != null) {
                        // read ItemViewModel.textMessage
                        ItemViewModelTextMessage = ItemViewModel.getTextMessage();
                        // read ItemViewModel.isShowTimeStamp()
                        viewModelShowTimeStamp = ItemViewModel.isShowTimeStamp();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelShowTimeStamp) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ItemViewModel.isShowTimeStamp() ? View.VISIBLE : View.GONE
                    viewModelShowTimeStampViewVISIBLEViewGONE = (viewModelShowTimeStamp) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ItemViewModel != null) {
                        // read ItemViewModel.timeStamp
                        ViewModelTimeStamp = ItemViewModel.timeStamp;
                    }
                    // Registering under id 0 points the watch at the current view model's
                    // timeStamp, or at nothing when it is null, so later set calls reach
                    // onFieldChange case 0.
                    updateRegistration(0, ViewModelTimeStamp);


                    if (ViewModelTimeStamp != null) {
                        // read ItemViewModel.timeStamp.get()
                        ViewModelTimeStampGet = ViewModelTimeStamp.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ItemViewModel != null) {
                        // read ItemViewModel.userAvatar
                        ViewModelUserAvatar = ItemViewModel.userAvatar;
                    }
                    updateRegistration(1, ViewModelUserAvatar);


                    if (ViewModelUserAvatar != null) {
                        // read ItemViewModel.userAvatar.get()
                        ViewModelUserAvatarGet = ViewModelUserAvatar.get();
                    }
                    // read @drawable/ic_default_avator
                    AndroidDatabindingCollectionsDynamicUtilGetDrawableStatusImageAndroidDrawableIcDefaultAvator = getDrawableFromResource(statusImage, R.drawable.ic_default_avator);
                    // The same default avatar drawable is fetched twice, and the two copies become
                    // loadImage's last two arguments.
                    AndroidDatabindingCollectionsDynamicUtilGetDrawableStatusImageAndroidDrawableIcDefaultAvator1 = getDrawableFromResource(statusImage, R.drawable.ic_default_avator);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The row layout and the status image share one listener wrapper.
            this.rootLayout.setOnClickListener(ClickListenerOnClick);
            this.statusImage.setOnClickListener(ClickListenerOnClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs when userAvatar, the view model or everything changes (mask 0x1a), passing
            // statusImage the avatar string, which may be null, along with the default drawable.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.statusImage, ViewModelUserAvatarGet, AndroidDatabindingCollectionsDynamicUtilGetDrawableStatusImageAndroidDrawableIcDefaultAvator, AndroidDatabindingCollectionsDynamicUtilGetDrawableStatusImageAndroidDrawableIcDefaultAvator1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelTimeStampGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // titleText shows the time stamp string and is set to GONE when isShowTimeStamp is
            // false; timeText shows the view model's text message.
            this.titleText.setVisibility(viewModelShowTimeStampViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, ItemViewModelTextMessage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener that clicks are forwarded to. The views keep this single object while
         * its target is swapped on later passes.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller clear the views' listener instead
            // of attaching a wrapper with nothing to forward to.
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
        flag 0 (0x1L): itemViewModel.timeStamp
        flag 1 (0x2L): itemViewModel.userAvatar
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): itemViewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): itemViewModel.showTimeStamp is false
        flag 6 (0x40L): itemViewModel.showTimeStamp is true
    flag mapping end*/
}
