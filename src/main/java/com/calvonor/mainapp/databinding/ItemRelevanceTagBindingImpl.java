/*
 * Binds the item_relevance_tag layout to an IssueTagViewModel, setting only the name text from the
 * view model's getName. The layout maps four views. The ConstraintLayout root at slot 0 and
 * nameText at slot 1 are found by binding tags, while tipsImage and spaceText are found by id
 * through sViewsWithIds at slots 2 and 3. setViewModel sets bit 0x2 and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings takes and clears the flags under the instance lock and
 * refreshes the text when either bit is present.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.search.IssueTagViewModel;
import com.calvonor.mainapp.R;

public class ItemRelevanceTagBindingImpl extends ItemRelevanceTagBinding {
    /**
     * Patch redirect handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivTips, 2);
        sViewsWithIds.put(R.id.space, 3);
    }
    // 脏标识变量，有变量数据变化时对应位置1表示脏数据，为0表示干净数据
    public long dirtyFlags = -1L;
    /**
     * Root layout from slot 0, kept here because the base class declares no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ItemRelevanceTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is nameText, and 2 and 3 are filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRelevanceTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the two views located by binding tag have their tag cleared; the id-mapped views
        // keep theirs.
        this.constraintLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The 0x4 bit makes the first pass set the name text even before a view model arrives.
        invalidateAll();
    }

    /**
     * Invalidates any left over data. Indicates to the binding instances that values may have
     * changed so it may be necessary to refresh.
     * If the binding implementation is in the middle of a pending bind, it will schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Assignment replaces any pending bits with 0x4, which still passes the 0x6 mask.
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13423, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Id 2 is the listener and id 1 is the view model; unknown ids return false.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.search.IssueTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.search.IssueTagViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13424, new Class[]{IssueTagViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps other pending bits; for example, 0x4 becomes 0x6, and one pass still
            // handles it.
            dirtyFlags |= 0x2L;
        }
        // Property id 1 matches the view-model id in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13425, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copy and clear under the lock, so a change made during this pass sets fresh bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.calvonor.content.handler.vm.search.IssueTagViewModel viewModel = this.viewModel;

        // Example: flags 0x2 give 0x2 & 0x6 = 0x2, so the name is read; with a null view model it
        // stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
        }
        // The text is set even when the name is null, so a cleared view model also clears the
        // label.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
    }
}
