/*
 * Gives typed access to the empty_publish layout: an image, a message text and the scroll
 * container at its root, plus two bindable variables, a view model and a click listener. Each
 * static factory first asks PatchProxy for a result and returns that result if one is supported.
 * Otherwise it falls through to ViewDataBinding, which builds the concrete subclass for the
 * layout, and that subclass decides how the variables are stored. The view fields are fixed at
 * construction, so callers inflate or bind first and set the variables afterwards.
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

/**
 * 空状态 已发布-ViewBinding对象
 */
public abstract class EmptyPublishBinding extends ViewDataBinding {
    /**
     * Static hook handed to PatchProxy on every factory call below; the factories only take the
     * proxy's result when it reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    public ViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvMessage;

    public EmptyPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageView, NestedScrollView scrollView,
                               TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.tvMessage = tvMessage;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ViewModel viewModel);

    @NonNull
    public static EmptyPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed into a Byte so the Object array can hold it: inflate(i, parent,
        // true) passes Byte 1 and false passes Byte 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte((attachToRoot) ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12677, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, EmptyPublishBinding.class);
        if (result.isSupported) {
            return (EmptyPublishBinding) result.result;
        }
        // Falls back to the default component, which is null unless one has been registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.empty_publish, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyPublishBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12678, new Class[]{LayoutInflater.class}, EmptyPublishBinding.class);
        if (result.isSupported) {
            return (EmptyPublishBinding) result.result;
        }
        // No parent is given, so the layout's root parameters are not resolved against a container
        // until the caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.empty_publish, null, false, component);
    }

    public static EmptyPublishBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12679, new Class[]{View.class}, EmptyPublishBinding.class);
        if (result.isSupported) {
            return (EmptyPublishBinding) result.result;
        }
        // view must be the root of an inflated empty_publish layout, because the binding is looked
        // up or created by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyPublishBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the runtime can create or return the binding that matches this
        // layout.
        return ViewDataBinding.bind(component, view, R.layout.empty_publish);
    }
}
