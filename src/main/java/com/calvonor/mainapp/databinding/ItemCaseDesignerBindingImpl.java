/*
 * Concrete binding for item_case_designer. It shows the designer's avatar, name and fans count,
 * drives the follow button's visibility, target id, booking bean, checked state and booking flag,
 * and routes avatar and name clicks to the bound click listener. Two ObservableBoolean fields of
 * the view model, canBook and mFollowed, are registered in observable slots 0 and 1, so their
 * changes arrive through onFieldChange. Each change source sets its own bit in mDirtyFlags;
 * executeBindings takes and clears those bits, then reruns only the groups of reads and view
 * writes whose mask contains a set bit.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.app.view.FollowButton;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;

public class ItemCaseDesignerBindingImpl extends ItemCaseDesignerBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A single wrapper reused across passes, created on the first pass that has a non-null click
     * listener, so a rebind does not allocate a new listener each time.
     */
    public ItemCaseDesignerBindingImpl.OnClickListenerImpl mOnClickListener;
    /**
     * The initial -1 sets every bit until the constructor's invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    public ItemCaseDesignerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, avatar at 1, name at 2, fans count at 3 and follow button at 4;
        // no view is looked up by id here, so sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemCaseDesignerBindingImpl(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // The 2 reserves observable slots 0 and 1 for canBook and mFollowed, which executeBindings
        // registers with updateRegistration.
        super(bindingComponent, root, 2,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (FollowButton) bindings[4],
                (TextView) bindings[3]
        );
        this.designerAvatar.setTag(null);
        this.designerName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followButton.setTag(null);
        this.fansCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12935, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 16 is part of each of the masks 0x14, 0x18, 0x19 and 0x1a, so this one value
            // makes every group in executeBindings run.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(variableId);
        objArr[1] = variable;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12936, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Stays true only for ids 1 and 2; any other id returns false, so the caller knows this
        // layout took no such variable.
        boolean variableSet = true;
        // variable id 1: view model, 2: click listener
        if (1 == variableId) {
            setViewModel((ItemCaseDetailsDesignerViewModel) variable);
        } else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 12937, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 4 appears only in mask 0x14, so a new listener rewraps it and reassigns the
            // avatar and name click listeners, and nothing else is rebound.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ItemCaseDetailsDesignerViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12938, new Class[]{ItemCaseDetailsDesignerViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 0x18, 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both observables as well as the plain fields.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}, this, changeQuickRedirect, false, 12939, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Slot numbers match the updateRegistration calls in executeBindings, 0 for canBook and 1
        // for mFollowed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onCanBookChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onFollowedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onCanBookChanged(ObservableBoolean mCanBookFlag, int fieldId) {
        // ObservableBoolean reports a value change with field id 0; any other id leaves the flags
        // untouched and returns false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFollowedChanged(ObservableBoolean mFollowed, int fieldId) {
        // Same rule as onCanBookChanged, but the change is recorded in bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12940, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under one lock, so bits set by a change during this
            // pass trigger another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String viewModelFansCountTextAndroidStringFormatFanscntViewModelFollowerCnt = null;
        String viewModelDesignerImgUrl = null;
        View.OnClickListener clickListener = this.clickListener;
        ObservableBoolean viewModelCanBookFlag = null;
        ObservableBoolean viewModelMFollowed = null;
        String viewModelRealName = null;
        int viewModelFollowerCnt = 0;
        String viewModelDesignerOpenId = null;
        boolean canBookFlag = false;
        boolean viewModelNotYourself = false;
        ItemCaseDetailsDesignerViewModel viewModel = this.viewModel;
        DesignerBookingBean viewModelMDesignerBookingBean = null;
        ItemCaseDesignerBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerLiClickListener = null;
        boolean viewModelIsYourself = false;
        boolean followed = false;

        // dirty flag bits: 1 canBook, 2 mFollowed, 4 clickListener, 8 viewModel, 16 invalidate all
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 is bits 4 and 16. With a null clickListener the wrapper is skipped and the
            // local stays null, so the avatar and name below get a null click listener.
            if (clickListener != null) {
                if (mOnClickListener == null) {
                    mOnClickListener = new ItemCaseDesignerBindingImpl.OnClickListenerImpl();
                }
                // setListener returns the wrapper itself for a non-null listener, so the views
                // keep one stable object whose target is swapped.
                androidViewViewOnClickListenerLiClickListener = mOnClickListener.setListener(clickListener);
            }
        }
        // Mask 0x19 is bits 1, 8 and 16: a canBook change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.canBook
                viewModelCanBookFlag = viewModel.canBook;
            }
            // Re-registering slot 0 keeps the change listener on the current view model's canBook;
            // when the value is null, as with a null view model, the earlier registration is
            // dropped.
            updateRegistration(0, viewModelCanBookFlag);


            // A missing view model or canBook leaves canBookFlag false.
            if (viewModelCanBookFlag != null) {
                // read viewModel.canBook.get()
                canBookFlag = viewModelCanBookFlag.get();
            }
        }
        // Mask 0x1a is bits 2, 8 and 16: a followed change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                // read viewModel.mFollowed
                viewModelMFollowed = viewModel.mFollowed;
            }
            // Same registration rule as slot 0, applied to mFollowed in slot 1.
            updateRegistration(1, viewModelMFollowed);


            if (viewModelMFollowed != null) {
                // read viewModel.mFollowed.get()
                followed = viewModelMFollowed.get();
            }
        }
        // Mask 0x18 is bits 8 and 16. These fields are not observed, so a change to them shows
        // only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {


            if (viewModel != null) {
                // read viewModel.realName
                viewModelRealName = viewModel.realName;
                // read viewModel.followerCnt
                viewModelFollowerCnt = viewModel.followerCnt;
                // read viewModel.isYourself()
                viewModelIsYourself = viewModel.isYourself();
                // read viewModel.designerOpenId
                viewModelDesignerOpenId = viewModel.designerOpenId;
                // read viewModel.mDesignerBookingBean
                viewModelMDesignerBookingBean = viewModel.mDesignerBookingBean;
                // read viewModel.designerImgUrl
                viewModelDesignerImgUrl = viewModel.designerImgUrl;
            }
            // With a null view model isYourself stays false, so viewModelNotYourself is true and
            // the follow button is passed as visible.
            viewModelNotYourself = !viewModelIsYourself;


            // Fills format_fanscnt with the follower count; a null view model formats the default
            // 0.
            viewModelFansCountTextAndroidStringFormatFanscntViewModelFollowerCnt = fansCountText.getResources().getString(R.string.format_fanscnt, viewModelFollowerCnt);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both views share one listener object, which is null when no click listener is bound.
            this.designerAvatar.setOnClickListener(androidViewViewOnClickListenerLiClickListener);
            this.designerName.setOnClickListener(androidViewViewOnClickListenerLiClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same default_header drawable is passed for both drawable arguments of loadImage.
            DataBindingAdapters.loadImage(this.designerAvatar, viewModelDesignerImgUrl,
                    getDrawableFromResource(this.designerAvatar, R.drawable.default_header),
                    getDrawableFromResource(this.designerAvatar, R.drawable.default_header));
            TextViewBindingAdapter.setText(this.designerName, viewModelRealName);
            DataBindingAdapters.setVisible(this.followButton, viewModelNotYourself);
            FollowButton.bindDesignerBookingBean(this.followButton, viewModelMDesignerBookingBean);
            this.followButton.setTargetId(viewModelDesignerOpenId);
            TextViewBindingAdapter.setText(this.fansCountText, viewModelFansCountTextAndroidStringFormatFanscntViewModelFollowerCnt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs only for bits 2, 8 or 16; for example a mFollowed change gives flags 2, and 2 &
            // 0x18 is 0, so the name, image and fans text above are left alone.
            CompoundButtonBindingAdapter.setChecked(this.followButton, followed);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A canBook change alone gives flags 1, which passes only this mask and the read block
            // that goes with it.
            FollowButton.bindBook(this.followButton, canBookFlag);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener listener;

        /**
         * Returns null for a null listener, so the caller hands null to setOnClickListener instead
         * of a wrapper with no target.
         */
        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12941, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click to the current target; setListener can swap that target without
            // reassigning the views.
            this.listener.onClick(view);
        }

    }
}
