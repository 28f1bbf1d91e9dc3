/*
 * Binds one followed-user row: the ItemUserViewModel's avatar, tag image and nickname go into the
 * views, and its observable hasNew flag picks the avatar's background. setViewModel and the hasNew
 * callback OR bits 0x4 and 0x1 into mDirtyFlags, and invalidateAll sets 0x8. executeBindings
 * consumes these bits under a lock and rebinds only the views whose masks match. setClickListener
 * only stores the listener in the base field.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.home.ItemUserViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public class ItemSubAttentionBindingImpl extends ItemSubAttentionBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x8, so the
     * first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    public ItemSubAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: slot 0 is the root layout and slots 1 to 3 go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only assigns the field. No dirty bit, property notification or rebind request follows.
        this.clickListener = ClickListener;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13528, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Swaps the pending bits out under the lock, so changes made during the pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelDrawableTag = null;
        ItemUserViewModel viewModel = this.viewModel;
        java.lang.String viewModelTagUrl = null;
        boolean viewModelHasNewGet = false;
        java.lang.String viewModelNickName = null;
        Drawable avatarImageBackground = null;
        java.lang.String viewModelAvatar = null;
        ObservableBoolean viewModelHasNew = null;


        // Mask 0xd covers a hasNew change, a new view model or a full refresh. Example: hasNew
        // flips and sets 0x1; 0x1 & 0xd is non-zero but 0x1 & 0xc is zero, so only the avatar
        // background is recomputed and reapplied.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasNew
                    viewModelHasNew = viewModel.hasNew;
                }

            // Registers hasNew as local field 0 so its changes reach onFieldChange. A null value,
            // as happens with no view model, drops any earlier registration.
            updateRegistration(0, viewModelHasNew);


                if (viewModelHasNew != null) {
                    // read viewModel.hasNew.get()
                    viewModelHasNewGet = viewModelHasNew.get();
                }

                if ((dirtyFlags & 0xdL) != 0) {
                    // These branch bits stay in the local copy and are never stored back to
                    // mDirtyFlags.
                    dirtyFlags |= viewModelHasNewGet ? 0x20L : 0x10L;
                }

                // read viewModel.hasNew.get() ? R.drawable.shape_circle : R.drawable.shape_circle_white
                avatarImageBackground = ((viewModelHasNewGet) ? (getDrawableFromResource(avatarImage, R.drawable.shape_circle)) : (getDrawableFromResource(avatarImage, R.drawable.shape_circle_white)));
        }
        // Only a new view model or a full refresh reads the plain getters. These values are not
        // observed, so they stay as bound until setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.tagUrl
                    viewModelTagUrl = viewModel.getTagUrl();
                    // read viewModel.drawableTag
                    viewModelDrawableTag = viewModel.getDrawableTag();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses shape_circle when hasNew is true and shape_circle_white otherwise. With no view
            // model, hasNew reads false and the white shape is used.
            ViewBindingAdapter.setBackground(this.avatarImage, avatarImageBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // default_header is passed for both drawable arguments of the avatar load.
            DataBindingAdapters.loadImage(this.avatarImage, viewModelAvatar, getDrawableFromResource(this.avatarImage, R.drawable.default_header), getDrawableFromResource(this.avatarImage, R.drawable.default_header));
            // The tag image gets null for the first drawable argument and the view model's
            // drawableTag for the second.
            DataBindingAdapters.loadImage(this.tagImage, viewModelTagUrl, null, viewModelDrawableTag);
            TextViewBindingAdapter.setText(this.nickNameText, viewModelNickName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has taken every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13524, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns 0x8, which alone matches both masks, so any earlier bits are redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult patch = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 13527, clsArr, Boolean.TYPE);
        if (patch.isSupported) {
            return ((Boolean) patch.result).booleanValue();
        }
        // Local field 0 is the hasNew observable. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasNew((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasNew(androidx.databinding.ObservableBoolean ViewModelHasNew, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the change. It sets 0x1 and returns true so the framework
            // schedules a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        PatchProxyResult patch = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 13525, clsArr, Boolean.TYPE);
        if (patch.isSupported) {
            return ((Boolean) patch.result).booleanValue();
        }
        boolean variableSet = true;
            // Id 2 is the listener and id 1 the view model. An unknown id returns false.
            if (2 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (1 == variableId) {
                setViewModel((com.calvonor.content.handler.vm.home.ItemUserViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public ItemSubAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot (hasNew) and passes the three mapped views to the base
        // class.
        super(bindingComponent, root, 1, (RoundImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // Clears the tags that mapBindings used to find each view.
        this.avatarImage.setTag(null);
        this.tagImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass covers every view.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.home.ItemUserViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13526, new Class[]{com.calvonor.content.handler.vm.home.ItemUserViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both masks, so a new view model rebinds every view.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id that setVariable uses for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
