/*
 * Abstract binding for the empty_wish layout: it holds the image, scroll container and message
 * views found by the subclass, plus two bindable variables, a click listener and a ViewModel. The
 * static inflate and bind methods first let PatchProxy.proxy supply a result. If the proxy does
 * not, they call the deprecated overloads, which pass R.layout.empty_wish to ViewDataBinding so
 * the framework builds the concrete binding. Setters are abstract so the subclass decides how a
 * new value is recorded, while the getters just return the stored fields.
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

public abstract class EmptyWishBinding extends ViewDataBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call in this class; when the proxy reports a
     * call as supported, its result is returned and the normal inflate or bind path is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView messageText;

    /**
     * Written by the subclass's setClickListener and returned as is by getClickListener; null
     * until a listener is set.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ViewModel mViewModel;

    /**
     * Receives views the subclass has already pulled from its bindings array; the message argument
     * is stored as messageText, and _localFieldCount goes to ViewDataBinding as the number of
     * observed fields.
     */
    public EmptyWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageView, NestedScrollView nestedScrollView, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.nestedScrollView = nestedScrollView;
        this.messageText = message;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable ViewModel viewModel);

    @Nullable
    public ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EmptyWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The attach flag is boxed as a Byte, 1 for true and 0 for false, because the proxy takes
        // its arguments as an Object array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12712, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, EmptyWishBinding.class);
        if (proxy.isSupported) {
            return (EmptyWishBinding) proxy.result;
        }
        // Falls back to DataBindingUtil's default binding component when the proxy does not handle
        // the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.empty_wish under root; when attachToRoot is true the new views are
        // added to root, and the cast holds because this layout yields an EmptyWishBinding.
        return (EmptyWishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_wish, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyWishBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12713, new Class[]{LayoutInflater.class}, EmptyWishBinding.class);
        if (proxy.isSupported) {
            return (EmptyWishBinding) proxy.result;
        }
        // Without a parent, the deprecated overload inflates with a null root and attachToRoot
        // false, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EmptyWishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_wish, null, false, component);
    }

    public static EmptyWishBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12714, new Class[]{View.class}, EmptyWishBinding.class);
        if (proxy.isSupported) {
            return (EmptyWishBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyWishBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with R.layout.empty_wish, so view must be the root of
        // that layout for the cast to succeed.
        return (EmptyWishBinding) ViewDataBinding.bind(component, view, R.layout.empty_wish);
    }
}
