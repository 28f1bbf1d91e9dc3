/*
 * Binds the user-insignia wear screen's views to a UserInsigniaWearViewModel and a click listener.
 * The constructor pulls views out of the mapped bindings array, clears their tags and calls
 * invalidateAll, so the first executeBindings pass fills every view. The setters and the
 * observable-field callbacks each OR a bit into mDirtyFlags; the setters and invalidateAll also
 * request a rebind. executeBindings snapshots and clears those bits under the object lock, then
 * re-reads and re-applies only the values whose bits are set. Most overridden methods first ask
 * PatchProxy, and if it reports the call as supported they return its result and skip their own
 * body.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.userinsignia.UserInsigniaWearViewModel;
import com.calvonor.mainapp.R;

public class ActivityUserinsignialWearViewBindingImpl extends ActivityUserinsignialWearViewBinding  {
    /**
     * Static redirect hook shared by all instances and passed to each PatchProxy.proxy call in
     * this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids that have no binding expressions to fixed slots in the bindings array:
     * appBarLayout to 7, toolbar to 8 and recyc to 9. mapBindings fills those slots, so the
     * constructor can cast bindings[7] to bindings[9].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.recyc, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView userBgImage;
    @NonNull
    public final com.calvonor.multimediacore.widget.FCircleImageView headerImage;
    @NonNull
    public final android.widget.TextView userNameText;
    @NonNull
    public final android.widget.ImageView previewImage;

    public ActivityUserinsignialWearViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array: slots 0 to 6 hold the tagged bound views and
        // slots 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityUserinsignialWearViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields (userBg, userName, previewUrl, headerUrl),
        // matching registration ids 0 to 3 in executeBindings and onFieldChange. The views must be
        // passed in the positional order the superclass constructor expects.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Tags on bound views are cleared once each view has been captured, because the tags only
        // served to locate the views during mapBindings.
        this.imageView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.userBgImage = (android.widget.ImageView) bindings[1];
        this.userBgImage.setTag(null);
        this.headerImage = (com.calvonor.multimediacore.widget.FCircleImageView) bindings[2];
        this.headerImage.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[3];
        this.userNameText.setTag(null);
        this.previewImage = (android.widget.ImageView) bindings[4];
        this.previewImage.setTag(null);
        this.wearButton.setTag(null);
        // Links the root view back to this binding so DataBindingUtil can find the binding from
        // the view.
        setRootTag(root);
        // Sets bit 0x40, which every mask in executeBindings includes, so the first pass loads all
        // images, the name text and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12544, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 6 (0x40) alone satisfies
                // every mask tested in executeBindings (0x7f, 0x50, 0x61, 0x62, 0x64, 0x68).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The flags are read under the same lock that
            // executeBindings uses to clear them, and this method does not consult PatchProxy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        Object[] args = new Object[]{new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect = ActivityUserinsignialWearViewBindingImpl.changeQuickRedirect;
        Class[] argTypes = new Class[]{Integer.TYPE, Object.class};
        PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 12545, argTypes, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Variable id 2 is the click listener and id 1 is the view model, the same ids passed to
        // notifyPropertyChanged in the setters. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false without touching state.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.userinsignia.UserInsigniaWearViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12546, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 4 (0x10) is tested only by the listener mask 0x50, so a new listener re-attaches
            // click handlers without reloading any image or text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.userinsignia.UserInsigniaWearViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12547, new Class[]{UserInsigniaWearViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is part of all four view-model masks (0x61 to 0x68), so swapping the
            // view model re-reads every field and moves each observer registration to the new
            // fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = ActivityUserinsignialWearViewBindingImpl.changeQuickRedirect;
        Class[] argTypes = new Class[]{Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 12548, argTypes, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 userBg, 1
        // userName, 2 previewUrl, 3 headerUrl. Returning true tells the base class the change
        // affects this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePreviewUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeaderUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBg(androidx.databinding.ObservableField<java.lang.String> viewModelUserBg, int fieldId) {
            // fieldId 0 is the whole-object change id that ObservableField.set reports. For
            // example, setting userBg marks 0x1, so the next pass reloads only userBgImage,
            // because 0x1 falls only in mask 0x61.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeUserName(androidx.databinding.ObservableField<java.lang.String> viewModelUserName, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangePreviewUrl(androidx.databinding.ObservableField<java.lang.String> viewModelPreviewUrl, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeHeaderUrl(androidx.databinding.ObservableField<java.lang.String> viewModelHeaderUrl, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12549, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and is applied by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserBg = null;
        java.lang.String viewModelUserBgGet = null;
        com.calvonor.content.handler.vm.userinsignia.UserInsigniaWearViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPreviewUrl = null;
        java.lang.String viewModelPreviewUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderUrl = null;
        java.lang.String viewModelHeaderUrlGet = null;

        // 0x7f covers bits 0 to 6; the inner masks then select which of the four view-model fields
        // to re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the userBg bit plus the view-model and invalidate bits. After setViewModel
            // alone (0x20), 0x20 & 0x61 is non-zero and userBg is re-read; after only a userName
            // change (0x2), this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userBg
                        viewModelUserBg = viewModel.getUserBg();
                    }
                    // Runs even when viewModelUserBg is null, so a previous field's listener in
                    // slot 0 is dropped when the view model is cleared or replaced.
                    updateRegistration(0, viewModelUserBg);


                    if (viewModelUserBg != null) {
                        // read viewModel.userBg.get()
                        viewModelUserBgGet = viewModelUserBg.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Slot 1 ties this field's changes back to onFieldChange case 1 and bit 0x2.
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previewUrl
                        viewModelPreviewUrl = viewModel.getPreviewUrl();
                    }
                    // Slot 2 corresponds to onChangePreviewUrl and bit 0x4.
                    updateRegistration(2, viewModelPreviewUrl);


                    if (viewModelPreviewUrl != null) {
                        // read viewModel.previewUrl.get()
                        viewModelPreviewUrlGet = viewModelPreviewUrl.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerUrl
                        viewModelHeaderUrl = viewModel.getHeaderUrl();
                    }
                    // Slot 3 corresponds to onChangeHeaderUrl and bit 0x8.
                    updateRegistration(3, viewModelHeaderUrl);


                    if (viewModelHeaderUrl != null) {
                        // read viewModel.headerUrl.get()
                        viewModelHeaderUrlGet = viewModelHeaderUrl.get();
                    }
            }
        }
        // 0x50 is the listener bit plus the invalidate bit. imageView and wearButton share one
        // listener, so the handler has to tell them apart by view.
        if ((dirtyFlags & 0x50L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.wearButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The same drawable is passed twice. When the view model or its field is null, the
            // value passed is null.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.userBgImage, viewModelUserBgGet, getDrawableFromResource(this.userBgImage, R.drawable.bg_user), getDrawableFromResource(this.userBgImage, R.drawable.bg_user));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.headerImage, viewModelHeaderUrlGet, getDrawableFromResource(this.headerImage, R.drawable.default_header), getDrawableFromResource(this.headerImage, R.drawable.default_header));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // userNameText receives null when the view model or its userName field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Unlike the other two image loads, this one passes 0 for both drawable arguments.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.previewImage, viewModelPreviewUrlGet, 0, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userBg
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.previewUrl
        flag 3 (0x8L): viewModel.headerUrl
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
