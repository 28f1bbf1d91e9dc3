/*
 * Binds one guide-choose item: a LinearLayout container, a title TextView and a RecyclerView child
 * list, with the view model's mTitle shown in the TextView. Setters and invalidateAll record what
 * changed as bits in mDirtyFlags and then ask for a rebind. executeBindings later takes and clears
 * those bits under the instance lock, and pushes the title only when the view-model bit or the
 * full-refresh bit is set. The RecyclerView is handed to the base class but gets no bound value
 * here. Several methods first offer the call to PatchProxy, and a supported result replaces the
 * normal body.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class ItemGuideChooseBindingImpl extends ItemGuideChooseBinding {

    /**
     * Static patch hook passed to each PatchProxy.proxy call below. When a call reports
     * isSupported, the patched result is used and the normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.child_recyc is found by its id rather than by a binding tag. It lands in slot 2 of
        // the bindings array, which the second constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.child_recyc, 2);
    }

    /**
     * Bit set of pending changes: 0x2 means the view model was replaced and 0x4 means a full
     * refresh. It starts at -1 (all bits set), and invalidateAll in the constructor resets it to
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemGuideChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots mapBindings fills: 0 is the root container, 1 the title
        // TextView and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemGuideChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]

        );
        // Clearing the tags that mapBindings used to locate these views leaves the views' tags
        // free for other use.
        this.chooseContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces the first executeBindings to push the title even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13208, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Overwrites rather than ORs, so partial bits are replaced by the full-refresh bit
            // 0x4, which the 0x6 mask in executeBindings always matches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit that executeBindings has not yet consumed means the views lag behind the
            // variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] args = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect = ItemGuideChooseBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        Class cls = Integer.TYPE;
        clsArr[0] = cls;
        clsArr[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 13209, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Variable id 2 is the click listener and id 1 the view model, matching the id given to
        // notifyPropertyChanged in setViewModel. Other ids return false, so the caller knows this
        // layout lacks that variable.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13210, new Class[]{com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps bits that are still waiting, so a view-model change made before a pending
            // full refresh runs is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13211, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock. A setter running during this pass adds fresh
        // bits for the next pass instead of having them cleared afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        // viewModel
        com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel viewModel = mViewModel;

        // 0x6 is the view-model bit 0x2 plus the full-refresh bit 0x4. Example: after only
        // setViewModel on an already bound item, flags are 0x2, and 0x2 & 0x6 = 0x2, so the title
        // is re-read. With a null view model the TextView gets null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.mTitle;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
    }

}
