/*
 * Binds a sent picture message row. The view model supplies a thumbnail path, a timestamp and an
 * avatar, and the click listener goes to the picture container, the avatar and an included status
 * layout. The setters and the callbacks from the observed timeStamp and userAvatar fields record
 * changes as bits in mDirtyFlags. executeBindings copies and clears the bits and updates only the
 * matching views. The included status binding is a child: invalidation, pending checks, the
 * lifecycle owner and bind passes are forwarded to it, and it receives the same view model and
 * listener.
 */
package com.ralbetra.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;

public class EaseRowSentPictureBindingImpl extends EaseRowSentPictureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots; the include sits in slot 6, under the contentLayout in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"include_message_status_not_pronum"},
            new int[] {6},
            new int[] {R.layout.include_message_status_not_pronum});
        // No view is mapped by id alone, because every view used here carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @Nullable
    public final com.ralbetra.im.databinding.IncludeMessageStatusNotPronumBinding messageStatusBinding;
    // listeners
    public com.ralbetra.im.databinding.EaseRowSentPictureBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public EaseRowSentPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EaseRowSentPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observable local fields: timeStamp in slot 0 and userAvatar in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.messageStatusBinding = (com.ralbetra.im.databinding.IncludeMessageStatusNotPronumBinding) bindings[6];
        // mapBindings creates the include as its own binding; registering it as contained makes it
        // a child of this row.
        setContainedBinding(this.messageStatusBinding);
        this.pictureView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full rebind of the row also refreshes the status
        // layout.
        messageStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding.
        if (messageStatusBinding.hasPendingBindings()) {
            return true;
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
            // Bit 0x4 re-wires container, avatarView and the child's listener, and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads every view-model value, moves the observer registrations and hands
            // the new model to the child.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware data it binds is observed under
        // that owner.
        messageStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is timeStamp and 1 is userAvatar, matching the updateRegistration calls.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeStamp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeStamp(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStamp, int fieldId) {
        // Only a change reported with BR.noneId sets the bit and returns true, which lets the base
        // class schedule a rebind.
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
            // The bits are copied and cleared under the lock, so a change made while binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.ralbetra.im.viewmodel.ItemMessageViewModel.ImageMessageViewModel viewModelImageMessageViewModel = null;
        java.lang.String viewModelTimeStampGet = null;
        java.lang.String viewModelImageMessageViewModelThumbnailLocalPath = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStamp = null;
        boolean viewModelIsShowTimeStamp = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatar = null;
        int viewModelIsShowTimeStampViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserAvatarGet = null;
        com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = mViewModel;
        com.ralbetra.im.databinding.EaseRowSentPictureBindingImpl.OnClickListenerImpl clickListenerImpl = null;

        // With a null listener, clickListenerImpl stays null and both views lose their listener.
        if ((dirtyFlags & 0x14L) != 0) {
                if (clickListener != null) {
                    // reuse one wrapper instance for the click listener
                    clickListenerImpl = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeStamp
                    viewModelTimeStamp = viewModel.timeStamp;
                }
                // Moves observer slot 0 to the current model's timeStamp. A null model or field
                // only unregisters the old one.
                updateRegistration(0, viewModelTimeStamp);


                if (viewModelTimeStamp != null) {
                    // read viewModel.timeStamp.get()
                    viewModelTimeStampGet = viewModelTimeStamp.get();
                }
            }
            // The thumbnail and isShowTimeStamp are re-read only for a new view model or a full
            // rebind. For example, a userAvatar change (0x2) skips this block, so the picture is
            // not reloaded.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageMessageViewModel
                    viewModelImageMessageViewModel = viewModel.getImageMessageViewModel();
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

                // A null image model leaves the path null, and loadResizedImage then gets null
                // together with the default drawables.
                if (viewModelImageMessageViewModel != null) {
                    // read viewModel.imageMessageViewModel.thumbnailLocalPath
                    viewModelImageMessageViewModelThumbnailLocalPath = viewModelImageMessageViewModel.thumbnailLocalPath;
                }


                // read viewModel.isShowTimeStamp() ? View.VISIBLE : View.GONE
                viewModelIsShowTimeStampViewVISIBLEViewGONE = ((viewModelIsShowTimeStamp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userAvatar
                    viewModelUserAvatar = viewModel.userAvatar;
                }
                // Slot 1 follows the current model's userAvatar, so avatar changes set bit 0x2.
                updateRegistration(1, viewModelUserAvatar);


                if (viewModelUserAvatar != null) {
                    // read viewModel.userAvatar.get()
                    viewModelUserAvatarGet = viewModelUserAvatar.get();
                }
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // container and avatarView share one wrapper, which forwards to the same listener.
            this.container.setOnClickListener(clickListenerImpl);
            this.avatarView.setOnClickListener(clickListenerImpl);
            // The child receives the raw listener, not the wrapper, and applies it in its own bind
            // pass.
            this.messageStatusBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.ralbetra.im.ImDataBindingAdapters.loadResizedImage(this.pictureView, viewModelImageMessageViewModelThumbnailLocalPath, getDrawableFromResource(this.pictureView, R.drawable.ease_default_image), getDrawableFromResource(this.pictureView, R.drawable.ease_default_image));
            // The child gets this row's view model whenever that model changes or everything is
            // invalidated.
            this.messageStatusBinding.setViewModel(viewModel);
            this.timeView.setVisibility(viewModelIsShowTimeStampViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.avatarView, viewModelUserAvatarGet, getDrawableFromResource(this.avatarView, R.drawable.ic_default_avator), getDrawableFromResource(this.avatarView, R.drawable.ic_default_avator));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // timeView text follows timeStamp under 0x19, while its visibility follows
            // isShowTimeStamp under 0x18.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTimeStampGet);
        }
        // Runs the child's pending bindings at the end of this pass, after its variables were set
        // above, so the status layout updates in the same pass.
        executeBindingsOn(messageStatusBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener so no forwarding wrapper is attached. The instance is
         * reused across rebinds.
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
