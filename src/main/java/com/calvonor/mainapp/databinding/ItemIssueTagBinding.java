/*
 * Declares the binding contract for the item_issue_tag layout, holding an IssueTagViewModel and a
 * click listener as bindable values whose setters a concrete subclass supplies. Factories reach
 * the layout in two ways: inflate builds a new view tree, optionally under a parent, and bind
 * wraps a view that already exists. The non-deprecated forms consult PatchProxy first. If it is
 * unsupported, they pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding with R.layout.item_issue_tag.
 */
package com.calvonor.mainapp.databinding;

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
import com.calvonor.content.handler.vm.search.IssueTagViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemIssueTagBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Written by the subclass's setViewModel, which also marks it dirty; executeBindings reads the
     * name from here.
     */
    @Bindable
    public IssueTagViewModel mViewModel;
    @Bindable
    public View.OnClickListener mOnClickListener;

    public ItemIssueTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable IssueTagViewModel issueTagViewModel);

    @Nullable
    public IssueTagViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemIssueTagBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13273, new Class[]{LayoutInflater.class}, ItemIssueTagBinding.class);
        return proxy.isSupported ? (ItemIssueTagBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIssueTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot goes into the proxy's argument array as a byte, 1 or 0; when the proxy is
        // unsupported, the three arguments are forwarded unchanged.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 13272, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemIssueTagBinding.class);
        return proxy.isSupported ? (ItemIssueTagBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIssueTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout parameters
        // and the view is not added to it.
        return (ItemIssueTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_issue_tag, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemIssueTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null root with attachToRoot false.
        return (ItemIssueTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_issue_tag, null, false, component);
    }

    public static ItemIssueTagBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13274, new Class[]{View.class}, ItemIssueTagBinding.class);
        return proxy.isSupported ? (ItemIssueTagBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIssueTagBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must come from R.layout.item_issue_tag, since the layout id decides which
        // binding class is built.
        return (ItemIssueTagBinding) ViewDataBinding.bind(obj, view, R.layout.item_issue_tag);
    }
}
