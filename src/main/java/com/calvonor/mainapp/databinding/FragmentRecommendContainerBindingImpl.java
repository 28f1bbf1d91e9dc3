/*
 * Concrete binding for the recommend container layout. Its constructor maps the inflated hierarchy
 * into a three-slot array, hands the two child views to the abstract parent and marks the binding
 * dirty. No layout expressions are evaluated: executeBindings only clears the dirty state, the
 * setters store values without scheduling work, and onFieldChange reports no change. As a result,
 * dirtyFlags is the only state that moves between calls.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.home.RecommendContainerViewModel;
import com.calvonor.library.frame.base.adapter.APSTSViewPager;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.pageindicator.MagicIndicator;

public class FragmentRecommendContainerBindingImpl extends FragmentRecommendContainerBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // 视图id到绑定数组下标的映射
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // These indices must match the casts in the three-argument constructor, since mapBindings
        // stores each matching view at its index. Swapping them would cast the pager to
        // MagicIndicator and throw.
        viewIdsMap.put(R.id.magicIndicator, 1);
        viewIdsMap.put(R.id.viewPager, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // 记录当前容器的状态
    public long dirtyFlags = -1;

    /**
     * Three slots are requested: index 0 for the root plus the two ids registered in viewIdsMap.
     * includes is null because no included layouts are bound.
     */
    public FragmentRecommendContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdsMap));
    }

    public FragmentRecommendContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MagicIndicator) bindings[1],
                (APSTSViewPager) bindings[2]);
        // 根容器
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root container; setRootTag then associates this binding
        // with root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set dirtyFlags to -1, so a new binding starts
        // pending either way: 4 if invalidateAll runs, or -1 if the proxy handles it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Uses the same monitor as invalidateAll and hasPendingBindings, so this clear cannot
        // interleave with a concurrent write of 4.
        synchronized (this) {
            // 关闭刷新标识
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1. A binding therefore
            // reports pending until executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // When the proxy handles the call, neither the flag write nor requestRebind happens here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12815, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // dirtyFlags默认为-1，赋值为4以标记需要刷新
            dirtyFlags = 4;
        }
        // Requested after the lock is released, so the base class schedules the rebind without
        // this monitor held.
        requestRebind();

    }

    // 按变量id设置绑定变量
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12816, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Example: setVariable(2, listener) stores the listener and returns true, while
        // setVariable(3, x) changes nothing and returns false. A wrongly typed value for id 1 or 2
        // throws ClassCastException; null is accepted.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((RecommendContainerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable RecommendContainerViewModel viewModel) {
        // Only assigns the inherited field; no flag is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.viewModel = viewModel;
    }


    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    // 监听动态变量的变化
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because the parent was built with zero local fields and
        // none are registered for observation.
        return false;
    }


}
