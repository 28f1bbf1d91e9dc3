/*
 * Declares the binding surface for the content_empty_view layout: an image, a message text view
 * and the scroll view that is the layout's root, plus click-listener and view-model variables. The
 * static inflate and bind overloads all resolve to that one layout resource, and the overloads
 * without a component use DataBindingUtil's default one. The subclass supplies the setters.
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

public abstract class ContentEmptyViewBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    public View.OnClickListener mOnClickListener;
    /**
     * Typed as the framework ViewModel base class, so any view model subclass can be assigned.
     */
    @Bindable
    public ViewModel mViewModel;
    @NonNull
    public final ImageView imageView;
    /**
     * Bound from index 0, the root of the layout.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView messageView;

    /**
     * localFieldCount is the number of observable slots. The subclass passes 0 because nothing
     * here is observed.
     */
    public ContentEmptyViewBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView, NestedScrollView scrollView
            , TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.messageView = messageView;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Nullable
    public ViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ContentEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // The flag is boxed as a Byte, 1 or 0, because the proxy takes an object array.
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12601, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ContentEmptyViewBinding.class);
        if (proxy2.isSupported) {
            return (ContentEmptyViewBinding) proxy2.result;
        }
        // Delegates to the overload that takes a component, using the library's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ContentEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates content_empty_view and returns its binding. Attaching to root happens only if
        // attachToRoot is true.
        return (ContentEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static ContentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12602, new Class[]{LayoutInflater.class}, ContentEmptyViewBinding.class);
        if (proxy2.isSupported) {
            return (ContentEmptyViewBinding) proxy2.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must place the root view.
        return (ContentEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_empty_view, null, false, component);
    }

    public static ContentEmptyViewBinding bind(@NonNull View view) {
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12603, new Class[]{View.class}, ContentEmptyViewBinding.class);
        if (proxy2.isSupported) {
            return (ContentEmptyViewBinding) proxy2.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ContentEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from content_empty_view instead of inflating a new one.
        return (ContentEmptyViewBinding) ViewDataBinding.bind(component, view, R.layout.content_empty_view);
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setViewModel(@Nullable ViewModel viewModel);
}
