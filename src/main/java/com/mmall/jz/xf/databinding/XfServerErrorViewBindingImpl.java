/*
 * Concrete binding for the server error layout, working from the 4-slot array that mapBindings
 * fills. Slot 0 holds the NestedScrollView root, and sViewsWithIds maps the iv, tvError and
 * refresh ids to slots 1 to 3. The constructor hands those slots to the base class, tags the root
 * and calls invalidateAll. Binding state is the mDirtyFlags word, always read and written under
 * the instance lock: invalidateAll sets it to 0x2 and schedules a rebind, hasPendingBindings tests
 * it, and executeBindings resets it to zero without touching any view. setVariable accepts only
 * the click-listener id.
 */
package com.mmall.jz.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.BR;
import com.mmall.jz.xf.R;

public class XfServerErrorViewBindingImpl extends XfServerErrorViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the casts in the three-argument constructor: iv goes to
        // slot 1 as an ImageView, tvError to slot 2 and refresh to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tvError, 2);
        sViewsWithIds.put(R.id.refresh, 3);
    }

    public XfServerErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root in slot 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public XfServerErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields matches onFieldChange always returning false, since nothing
        // observable is tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[2]
            );
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flags start at
        // 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the proxy takes the call, the flags are left unchanged and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 833, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as the 0x2 from invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 834, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Any other id returns false; a non-listener object under this id fails the cast with
        // ClassCastException.
        if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the listener; it sets no dirty bit and requests no rebind.
        this.mClickListener = ClickListener;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
