/*
 * Declares the binding type for the empty_publish2 layout. It holds the layout's three views, the
 * two bindable variables with their getters, and static factories that inflate or bind the layout.
 * The overloads without a component first offer the call to PatchProxy, then fall back to
 * DataBindingUtil's default component. They delegate to the deprecated overloads, which do the
 * work through inflateInternal or ViewDataBinding.bind with R.layout.empty_publish2. Subclasses
 * supply the setters and the binding logic.
 */
package com.calvonor.mainapp.databinding;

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
import com.calvonor.mainapp.R;

public abstract class EmptyPublish2Binding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView messageView;
    /**
     * Written by the subclass setters and returned unchanged by the getters below.
     */
    @Bindable
    public ViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * _localFieldCount is how many observables the subclass may register; the three views arrive
     * already cast from the subclass's bindings array.
     */
    public EmptyPublish2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageView, NestedScrollView scrollView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.messageView = messageView;
    }

    public abstract void setViewModel(@Nullable ViewModel viewModel);


    @Nullable
    public ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static EmptyPublish2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 in the proxy's argument array, while the
        // declared parameter type stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12672, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, EmptyPublish2Binding.class);
        return proxy.isSupported ? (EmptyPublish2Binding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyPublish2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params to the inflated view, which is added to root only when
        // attachToRoot is true.
        return (EmptyPublish2Binding) inflateInternal(inflater, R.layout.empty_publish2, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyPublish2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12673, new Class[]{LayoutInflater.class}, EmptyPublish2Binding.class);
        return proxy.isSupported ? (EmptyPublish2Binding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyPublish2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned view is detached and has no parent layout
        // params.
        return (EmptyPublish2Binding) inflateInternal(inflater, R.layout.empty_publish2, null, false, component);
    }

    public static EmptyPublish2Binding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12674, new Class[]{View.class}, EmptyPublish2Binding.class);
        return proxy.isSupported ? (EmptyPublish2Binding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyPublish2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view tree instead of inflating a new one.
        return (EmptyPublish2Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.empty_publish2);
    }
}
