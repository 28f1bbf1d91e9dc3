/*
 * Abstract binding for the follow_empty_view layout, with the same shape as the empty-wish
 * binding: an image, a NestedScrollView container and a message TextView, plus bindable
 * click-listener and ViewModel variables. Each static inflate or bind entry first asks
 * PatchProxy.proxy for a result. Otherwise it forwards to a deprecated overload that gives
 * R.layout.follow_empty_view and DataBindingUtil's default component to ViewDataBinding. The
 * subclass implements the setters, and the getters read back whatever the setters stored.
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

public abstract class FollowEmptyViewBinding extends ViewDataBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call below; a supported result replaces the
     * inflate or bind call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView messageText;

    /**
     * Set by the subclass's setClickListener and returned by getClickListener; null until
     * assigned.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * Set through setViewModel or through setVariable with id 1 in the subclass; read back by
     * getViewModel.
     */
    @Bindable
    public ViewModel mViewModel;

    /**
     * Stores the views the subclass found; the message parameter becomes messageText, and
     * _localFieldCount is handed to ViewDataBinding.
     */
    public FollowEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static FollowEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The attachToRoot boolean is boxed as a Byte, 1 or 0, to fit the proxy's Object array;
        // when proxy.isSupported is true its result is returned instead.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12717, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FollowEmptyViewBinding.class);
        if (proxy.isSupported) {
            return (FollowEmptyViewBinding) proxy.result;
        }
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.follow_empty_view and casts the result, which holds only because that
        // layout produces a FollowEmptyViewBinding.
        return (FollowEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.follow_empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static FollowEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12718, new Class[]{LayoutInflater.class}, FollowEmptyViewBinding.class);
        if (proxy.isSupported) {
            return (FollowEmptyViewBinding) proxy.result;
        }
        // Without a parent, the deprecated overload uses a null root and attachToRoot false, so
        // the views are created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FollowEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.follow_empty_view, null, false, component);
    }

    public static FollowEmptyViewBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12719, new Class[]{View.class}, FollowEmptyViewBinding.class);
        if (proxy.isSupported) {
            return (FollowEmptyViewBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view as R.layout.follow_empty_view; the cast requires view to be that
        // layout's root.
        return (FollowEmptyViewBinding) ViewDataBinding.bind(component, view, R.layout.follow_empty_view);
    }
}
