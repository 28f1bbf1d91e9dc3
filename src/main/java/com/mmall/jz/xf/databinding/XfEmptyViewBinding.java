/*
 * Binds the xf_empty_view layout, whose NestedScrollView root holds an ImageView and a message
 * TextView, and carries two bindable variables: a ViewModel and a click listener. The static
 * inflate and bind methods are the entry points. The ones without a component argument first offer
 * the call to the Robust PatchProxy hook. If no patch handles it, they pass the default
 * DataBindingUtil component to the deprecated overloads, which hand R.layout.xf_empty_view to
 * ViewDataBinding. Subclasses supply the setters, and the getters here read the fields back.
 */
package com.mmall.jz.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.mmall.jz.xf.R;

/**
 * 空界面布局
 */

public abstract class XfEmptyViewBinding extends ViewDataBinding {
    /**
     * Hot-patch slot that PatchProxy.proxy checks in the static methods below; while it holds no
     * patch, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Written by the subclass setters and returned by getViewModel; it starts null.
     */
    @Bindable
    public ViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Filled once by the constructor from the array built by mapBindings.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView messageView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0.
     */
    public XfEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, NestedScrollView scrollView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.messageView = messageView;
    }
    /**
     * setVariable in the subclass routes BR.viewModel here.
     */
    public abstract void setViewModel(@Nullable ViewModel viewModel);
    @Nullable
    public ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * attachToRoot is boxed as a Byte of 1 or 0 in the patch argument array; unpatched, the call
     * reaches the overload that takes the default component.
     */
    @NonNull
    public static XfEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 738, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, XfEmptyViewBinding.class);
        if (patch.isSupported) {
            return (XfEmptyViewBinding) patch.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the actual work: inflateInternal inflates R.layout.xf_empty_view under root, attaching
     * it only when attachToRoot is true, and the result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static XfEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (XfEmptyViewBinding)ViewDataBinding.<XfEmptyViewBinding>inflateInternal(inflater, R.layout.xf_empty_view, root, attachToRoot, component);
    }

    /**
     * Parent-less form, which ends in inflateInternal with a null root and attachToRoot false.
     */
    @NonNull
    public static XfEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 739, new Class[]{LayoutInflater.class}, XfEmptyViewBinding.class);
        return patch.isSupported ? (XfEmptyViewBinding) patch.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XfEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (XfEmptyViewBinding)ViewDataBinding.<XfEmptyViewBinding>inflateInternal(inflater, R.layout.xf_empty_view, null, false, component);
    }

    /**
     * Expects a view already inflated from R.layout.xf_empty_view.
     */
    public static XfEmptyViewBinding bind(@NonNull View view) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 740, new Class[]{View.class}, XfEmptyViewBinding.class);
        return patch.isSupported ? (XfEmptyViewBinding) patch.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XfEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (XfEmptyViewBinding)bind(component, view, R.layout.xf_empty_view);
    }
}
