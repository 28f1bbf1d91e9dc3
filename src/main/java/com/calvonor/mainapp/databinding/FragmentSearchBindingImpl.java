/*
 * Concrete binding for the search layout, whose root view is the recycler itself. The constructor
 * maps one binding slot, passes it up as recyclerView and marks the binding dirty. No expressions
 * are evaluated. dirtyFlags is the only state: invalidateAll sets it to 4, executeBindings clears
 * it and hasPendingBindings reads it, while the two setters only store their values.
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
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.search.SearchMainViewModel;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // 视图id到绑定数组下标的映射
    @Nullable
    public static final SparseIntArray viewIdsMap = null;

    // 记录当前容器的状态
    public long dirtyFlags = -1;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because only the root view is bound; viewIdsMap is null since no
        // child ids need mapping.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdsMap));
    }

    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] holds the root, so the layout's root element must be a
        // PullLoadMoreRecyclerView or this cast throws.
        super(bindingComponent, root, 0,
                (PullLoadMoreRecyclerView) bindings[0]);
        // The root and recyclerView are the same object, so this clears the root's layout tag
        // before setRootTag attaches this binding to it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Changes dirtyFlags from its initial -1 to 4 and requests a rebind. If the proxy handles
        // the call, the flag stays -1, which still reads as pending.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // 关闭刷新标识
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction dirtyFlags is 4 (or -1), so this returns true.
            // After executeBindings it is 0, and this returns false until invalidateAll runs
            // again.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12820, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // dirtyFlags默认为-1，赋值为4以标记需要刷新
            dirtyFlags = 4;
        }
        requestRebind();

    }

    // 按变量id设置绑定变量
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12821, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Id 2 selects the click listener and id 1 the view model. Any other id returns false so
        // the caller can tell the value was not consumed.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((SearchMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable SearchMainViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    // 监听动态变量的变化
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, matching the zero local fields passed to the parent.
        return false;
    }


}
