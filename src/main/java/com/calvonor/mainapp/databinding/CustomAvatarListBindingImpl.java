/*
 * Concrete avatar binding that pushes AvatarViewModel data into the avatar view. A long mask
 * records what changed: bit 1 when the observed avatarSize ObservableInt fires, bit 4 after
 * setViewModel, bit 8 after invalidateAll. executeBindings takes and clears that mask under the
 * object lock, resizes the view for any of those bits, and reloads the icon only for bits 4 or 8.
 * onFieldChange only sets bit 1 and returns true, leaving the ViewDataBinding base to schedule the
 * rebind.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.home.AvatarViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public class CustomAvatarListBindingImpl extends CustomAvatarListBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both stay null: no included layouts and no id-only views, so mapBindings fills just the
     * single bound slot.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change mask, touched only inside synchronized (this); zero means no bind is pending.
     */
    public long mDirtyFlags;

    public CustomAvatarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public CustomAvatarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RoundImageView) bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to find the view.
        this.avatarView.setTag(null);
        this.setRootTag(root);
        // Leaves the mask at 8 and schedules a first bind, so even with no view model the view is
        // sized to 0 and loadImage runs with a null URL.
        this.invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Only stores the listener: no bit is set and no rebind is requested.
        this.clickListener = clickListener;
    }

    @Override
    public void setViewModel(@Nullable AvatarViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12611, new Class[]{AvatarViewModel.class}, Void.TYPE).isSupported) return;
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        // Id 1 is the view-model id used in setVariable.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12613, new Class[0], Void.TYPE).isSupported) return;
        long dirtyFlags;
        // Copying and zeroing the mask in one locked step lets a change arriving mid-pass set bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AvatarViewModel viewModel = this.viewModel;
        String avatarUrl = null;
        // 13 covers bits 1, 4 and 8. Example: an avatarSize change alone gives 1 & 13 = 1, so the
        // size is rebound, while 1 & 12 = 0 skips the icon reload.
        long flags = dirtyFlags & 13L;
        ObservableInt avatarSizeGet = null;
        int avatarSizeInt = 0;
        if (flags != 0L) {
            if ((dirtyFlags & 12L) != 0L) {
                if (viewModel != null) {
                    avatarUrl = viewModel.getIcon();
                }
            }

            if (viewModel != null) {
                avatarSizeGet = viewModel.avatarSize;
            }

            // Observes avatarSize in slot 0 so its changes reach onFieldChange; passing null drops
            // the old registration.
            this.updateRegistration(0, avatarSizeGet);
            if (avatarSizeGet != null) {
                avatarSizeInt = avatarSizeGet.get();
            }
        }

        if (flags != 0L) {
            // Width and height get the same value, keeping the avatar square.
            DataBindingAdapters.setWidth(this.avatarView, (float)avatarSizeInt);
            DataBindingAdapters.setHeight(this.avatarView, (float)avatarSizeInt);
        }

        if ((dirtyFlags & 12L) != 0L) {
            // default_header fills both drawable arguments of loadImage.
            DataBindingAdapters.loadImage(this.avatarView, avatarUrl, getDrawableFromResource(this.avatarView, R.drawable.default_header), getDrawableFromResource(this.avatarView, R.drawable.default_header));
        }

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Overwrites the mask with 8, which both branches of executeBindings test for.
     */
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12609, new Class[0], Void.TYPE).isSupported) return;
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 12612, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            switch (localFieldId) {
                case 0:
                    // Only slot 0, avatarSize, is observed; any other slot returns false.
                    return this.onChangeAvatarSize((ObservableInt) object, fieldId);
                default:
                    return false;
            }
        }
    }

    private boolean onChangeAvatarSize(ObservableInt observableSize, int fieldId) {
        // ObservableInt reports a value change with field id 0; other ids return false, so the
        // base schedules no rebind for them.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12610, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            boolean variableSet = true;
            // Returns false for ids other than 2 and 1, leaving both variables untouched.
            if (2 == variableId) {
                this.setClickListener((View.OnClickListener)variable);
            } else if (1 == variableId) {
                this.setViewModel((AvatarViewModel)variable);
            } else {
                variableSet = false;
            }

            return variableSet;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
