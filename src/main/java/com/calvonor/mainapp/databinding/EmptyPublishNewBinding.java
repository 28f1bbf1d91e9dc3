/*
 * Gives typed access to the empty_publish_new layout, whose only bound view is the scroll
 * container at its root, plus two bindable variables, a view model and a click listener. The
 * static inflate and bind factories ask PatchProxy first and return its result when the call is
 * supported. Otherwise they hand the layout id to ViewDataBinding, which creates the concrete
 * subclass. That subclass stores the variables, and the single view field is fixed when the
 * binding is built.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * 空状态 已发布(新版)-ViewBinding对象
 */
public abstract class EmptyPublishNewBinding extends ViewDataBinding {
    /**
     * Static hook passed to PatchProxy by each factory below; its proxied result is used only when
     * PatchProxy marks the call supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    public ViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final NestedScrollView scrollView;

    public EmptyPublishNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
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
    public static EmptyPublishNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean becomes Byte 1 or 0 so it fits the Object array; inflate(i, parent, false)
        // sends Byte 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte((attachToRoot) ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12682, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, EmptyPublishNewBinding.class);
        if (result.isSupported) {
            return (EmptyPublishNewBinding) result.result;
        }
        // Uses the default component, null when none was registered, then inflates as the overload
        // below does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyPublishNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is attached to only when attachToRoot is true; otherwise it just supplies layout
        // parameters for the new root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.empty_publish_new, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyPublishNewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12683, new Class[]{LayoutInflater.class}, EmptyPublishNewBinding.class);
        if (result.isSupported) {
            return (EmptyPublishNewBinding) result.result;
        }
        // No parent is passed, so the returned root has no container until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyPublishNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflating with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.empty_publish_new, null, false, component);
    }

    public static EmptyPublishNewBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12684, new Class[]{View.class}, EmptyPublishNewBinding.class);
        if (result.isSupported) {
            return (EmptyPublishNewBinding) result.result;
        }
        // view must be the root of an inflated empty_publish_new layout for the lookup by layout
        // id to find or create the right binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyPublishNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the runtime creates or returns for view.
        return ViewDataBinding.bind(component, view, R.layout.empty_publish_new);
    }
}
