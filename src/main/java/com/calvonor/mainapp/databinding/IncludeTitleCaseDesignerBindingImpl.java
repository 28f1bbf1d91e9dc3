/*
 * Binds a designer header row (avatar image, name text and a follow button) to an
 * ItemCaseDetailsDesignerViewModel and a click listener. Setters and observable callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under a lock and updates only the views whose bits were set. Two ObservableBoolean fields of the
 * view model, canBook and mFollowed, are watched in local slots 0 and 1, so toggling them
 * refreshes the follow button without rereading the rest. Each public method first offers its call
 * to PatchProxy and returns early when the proxy result reports it as supported.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class IncludeTitleCaseDesignerBindingImpl extends IncludeTitleCaseDesignerBinding   {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class; the normal method body runs
     * whenever the returned result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both tables stay null, so mapBindings finds the four views only through their binding tags
     * and there are no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    public IncludeTitleCaseDesignerBindingImpl.OnClickListenerImpl mOldListenerAndroidViewViewOnClickListener;

    // --- fields.
    public long mDirtyFlags = -1L;
    // --- end fields.

    public IncludeTitleCaseDesignerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root layout at 0, the image at 1, the title at 2 and the
        // follow button at 3, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeTitleCaseDesignerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding tracks: canBook in slot 0 and mFollowed
        // in slot 1, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.calvonor.content.app.view.FollowButton) bindings[3]
            );
        // Binding tags are cleared once the views are resolved, so the tags are not left on the
        // live views.
        this.followButton.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll then marks everything dirty
        // so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12878, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        synchronized(this) {
                // 0x10 is the all-dirty bit; every mask tested in executeBindings includes it, so
                // a full invalidation runs every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has views to update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12879, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        boolean variableSet = true;
        // Id 2 is the click listener and id 1 the view model, the same ids passed to
        // notifyPropertyChanged below; any other id returns false and sets nothing.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        if (PatchProxy.proxy(new Object[]{OnClickListener}, this, changeQuickRedirect, false, 12880, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }

        // Order matters: the field is stored before bit 0x4 is set, so the rebind that follows
        // reads the new listener, then observers are told through property id 2.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12881, new Class[]{com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel.class}, Void.TYPE).isSupported) {
            return;
        }

        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is included in the 0x18, 0x19 and 0x1a masks, so a new view model rereads
            // the header fields and both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] change = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(change, this, changeQuickRedirect, false, 12882, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // localFieldId is the slot given to updateRegistration in executeBindings; unknown slots
        // return false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onCanBookChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onFollowedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCanBookChanged(androidx.databinding.ObservableBoolean CanBook, int fieldId) {
        // Only fieldId 0, the id an ObservableBoolean reports when set, marks bit 0x1; returning
        // true tells the base binding that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowedChanged(androidx.databinding.ObservableBoolean Followed, int fieldId) {
        // Same as the canBook handler but for mFollowed, marking bit 0x2 so only the checked state
        // of the follow button is reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12883, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // The flags are copied and cleared under the same lock the setters use, so a change made
        // while binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text and URLs, false booleans) are what the views receive when the
        // view model or an observable is null.
        java.lang.String viewModelRealName = null;
        boolean viewModelCanBookGet = false;
        boolean viewModelIsYourself = false;
        java.lang.String viewModelDesignerOpenId = null;
        boolean viewModelFollowedGet = false;
        com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean viewModelMDesignerBookingBean = null;
        android.view.View.OnClickListener clickListener = mOnClickListener;
        boolean viewModelIsYourselfN = false;
        java.lang.String viewModelDesignerImgUrl = null;
        com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel viewModel = mViewModel;
        com.calvonor.mainapp.databinding.IncludeTitleCaseDesignerBindingImpl.OnClickListenerImpl clickListenerImpl = null;
        androidx.databinding.ObservableBoolean viewModelCanBook = null;
        androidx.databinding.ObservableBoolean viewModelFollowed = null;

        // 0x14 is the listener bit or the all bit. One wrapper is reused across passes; when the
        // listener is null, clickListenerImpl stays null and the views below get a null listener.
        if ((dirtyFlags & 0x14L) != 0 && clickListener != null) {
                // reuse the cached listener wrapper
                if (mOldListenerAndroidViewViewOnClickListener == null) {
                    mOldListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickListenerImpl = mOldListenerAndroidViewViewOnClickListener.setValue(clickListener);
        }
        // 0x1b covers canBook, mFollowed, the view model and the all bit, so a pure listener
        // change (0x4) skips every view model read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: when only canBook changes, the flags are 0x1; this 0x18 test fails, 0x19
            // passes and 0x1a fails, so only canBook is read and only bindBook runs. With a null
            // view model, isYourself stays false, so the negation is true and the button is shown.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                        // read viewModel.isYourself()
                        viewModelIsYourself = viewModel.isYourself();
                        // read viewModel.designerOpenId
                        viewModelDesignerOpenId = viewModel.designerOpenId;
                        // read viewModel.mDesignerBookingBean
                        viewModelMDesignerBookingBean = viewModel.mDesignerBookingBean;
                        // read viewModel.designerImgUrl
                        viewModelDesignerImgUrl = viewModel.designerImgUrl;
                    }


                    // read !viewModel.isYourself()
                    viewModelIsYourselfN = !viewModelIsYourself;
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.canBook
                        viewModelCanBook = viewModel.canBook;
                    }
                    // Registration comes before the read so the binding listens to the current
                    // ObservableBoolean; when the view model is null, null is passed and slot 0
                    // watches nothing.
                    updateRegistration(0, viewModelCanBook);


                    if (viewModelCanBook != null) {
                        // read viewModel.canBook.get()
                        viewModelCanBookGet = viewModelCanBook.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mFollowed
                        viewModelFollowed = viewModel.mFollowed;
                    }
                    // Same as slot 0, but slot 1 follows mFollowed, so later sets reach
                    // onFollowedChanged.
                    updateRegistration(1, viewModelFollowed);


                    if (viewModelFollowed != null) {
                        // read viewModel.mFollowed.get()
                        viewModelFollowedGet = viewModelFollowed.get();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Only the avatar image and the title get the click wrapper; the follow button is not
            // given this listener here.
            this.imageView.setOnClickListener(clickListenerImpl);
            this.titleView.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The image URL is loaded with the default_header drawable passed in both drawable
            // arguments, the name is set on the title, and the follow button is shown only when
            // isYourself() is false and is given the booking bean and the designer id.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.imageView, viewModelDesignerImgUrl, getDrawableFromResource(this.imageView, R.drawable.default_header), getDrawableFromResource(this.imageView, R.drawable.default_header));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelRealName);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.followButton, viewModelIsYourselfN);
            com.calvonor.content.app.view.FollowButton.bindDesignerBookingBean(this.followButton, viewModelMDesignerBookingBean);
            this.followButton.setTargetId(viewModelDesignerOpenId);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The checked state follows mFollowed and is refreshed on its own bit without touching
            // the other follow button fields.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followButton, viewModelFollowedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The booking state is pushed on bit 0x1, bit 0x8 or a full invalidation.
            com.calvonor.content.app.view.FollowButton.bindBook(this.followButton, viewModelCanBookGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; it is replaced on each bind pass through
         * setValue.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null value yields null instead of the wrapper, so views get no listener at all
            // rather than one with nothing to forward to.
            return value == null ? null : this;
        }

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(android.view.View view) {
            // Clicks are offered to the patch hook first and are not forwarded when it reports
            // them handled.
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12884, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }

            // Because the same wrapper instance stays on the views, a later setValue changes where
            // clicks already attached go without resetting the listener on the views.
            this.value.onClick(view);
        }
    }
}
