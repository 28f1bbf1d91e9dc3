/*
 * Abstract binding for the fragment_attention layout, whose only view reference is a
 * PullLoadMoreRecyclerView, plus bindable AttentionViewModel and click-listener variables. The
 * static inflate and bind methods let PatchProxy.proxy return a result first. Otherwise they call
 * the deprecated overloads with R.layout.fragment_attention and the default DataBindingUtil
 * component. Setters are left to the subclass; getters return the stored fields, which stay null
 * until set.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.home.AttentionViewModel;
import com.calvonor.mainapp.R;

public abstract class FragmentAttentionBinding extends ViewDataBinding {
    /**
     * Static hook handed to each PatchProxy.proxy call here; a supported result replaces the
     * inflate or bind work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;

    /**
     * Written by the subclass's setViewModel and read by getViewModel; the subclass watches this
     * object as observable local field 0.
     */
    @Bindable
    public AttentionViewModel mViewModel;
    /**
     * Written by setClickListener or by setVariable with id 2 in the subclass; may be null.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The recycler view arrives already resolved from the subclass's bindings array;
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    public FragmentAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, PullLoadMoreRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable AttentionViewModel viewModel);

    @Nullable
    public AttentionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 for true and 0 for false, since the proxy receives an
        // Object array; a supported result is returned as is.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12722, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentAttentionBinding.class);
        if (proxy.isSupported) {
            return (FragmentAttentionBinding) proxy.result;
        }
        // Uses DataBindingUtil's default component when the proxy does not handle the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_attention under root and casts the result, which holds
        // because that layout produces a FragmentAttentionBinding.
        return (FragmentAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_attention, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12723, new Class[]{LayoutInflater.class}, FragmentAttentionBinding.class);
        if (proxy.isSupported) {
            return (FragmentAttentionBinding) proxy.result;
        }
        // Without a parent, the deprecated overload inflates with a null root and attachToRoot
        // false, so the returned view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_attention, null, false, component);
    }

    public static FragmentAttentionBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12724, new Class[]{View.class}, FragmentAttentionBinding.class);
        if (proxy.isSupported) {
            return (FragmentAttentionBinding) proxy.result;
        }
        // Delegates with the default component; view must be the root of fragment_attention or the
        // cast fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAttentionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAttentionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_attention);
    }
}
