/*
 * Binding type for custom_compilation_view: it exposes the title TextView and two bindable
 * variables, a click listener and an ItemCompilationViewModel, and leaves both setters to the
 * concrete subclass. Callers obtain instances through inflate or bind. The three non-deprecated
 * factories try PatchProxy first and return its result when it reports isSupported; otherwise they
 * delegate to the deprecated overloads using DataBindingUtil's default component, and those ask
 * ViewDataBinding to inflate or bind the layout and cast the result.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel;

public abstract class CustomCompilationViewBinding extends ViewDataBinding {
    /**
     * Patch hook consulted by the factories below; a factory's own body runs only when the proxy
     * result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Title view from the layout, supplied by the subclass constructor.
     */
    @NonNull
    public final TextView titleView;
    /**
     * Variable id 2 in the subclass setVariable.
     */
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * Variable id 1; the subclass setter marks the binding dirty, which makes the next pass
     * re-read the compilation title.
     */
    @Bindable
    public ItemCompilationViewModel viewModel;

    public CustomCompilationViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setViewModel(@Nullable ItemCompilationViewModel viewModel);

    @Nullable
    public ItemCompilationViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CustomCompilationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as Byte 1 or 0 to fit the Object argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12614, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CustomCompilationViewBinding.class);
        if (proxyResult.isSupported) {
            return (CustomCompilationViewBinding) proxyResult.result;
        }
        return CustomCompilationViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches the inflated layout to root only when attachToRoot is true; root may be null.
     */
    @Deprecated
    @NonNull
    public static CustomCompilationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CustomCompilationViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_compilation_view, root, attachToRoot, component);
    }

    /**
     * Produces a detached binding with no parent, via the two-argument overload.
     */
    @NonNull
    public static CustomCompilationViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12615, new Class[]{LayoutInflater.class}, CustomCompilationViewBinding.class);
        if (proxyResult.isSupported) {
            return (CustomCompilationViewBinding) proxyResult.result;
        }
        return CustomCompilationViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomCompilationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CustomCompilationViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_compilation_view, null, false, component);
    }

    /**
     * For a view already inflated from custom_compilation_view; the cast assumes the view's layout
     * matches.
     */
    public static CustomCompilationViewBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12616, new Class[]{View.class}, CustomCompilationViewBinding.class);
        if (proxyResult.isSupported) {
            return (CustomCompilationViewBinding) proxyResult.result;
        }
        return CustomCompilationViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomCompilationViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomCompilationViewBinding) ViewDataBinding.bind(component, view, R.layout.custom_compilation_view);
    }
}
