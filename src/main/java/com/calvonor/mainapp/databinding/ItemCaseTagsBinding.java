/*
 * Gives typed access to the item_case_tags layout, whose one bound view is a TagFlowLayout, plus a
 * bindable click listener and an ItemCaseTagsViewModel. Callers obtain an instance through the
 * static inflate or bind methods. These consult PatchProxy first and return its answer only when
 * isSupported is true. Otherwise they fall back to the component-taking overloads with
 * DataBindingUtil's default component. The two setters are abstract, and the getters return
 * whatever the subclass stored in mOnClickListener and mViewModel.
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
import com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout;
import com.calvonor.content.handler.vm.content.ItemCaseTagsViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemCaseTagsBinding extends ViewDataBinding {
    /**
     * Redirect handed to each proxied static method; when the proxy does not report isSupported,
     * the method runs its own fallback.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TagFlowLayout tagLayout;
    @Bindable
    public View.OnClickListener mOnClickListener;
    @Bindable
    public ItemCaseTagsViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class, which sizes its observable-field tracking from it;
     * tagLayout is fixed at construction.
     */
    public ItemCaseTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TagFlowLayout tagLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable ItemCaseTagsViewModel viewModel);

    @Nullable
    public ItemCaseTagsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCaseTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is wrapped as a Byte, 1 for true and 0 for false, to fit the Object argument
        // array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 12991,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemCaseTagsBinding.class);
        if (result.isSupported) {
            return (ItemCaseTagsBinding) result.result;
        }
        // Example: inflate(inflater, parent, false) with no supported redirect becomes
        // inflate(inflater, parent, false, DataBindingUtil.getDefaultComponent()).
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_case_tags and returns its binding typed as this class; passing
        // attachToRoot true adds the tree to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_case_tags, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCaseTagsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12992,
                new Class[]{LayoutInflater.class}, ItemCaseTagsBinding.class);
        if (result.isSupported) {
            return (ItemCaseTagsBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_case_tags, null, false, component);
    }

    public static ItemCaseTagsBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12993,
                new Class[]{View.class}, ItemCaseTagsBinding.class);
        if (result.isSupported) {
            return (ItemCaseTagsBinding) result.result;
        }
        // Binds an already-inflated view with the default component unless a supported redirect
        // answers first.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCaseTagsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_case_tags.
        return (ItemCaseTagsBinding) ViewDataBinding.bind(component, view, R.layout.item_case_tags);
    }
}
