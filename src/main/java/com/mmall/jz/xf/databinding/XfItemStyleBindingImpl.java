/*
 * Holds the view references for the xf_item_style layout: the root FrameLayout and the SpinKitView
 * registered under spin_kit. The constructor maps the layout's views into a two-slot array, passes
 * the spinner to the base class and marks everything dirty. setVariable routes only the
 * clickListener variable, to setOnClickListener. executeBindings only clears the dirty flags, so
 * no view property is ever written from a bound value.
 */
package com.mmall.jz.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.BR;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.widget.spinkit.SpinKitView;

public class XfItemStyleBindingImpl extends XfItemStyleBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 1 of the bindings array receives the view with id spin_kit; index 0 is left for
        // the root, which is why mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.spin_kit, 1);
    }

    // views
    @NonNull
    public final FrameLayout frameLayout;

    public XfItemStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public XfItemStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so nothing is registered for change callbacks
        // and onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (SpinKitView) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // The root's tag was only needed by mapBindings to find this view, so it is cleared once
        // the view is captured.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 767, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized(this) {
                // 0x2 is the only bit this class sets; any non-zero value keeps hasPendingBindings
                // true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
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
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{new Integer(variableId),variable}, this, changeQuickRedirect, false, 768, new Class[]{Integer.TYPE,Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A non-listener passed under the clickListener id fails the cast with
            // ClassCastException; any other id returns false and changes nothing.
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Only the field is stored; no dirty bit or rebind follows, since executeBindings never
        // reads the listener.
        this.mOnClickListener = onClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
