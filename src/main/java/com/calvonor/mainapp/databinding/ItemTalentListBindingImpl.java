/*
 * Concrete binding for item_talent_list that maps the root ConstraintLayout, the title and the
 * RecyclerView but binds no data to them. Its setters only store the view model and listener,
 * nothing is observed, and executeBindings only clears dirtyFlags. The views therefore keep
 * whatever state other code gives them.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.home.ItemAttentionViewModel;
import com.calvonor.mainapp.R;

public class ItemTalentListBindingImpl extends ItemTalentListBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * viewIds tells mapBindings to find tvTitle and recycler_view by id and place them at slots 1
     * and 2; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
            viewIds.put(R.id.tvTitle, 1);
            viewIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1L marks every bit as pending until invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1L;

    public ItemTalentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    public ItemTalentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: this binding registers no observables.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13556, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 is the only bit ever set, so executeBindings has nothing to do beyond
                // clearing it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        Object[] objArr = new Object[]{new Integer(variableId), variable};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13557, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Same ids as the row binding: 2 for the listener and 1 for the view model; any other id
        // returns false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemAttentionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // No dirty bit, notifyPropertyChanged or rebind request follows, so this call does not
        // refresh any view.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setViewModel(@Nullable ItemAttentionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after the first pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
