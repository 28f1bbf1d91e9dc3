/*
 * Typed binding for the bottom_bar layout. It has two named child views, imageView and textView,
 * and two bindable variables, a BottomBarViewModel and a click listener. The variable setters are
 * abstract, so their effect on the views is left to a concrete subclass. Each non-deprecated
 * static factory gives PatchProxy the first chance to return a result. Otherwise it forwards to a
 * deprecated overload with DataBindingUtil.getDefaultComponent(), which calls into ViewDataBinding
 * to inflate or wrap bottom_bar.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.home.BottomBarViewModel;
import com.calvonor.mainapp.R;

public abstract class BottomBarBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    public BottomBarViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * _localFieldCount is the number of observable fields tracked. imageView and textView are the
     * views found when the layout is mapped.
     */
    public BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public @Nullable
    View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract: how the listener reaches imageView or textView is up to the implementing subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public @Nullable
    BottomBarViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BottomBarViewModel viewModel);

    @NonNull
    public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A supported PatchProxy result is returned without inflating; attachToRoot travels in the
        // argument array as a Byte of 1 or 0.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12585, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, BottomBarBinding.class);
        if (patchProxyResult.isSupported) {
            return (BottomBarBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.bottom_bar under root and returns its binding; with a
        // null root attachToRoot has no effect.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_bar, root, attachToRoot, component);
    }

    @NonNull
    public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12586, new Class[]{LayoutInflater.class}, BottomBarBinding.class);
        if (patchProxyResult.isSupported) {
            return (BottomBarBinding) patchProxyResult.result;
        }
        // The overload below inflates bottom_bar with no parent and without attaching, leaving
        // placement to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_bar, null, false, component);
    }

    public static BottomBarBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12587, new Class[]{View.class}, BottomBarBinding.class);
        if (patchProxyResult.isSupported) {
            return (BottomBarBinding) patchProxyResult.result;
        }
        // Default-component path for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what ViewDataBinding.bind returns, so view is expected to be the root of an
        // inflated bottom_bar.
        return (BottomBarBinding) ViewDataBinding.bind(component, view, R.layout.bottom_bar);
    }
}
