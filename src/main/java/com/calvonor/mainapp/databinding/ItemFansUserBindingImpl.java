/*
 * Copies view model values into the fans row and keeps the follow button's checked state in
 * two-way sync with the view model's isFollowed ObservableBoolean. Setters and observable
 * callbacks only OR bits into mDirtyFlags under a lock and request a rebind; executeBindings later
 * takes and clears the flags in one step and refreshes just the views whose bits are set. Bit 0x1
 * marks an isFollowed change, 0x4 a new view model and 0x8 a full invalidation, which also
 * installs the button's one-time settings. followListener carries user toggles back into
 * isFollowed.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;

public class ItemFansUserBindingImpl extends ItemFansUserBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null, so no included layouts and no extra id-only views are passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of 6 slots, the root ConstraintLayout at 0 and the five bound
     * views at 1 to 5, which the next constructor casts by index.
     */
    public ItemFansUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemFansUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) for isFollowed.
        // Index order: 1 portrait, 3 tag, 2 name, 5 follow button, 4 concern time.
        super(bindingComponent, root, 1
            , (com.calvonor.content.app.view.PortraitWithFrameView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.calvonor.content.app.view.FansButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then ties this binding to the root view.
        this.portraitView.setTag(null);
        this.tagView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.followButton.setTag(null);
        this.concernTimeView.setTag(null);
        setRootTag(root);
        // invalidate target
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 alone instead of OR-ing, and 0x8 matches both the 0xd and 0xc
     * masks plus the one-time button setup, so the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13120, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so any bit not yet consumed by
        // executeBindings reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 2 goes to setClickListener, 1 to setViewModel, and any other id
     * returns false so the caller learns this layout has no such variable. A value of the wrong
     * type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13121, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemSearchUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }
    /**
     * Marks bit 0x4, notifies observers of variable id 1, then schedules a rebind. Example: with
     * flags at 0 a call leaves 0x4, so the next pass rereads every view model field and isFollowed
     * but skips the 0x8 button setup.
     */
    @Override
    public void setViewModel(@Nullable ItemSearchUserViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13122, new Class[]{ItemSearchUserViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Local field 0 is the isFollowed slot registered in executeBindings; any other id is ignored
     * and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 13123, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        switch (localFieldId) {
        case 0 :
            return onFollowedChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id that ObservableBoolean.set reports, so a new value
     * sets bit 0x1 and returns true, which lets the base class schedule a rebind.
     */
    private boolean onFollowedChange(androidx.databinding.ObservableBoolean Followed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13124, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copying and zeroing under the lock means a setter that runs during binding leaves fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a null view model clears each text and image and
        // unchecks the button instead of leaving old values.
        java.lang.String viewModelAvatar = null;
        java.lang.String viewModelPortraitFrameUrl = null;
        java.lang.String viewModelTagUrl = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelConcernTime = null;
        android.graphics.drawable.Drawable viewModelTag = null;
        com.calvonor.content.handler.vm.search.ItemSearchUserViewModel viewModel = mViewModel;
        java.lang.String viewModelOpenId = null;
        boolean viewModelFollowedGet = false;
        androidx.databinding.ObservableBoolean viewModelFollowed = null;

        // 0xd is 0x1|0x4|0x8: an isFollowed change, a new view model or a full invalidation all
        // need isFollowed reread.
        if ((dirtyFlags & 0xdL) != 0) {


                // 0xc is 0x4|0x8, so a bare isFollowed change (flags 0x1) skips these string reads
                // and leaves the texts and images as they are.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                        // read viewModel.portraitFrameUrl
                        viewModelPortraitFrameUrl = viewModel.getPortraitFrameUrl();
                        // read viewModel.tagUrl
                        viewModelTagUrl = viewModel.getTagUrl();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.concernTime
                        viewModelConcernTime = viewModel.getConcernTime();
                        // read viewModel.tag
                        viewModelTag = viewModel.getTag();
                        // read viewModel.openId
                        viewModelOpenId = viewModel.getOpenId();
                    }
                }
                // isFollowed is fetched on every 0xd pass, even when only its value changed, so
                // the registration below follows the current object.
                if (viewModel != null) {
                    // read viewModel.isFollowed
                    viewModelFollowed = viewModel.getIsFollowed();
                }
                // Moves the slot 0 listener to the current ObservableBoolean and drops the one on
                // any previous object; without it, later set calls would never reach
                // onFieldChange.
                updateRegistration(0, viewModelFollowed);


                if (viewModelFollowed != null) {
                    // read viewModel.isFollowed.get()
                    viewModelFollowedGet = viewModelFollowed.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only under 0xc, so these views refresh on a new view model or a full
            // invalidation, not on a follow toggle.
            com.calvonor.content.app.view.PortraitWithFrameView.bindPortraitUrl(this.portraitView, viewModelAvatar);
            com.calvonor.content.app.view.PortraitWithFrameView.bindPortraitFrameUrl(this.portraitView, viewModelPortraitFrameUrl);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.tagView, viewModelTagUrl, null, viewModelTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelName);
            // The follow button receives the user's openId as its target id.
            this.followButton.setTargetId(viewModelOpenId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.concernTimeView, viewModelConcernTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under 0xd, so a change to isFollowed alone still updates the checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followButton, viewModelFollowedGet);
        }
        // Bit 0x8 is set only by invalidateAll, so setIsUser(true) and the listener hookup happen
        // on full invalidation, including the one in the constructor, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.followButton.setIsUser(true);
            // Passes null for the plain checked-change listener and followListener as the inverse
            // listener, so user toggles flow back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.followButton, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChangeListener)null, followListener);
        }
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener followListener = new androidx.databinding.InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Reads followButton.isChecked() and writes it into viewModel.isFollowed; if the view
        // model or its isFollowed is null the toggle is dropped. The set call fires
        // onFollowedChange, which schedules another pass that writes the same value back to the
        // button.
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13125, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Inverse of viewModel.isFollowed.get()
            //         is viewModel.isFollowed.set((newValue))
            boolean newValue = followButton.isChecked();
            // localize variables for thread safety
            com.calvonor.content.handler.vm.search.ItemSearchUserViewModel viewModel = mViewModel;
            androidx.databinding.ObservableBoolean viewModelFollowed = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.isFollowed != null
                boolean viewModelFollowedJavaLangObjectNull = false;


                viewModelFollowed = viewModel.getIsFollowed();

                viewModelFollowedJavaLangObjectNull = (viewModelFollowed) != (null);
                if (viewModelFollowedJavaLangObjectNull) {




                    viewModelFollowed.set(((boolean) (newValue)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
}
