/*
 * Binds a tab item layout to an ItemTabViewModel. The layout has a ConstraintLayout root, an icon
 * ImageView and a label TextView. Setters record changes as bits in dirtyFlags and then request a
 * rebind. executeBindings later takes and clears those bits under the instance lock and pushes the
 * view model's image URL and title into the views. Bit 0x2 marks a new view model and 0x4 marks a
 * full invalidation, and the 0x6 mask catches either one. Most methods first call the PatchProxy
 * hook, and when it reports isSupported, the hook's result is used and the normal body is skipped.
 */
package com.calvonor.mainapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;

public class ItemRecTabBindingImpl extends ItemRecTabBinding {
    /**
     * Patch redirect handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // 脏标识变量，有变量数据变化时对应位置1表示脏数据，为0表示干净数据
    public long dirtyFlags = -1L;

    public ItemRecTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 3 covers the root at index 0, the icon at 1 and the label at 2, with no
        // includes and no views mapped only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRecTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already located these views through their binding tags, so the tags are
        // cleared here.
        this.icon.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.labelText.setTag(null);
        // Attaches this binding to the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass binds the views even before any view
        // model is set.
        invalidateAll();
    }

    /**
     * Invalidates any left over data. Indicates to the binding instances that values may have
     * changed so it may be necessary to refresh.
     * If the binding implementation is in the middle of a pending bind, it will schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13406, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Plain assignment, not OR, so any pending bits are replaced by 0x4 alone, which still
            // passes the 0x6 test in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns {@code true} if any dirty flag is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13407, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Variable id 2 is the click listener and id 1 is the view model; any other id returns
        // false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.home.ItemTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.home.ItemTabViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13408, new Class[]{com.calvonor.content.handler.vm.home.ItemTabViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending; for example, 0x4 left from construction
            // becomes 0x6 and is still handled in a single pass.
            dirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable maps to the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observable field can ever report a
        // change here.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13409, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flags are copied and then zeroed under the lock, so a setter running during this
        // pass sets fresh bits and triggers another pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        com.calvonor.content.handler.vm.home.ItemTabViewModel viewModel = this.mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelObjectIcon = false;

        // Example: after setViewModel alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the views
        // refresh; with a null view model the URL and title stay null and the flag stays false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }


            // read !TextUtils.isEmpty(viewModel.imageUrl)
            viewModelObjectIcon = !TextUtils.isEmpty(viewModelImageUrl);
        }
        // A null or empty URL passes false to setVisible, while loadImage still receives that URL;
        // the title is set even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdapters.setVisible(this.icon, viewModelObjectIcon);
            DataBindingAdapters.loadImage(this.icon, viewModelImageUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelTitle);
        }
    }
}
