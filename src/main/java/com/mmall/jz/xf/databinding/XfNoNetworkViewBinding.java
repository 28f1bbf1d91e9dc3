/*
 * Declares the binding for the xf_no_network_view layout: the ImageView, the refresh TextView, the
 * NestedScrollView, the error TextView, and a bindable click handler that subclasses store through
 * setClickHandler. The static inflate and bind methods end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, using DataBindingUtil's default component when none is
 * passed. The one- and three-argument inflate and the one-argument bind first offer the call to
 * PatchProxy, and a supported result is returned instead.
 */
package com.mmall.jz.xf.databinding;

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
import com.mmall.jz.xf.R;

public abstract class XfNoNetworkViewBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView refreshButton;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView errorText;
    /**
     * Returned by getClickHandler; only subclasses write it, through setClickHandler.
     */
    @Bindable
    public android.view.View.OnClickListener mClickHandler;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields; the views
     * are the ones a subclass located while mapping the layout, stored as given.
     */
    public XfNoNetworkViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView refreshButton
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView errorText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.refreshButton = refreshButton;
        this.scrollView = scrollView;
        this.errorText = errorText;
    }
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);

    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static XfNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
        Object objects[] = {inflater};
        PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 817, new Class[]{LayoutInflater.class}, XfNoNetworkViewBinding.class);
        if (result.isSupported) {
            return (XfNoNetworkViewBinding) result.result;
        }

        // Passes to the two-argument overload, which inflates without a parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XfNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels boxed as a Byte in the patch argument array, while the declared
        // parameter type stays Boolean.TYPE.
        Object objects[] = {inflater, root, Byte.valueOf(attachToRoot ? (byte)1 : (byte)0)};
        PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 816, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, XfNoNetworkViewBinding.class);
        if (result.isSupported) {
            return (XfNoNetworkViewBinding) result.result;
        }

        // Supplies the default component and passes through to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XfNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.xf_no_network_view and returns the binding made for
        // it, cast to this type.
        return (XfNoNetworkViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xf_no_network_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static XfNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and attachToRoot false, so the caller must
        // add the returned root view itself.
        return (XfNoNetworkViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xf_no_network_view, null, false, bindingComponent);
    }
    public static XfNoNetworkViewBinding bind(@NonNull View view) {
        Object objects[] = {view};
        PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 818, new Class[]{View.class}, XfNoNetworkViewBinding.class);
        if (result.isSupported) {
            return (XfNoNetworkViewBinding) result.result;
        }

        // Uses the default component and passes through to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XfNoNetworkViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the binding for a view already inflated from this layout.
        return (XfNoNetworkViewBinding)bind(bindingComponent, view, R.layout.xf_no_network_view);
    }
}
