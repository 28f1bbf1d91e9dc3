/*
 * Binds a received-file message row: it maps the layout's views, keeps a click handler and an
 * ItemMessageViewModel, and copies their values into the views when a rebind runs. Setters and
 * ObservableField callbacks OR change bits into mDirtyFlags (0x1 timeStamp field, 0x2 userAvatar
 * field, 0x4 handler, 0x8 view model, 0x10 full refresh) and request a rebind. executeBindings
 * takes and clears those bits under the lock and refreshes only views whose masks match. The file
 * name, icon and timestamp visibility come from the view model's FileViewModel; the timestamp text
 * and avatar URL come from its two ObservableFields.
 */
package com.ralbetra.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;

public class EaseRowReceivedFileBindingImpl extends EaseRowReceivedFileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // bubble, file size, file state and progress bar have no binding expressions; they are
        // found by id at indexes 5 to 8 so the base class can expose them, and nothing in this
        // class writes to them.
        sViewsWithIds.put(R.id.bubble, 5);
        sViewsWithIds.put(R.id.tv_file_size, 6);
        sViewsWithIds.put(R.id.tv_file_state, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    // views
    @NonNull
    public final LinearLayout containerLayout;
    // listeners
    public OnClickListenerImpl clickListener;

    public EaseRowReceivedFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 0 to 4 come from tagged views, 5 to 8 from the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public EaseRowReceivedFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: bubble, fileIcon, avatar, progressBar,
        // timeStamp, fileName, fileSize, fileState; the 2 is the watched-field count for slots 0
        // and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags from the bound views only; the id-found views never had one.
        this.fileIcon.setTag(null);
        this.avatar.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.timeStamp.setTag(null);
        this.fileName.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so views are filled even if no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings, so a full refresh touches all bound
                // views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 passes only mask 0x14, so the next bind just rewraps and reattaches the
            // avatar's click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralbetra.im.viewmodel.ItemMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 passes masks 0x18, 0x19 and 0x1a, so all view-model values are read again,
            // but not 0x14, so the handler is not reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is timeStamp and slot 1 is userAvatar, as registered in executeBindings; any
        // other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeStamp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeStamp(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStamp, int fieldId) {
        // Only BR.noneId marks the field dirty; other field ids return false.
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
        // Snapshot and reset under the lock, so a change during the update sets fresh bits and
        // gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeStampGet = null;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerImpl = null;
        java.lang.String viewModelFileViewModelFileName = null;
        java.lang.String viewModelUserAvatarGet = null;
        com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStamp = null;
        int viewModelFileViewModelImageResId = 0;
        boolean viewModelShowTimeStamp = false;
        com.ralbetra.im.viewmodel.ItemMessageViewModel.FileViewModel viewModelFileViewModel = null;
        int viewModelShowTimeStampViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatar = null;

        // With a null handler the wrapper stays null, and setOnClickListener(null) below clears
        // any earlier listener.
        if ((dirtyFlags & 0x14L) != 0 && clickHandler != null) {
            // reuse one listener wrapper per binding
            if (clickListener == null) {
                clickListener = new OnClickListenerImpl();
            }
            clickHandlerImpl = clickListener.setValue(clickHandler);
        }
        // 0x1b covers every data bit and the full refresh, but not the handler bit.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {


                // A null view model leaves showTimeStamp false and FileViewModel null, so the name
                // is cleared and timeStamp is hidden.
                if (viewModel != null) {
                    // read viewModel.fileViewModel
                    viewModelFileViewModel = viewModel.getFileViewModel();
                    // read viewModel.showTimeStamp
                    viewModelShowTimeStamp = viewModel.isShowTimeStamp();
                }
            if ((dirtyFlags & 0x18L) != 0) {
                if(viewModelShowTimeStamp) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // A null FileViewModel leaves fileName null and imageResId 0, and that 0 is what
                // reaches setImageResource.
                if (viewModelFileViewModel != null) {
                    // read viewModel.fileViewModel.fileName
                    viewModelFileViewModelFileName = viewModelFileViewModel.fileName;
                    // read viewModel.fileViewModel.imageResId
                    viewModelFileViewModelImageResId = viewModelFileViewModel.imageResId;
                }
                // Example: showTimeStamp true gives View.VISIBLE; false gives View.GONE.
                viewModelShowTimeStampViewVISIBLEViewGONE = viewModelShowTimeStamp ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.timeStamp
                    viewModelTimeStamp = viewModel.timeStamp;
                }
                // Watches the current timeStamp field on slot 0, or drops the watch when null, so
                // a later set reaches onChangeTimeStamp.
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
                // Slot 1 must match case 1 in onFieldChange.
                updateRegistration(1, viewModelUserAvatar);


                if (viewModelUserAvatar != null) {
                    // read viewModel.userAvatar.get()
                    viewModelUserAvatarGet = viewModelUserAvatar.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: setViewModel alone gives bits 0x8; 0x8 & 0x18 is nonzero, so icon,
            // visibility and name update together.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setImageResource(this.fileIcon, viewModelFileViewModelImageResId);
                        this.timeStamp.setVisibility(viewModelShowTimeStampViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, viewModelFileViewModelFileName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The handler is attached to avatar, so tapping the avatar calls it.
            this.avatar.setOnClickListener(clickHandlerImpl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                    // Passes the avatar URL, which may be null, with ic_default_avator as both
                    // drawable arguments.
                    com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(
                    this.avatar, viewModelUserAvatarGet, 
                    getDrawableFromResource(avatar, R.drawable.ic_default_avator), 
                    getDrawableFromResource(avatar, R.drawable.ic_default_avator));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: timeStamp.set() alone gives 0x1, which matches only mask 0x19, so only the
            // timestamp text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStamp, viewModelTimeStampGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
