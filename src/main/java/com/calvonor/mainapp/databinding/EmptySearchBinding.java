/*
 * Gives typed access to the empty_search layout: an image, a message text and the root scroll
 * container, plus two bindable variables, a view model and a click listener. Every static factory
 * first calls PatchProxy and returns a supported result as is. Failing that, it delegates to
 * ViewDataBinding with the layout id, and the runtime creates the concrete subclass. That subclass
 * stores the variables and supplies the three views, which cannot change after construction.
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
 * 空状态 搜索无结果-ViewBinding对象
 */
public abstract class EmptySearchBinding extends ViewDataBinding {
    /**
     * Static hook handed to PatchProxy by the factories; a proxied result is taken only when the
     * call is reported supported.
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

    public EmptySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static EmptySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot goes into the array as a Byte: true becomes 1 and false becomes 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte((attachToRoot) ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12687, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, EmptySearchBinding.class);
        if (result.isSupported) {
            return (EmptySearchBinding) result.result;
        }
        // Uses the default component, which is null unless one was registered, then inflates
        // through the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is only used for layout parameters and the view is
        // returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.empty_search, root, attachToRoot, component);
    }

    @NonNull
    public static EmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12688, new Class[]{LayoutInflater.class}, EmptySearchBinding.class);
        if (result.isSupported) {
            return (EmptySearchBinding) result.result;
        }
        // Without a parent, the root's layout parameters stay unresolved until the caller places
        // the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.empty_search, null, false, component);
    }

    public static EmptySearchBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12689, new Class[]{View.class}, EmptySearchBinding.class);
        if (result.isSupported) {
            return (EmptySearchBinding) result.result;
        }
        // view must be the root of an empty_search layout so the lookup by layout id yields this
        // binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding to create or return for view.
        return ViewDataBinding.bind(component, view, R.layout.empty_search);
    }
}
