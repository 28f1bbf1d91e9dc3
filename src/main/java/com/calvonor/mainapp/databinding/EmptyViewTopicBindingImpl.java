/*
 * Fills the topic empty-view binding from an inflated tree of four views and keeps a minimal
 * dirty-state cycle for the data binding runtime. mapBindings walks the tree with four slots,
 * placing the ConstraintLayout root at index 0 and the views listed in sViewsWithIds at 1 to 3.
 * The array constructor casts each slot to its field type, clears the root tag, records this
 * binding on the root and invalidates. invalidateAll and executeBindings set and clear mDirtyFlags
 * under this object's lock, and hasPendingBindings reads it there too.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class EmptyViewTopicBindingImpl extends EmptyViewTopicBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 makes a freshly built instance count as having pending bindings until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public EmptyViewTopicBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public EmptyViewTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts follow sViewsWithIds, so slot 2 must be the
        // LinearLayout and slot 0 the ConstraintLayout root.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        this.constraintLayout.setTag(null);

        setRootTag(root);

        // Invalidating here means a rebind is scheduled as soon as the binding is created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lets a loaded Robust patch replace this method
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12705, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the initial -1 or the 4 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false,
                12706, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // For example, setVariable(1, vm) stores vm as the view model and returns true;
        // setVariable(3, x) returns false and changes nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.mmall.jz.handler.framework.viewmodel.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mmall.jz.handler.framework.viewmodel.ViewModel ViewModel) {

        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered for this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here, so the stored listener and view model never reach the
            // layout through this binding.
            mDirtyFlags = 0;
        }
    }

    static {
        // Indices 1 to 3 line up with the constructor's casts to ImageView, LinearLayout and
        // TextView; reordering them would make those casts fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }


}
