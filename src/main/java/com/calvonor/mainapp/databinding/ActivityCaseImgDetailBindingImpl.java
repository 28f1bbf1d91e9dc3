/*
 * Binds the case image detail screen's views to a CaseImgListViewModel and a click listener.
 * Setters store the value, set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The follow button's checked state works both ways: the view model's isConcerned()
 * observable drives setChecked, and the inverse listener copies user toggles back into that
 * observable, which marks bit 0x1 again through onFieldChange. Most public methods first offer the
 * call to PatchProxy and return its result when it reports the call as supported.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class ActivityCaseImgDetailBindingImpl extends ActivityCaseImgDetailBinding  {
    /**
     * Static redirect slot passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression still get fixed slots 6 to 10 in the
        // bindings array, so the constructor can cast them into the base class's view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.compatView, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.bottomBar, 9);
        sViewsWithIds.put(R.id.commentView, 10);
    }
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Wrapper kept across rebinds; executeBindings only swaps the listener inside it instead of
     * allocating a new one each pass.
     */
    public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;
    // Writes the follow button's checked state back into the view model
    public InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            // When the PatchProxy hook handles the call, the rest of the body is skipped.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12236, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Inverse of viewModel.isConcerned()
            //         is viewModel.isConcerned().set((followButton.isChecked()))
            boolean followButtonIsChecked = ((boolean)(((com.calvonor.content.app.view.FollowButton) com.calvonor.mainapp.databinding.ActivityCaseImgDetailBindingImpl.this.followButton).isChecked()));
            // With no view model the toggle is not written anywhere and lives only on the button
            // until the next bind.
            com.calvonor.content.handler.vm.content.CaseImgListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isConcerned()
                androidx.databinding.ObservableBoolean viewModelConcerned = viewModel.isConcerned();
                if (viewModelConcerned != null) {
                    // This set notifies the observer registered on local field 0, so
                    // onChangeViewModelConcerned sets bit 0x1 and the next pass pushes the same
                    // value back through setChecked.
                    viewModelConcerned.set(((boolean) (followButtonIsChecked)));
                }
            }
        }
    };

    // dirty bits: 0x1 viewModel.isConcerned(), 0x2 viewModel, 0x4 clickListener, 0x8 bindings set once after invalidateAll
    public long mDirtyFlags = -1L;

    public ActivityCaseImgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array (indices 0 to 10) from
        // layout tags and sViewsWithIds; this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityCaseImgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for isConcerned() and slot 1 for
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.calvonor.content.widget.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.calvonor.content.app.view.CommentFunctionView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.calvonor.content.app.view.FollowButton) bindings[4]
            );
        // Clear the tags that mapBindings used to find these views, leaving each view's tag free.
        this.roundImage.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.backImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.followButton.setTag(null);
        setRootTag(root);
        // Ending with a full invalidate makes the first executeBindings see bit 0x8 and run every
        // branch, including the one-time setListeners call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12230, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment, not OR: the initial -1 or any pending bits are replaced by 0x8
                // alone, and every mask tested in executeBindings (0xa, 0xb, 0xc) contains 0x8.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12231, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Id 2 routes to the click listener and id 1 to the view model; any other id changes
        // nothing and returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.content.CaseImgListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12232, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener itself is not observed, so this setter is the only place that sets bit 0x4.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same property id 2 that setVariable maps to the click listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.content.CaseImgListViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12233, new Class[]{com.calvonor.content.handler.vm.content.CaseImgListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moves the observer on local field 1 to the new view model, so its changes arrive as
        // onFieldChange(1, ...); passing null only removes the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12234, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // localFieldId is the slot given to updateRegistration; unknown slots return false and
        // leave the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConcerned((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calvonor.content.handler.vm.content.CaseImgListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConcerned(androidx.databinding.ObservableBoolean ViewModelConcerned, int fieldId) {
        // Only field id 0 marks the bit and returns true; other ids return false, so no rebind
        // follows from them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calvonor.content.handler.vm.content.CaseImgListViewModel ViewModel, int fieldId) {
        // A field-0 notice from the view model sets 0x2, which is inside masks 0xa and 0xb, so
        // every getter is read again on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12235, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so changes that arrive during this pass set
        // fresh bits for a later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelConcernedGet = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelName = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean viewModelIsYourself = false;
        com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean viewModelDesignerBooingBean = null;
        com.calvonor.content.handler.vm.content.CaseImgListViewModel viewModel = mViewModel;
        java.lang.String viewModelAvatar = null;
        boolean titleTextBooleanIsEmptyViewModelTitle = false;
        boolean followButtonIsViewModelYourself = false;
        boolean viewModelCanBook = false;
        java.lang.String viewModelPicDesc = null;
        java.lang.String viewModelOpenId = null;
        androidx.databinding.ObservableBoolean viewModelConcerned = null;
        OnClickListenerImpl clickListenerOnClick = null;

        // 0xc is the click listener bit (0x4) or the full invalidate (0x8). A null listener leaves
        // clickListenerOnClick null, which clears both views' listeners below.
        if ((dirtyFlags & 0xcL) != 0 && clickListener != null) {
            // reuse the wrapper around clickListener
            if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickListenerOnClick = mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
        }

        // 0xb is isConcerned (0x1), view model (0x2) or invalidate (0x8); only this branch reads
        // the checked state.
        if ((dirtyFlags & 0xbL) != 0) {

            // 0xa is view model or invalidate. After a follow toggle dirtyFlags is 0x1, and 0x1 &
            // 0xa is 0, so only the concerned value is read again.
            if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.isYourself()
                    viewModelIsYourself = viewModel.isYourself();
                    // read viewModel.designerBooingBean
                    viewModelDesignerBooingBean = viewModel.getDesignerBooingBean();
                    // read viewModel.picDesc
                    viewModelPicDesc = viewModel.getPicDesc();
                    // read viewModel.canBook
                    viewModelCanBook = viewModel.getCanBook();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                    // read viewModel.openId
                    viewModelOpenId = viewModel.getOpenId();
                }


                // read TextUtils.isEmpty(viewModel.title)
                titleTextBooleanIsEmptyViewModelTitle = android.text.TextUtils.isEmpty(viewModelTitle);
                // read !TextUtils.isEmpty(viewModel.title)
                titleTextBooleanIsEmptyViewModelTitle = !titleTextBooleanIsEmptyViewModelTitle;
                // read !viewModel.isYourself()
                followButtonIsViewModelYourself = !viewModelIsYourself;
            }

            // The observable is fetched again on every 0xb pass, so a new view model's instance is
            // picked up.
            if (viewModel != null) {
                // read viewModel.isConcerned()
                viewModelConcerned = viewModel.isConcerned();
            }
            // Re-register slot 0 on the current observable, replacing the old one; when it is null
            // the slot is cleared and the checked value stays false.
            updateRegistration(0, viewModelConcerned);
            if (viewModelConcerned != null) {
                // read viewModel.isConcerned().get()
                viewModelConcernedGet = viewModelConcerned.get();
            }
        }

        // The avatar and the back image share one wrapper and so the same listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.roundImage.setOnClickListener(clickListenerOnClick);
            this.backImage.setOnClickListener(clickListenerOnClick);
        }
        // With a null view model these calls get null strings and default flags. isYourself
        // defaults to false, so the follow button is shown; the title is empty, so titleText is
        // hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            // The default_header drawable is passed for both of the adapter's drawable arguments.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.roundImage, viewModelAvatar, getDrawableFromResource(this.roundImage, R.drawable.default_header), getDrawableFromResource(this.roundImage, R.drawable.default_header));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPicDesc);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.titleText, titleTextBooleanIsEmptyViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.followButton, followButtonIsViewModelYourself);
            com.calvonor.content.app.view.FollowButton.bindBook(this.followButton, viewModelCanBook);
            com.calvonor.content.app.view.FollowButton.bindDesignerBookingBean(this.followButton, viewModelDesignerBooingBean);
            this.followButton.setTargetId(viewModelOpenId);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // This also runs on bit 0x1 alone, so a toggle written back by the inverse listener
            // returns here as the same checked value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followButton, viewModelConcernedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listener is installed only on passes that follow invalidateAll; later
            // passes leave it in place.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.followButton, null, mboundView10androidCheckedAttrChanged);
        }
    }

    /**
     * Forwards clicks to whatever listener is stored in value; one instance is reused across
     * rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets executeBindings pass null straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12237, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // value is read at click time, so a later setValue redirects clicks without setting
            // the views' listeners again.
            this.value.onClick(arg0);
        }
    }
}
