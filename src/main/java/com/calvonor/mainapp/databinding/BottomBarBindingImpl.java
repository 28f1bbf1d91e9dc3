/*
 * Binds the bottom-bar item layout to a BottomBarViewModel: the icon shows the checked or
 * unchecked image URL and the text view's visibility follows the message flag. Setters and
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind, and executeBindings
 * later reads and clears those bits, then refreshes only the views whose inputs changed. The view
 * model's two ObservableBoolean fields are watched through registration slots 0 and 1, so a change
 * to either one re-enters onFieldChange.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.home.BottomBarViewModel;

public class BottomBarBindingImpl extends BottomBarBinding {

    /**
     * Every overridden method that passes this to PatchProxy.proxy returns early, using the
     * proxy's result, whenever that result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    /**
     * Bit meanings: 0x1 isMsg changed, 0x2 isChecked changed, 0x8 view model replaced, 0x10 full
     * invalidation. 0x20 and 0x40 are added only inside executeBindings to pick which URL getter
     * to call. All access is under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public BottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views: index 0 is the root, 1 the image and 2 the text. viewIdMap is
        // null, so no view is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public BottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 (isMsg) and 1 (isChecked), which executeBindings fills
        // through updateRegistration.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x10, so the first executeBindings refreshes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12588, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs. 0x10 falls inside both masks, 0x19 and 0x1a, so both views
            // are rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12589, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy2.isSupported) {
            return ((Boolean) proxy2.result).booleanValue();
        }
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell that the variable does not belong to
        // this layout.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((BottomBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stored: no dirty bit is set and executeBindings never reads it.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setViewModel(@Nullable BottomBarViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12590, new Class[]{BottomBarViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 belongs to both masks because a new view model can change both the text
            // visibility and the icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12591, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy2.isSupported) {
            return ((Boolean) proxy2.result).booleanValue();
        }
        // The local ids match the updateRegistration slots used in executeBindings.
        switch (localFieldId) {
            case 0:
                return onIsMsgChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onIsCheckedChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onIsMsgChanged(ObservableBoolean Observable, int fieldId) {
        // Only property id 0 counts as a value change. Any other id returns false and leaves the
        // flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onIsCheckedChanged(ObservableBoolean Observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        boolean isMsgGet;
        boolean isCheckedGet;
        String drawableUrl;
        String drawableUrl2;
        String isCheckedUrl;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12592, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during binding set fresh bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BottomBarViewModel viewModel = this.mViewModel;
        // 0x1b is the union of 0x1, 0x2, 0x8 and 0x10, meaning any input that affects either view.
        if ((0x1bL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean isMsg = null;
                if (viewModel != null) {
                    isMsg = viewModel.isMsg;
                }
                // Re-registering moves the listener to the current view model's observable, or
                // drops it when the view model is null.
                updateRegistration(0, isMsg);
                isMsgGet = isMsg != null ? isMsg.get() : false;
            } else {
                isMsgGet = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean isChecked = null;
                if (viewModel != null) {
                    isChecked = viewModel.isChecked;
                }
                updateRegistration(1, isChecked);
                isCheckedGet = isChecked != null ? isChecked.get() : false;
                // 0x40: checked url is needed, 0x20: unchecked url is needed
                if (isCheckedGet) {
                    // Example: only 0x8 is dirty and isChecked is true, so the flags become 0x48
                    // and only getCheckedUrl is called below.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            } else {
                isCheckedGet = false;
            }
        } else {
            isMsgGet = false;
            isCheckedGet = false;
        }
        // With a null view model both URLs stay null, so loadImage receives a null URL.
        if ((dirtyFlags & 0x20L) == 0 || viewModel == null) {
            drawableUrl = null;
        } else {
            drawableUrl = viewModel.getUnCheckedUrl();
        }
        if ((dirtyFlags & 0x40L) == 0 || viewModel == null) {
            drawableUrl2 = null;
        } else {
            drawableUrl2 = viewModel.getCheckedUrl();
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (isCheckedGet) {
                isCheckedUrl = drawableUrl2;
            } else {
                isCheckedUrl = drawableUrl;
            }
        } else {
            isCheckedUrl = null;
        }
        if ((0x1aL & dirtyFlags) != 0) {
            DataBindingAdapters.loadImage(this.imageView, isCheckedUrl, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            DataBindingAdapters.setVisible(this.textView, isMsgGet);
        }
    }
}
