/*
 * Abstract data binding for the item_case_img_list layout, which exposes a single RoundImageView
 * and holds a bindable view model and click listener for a subclass to apply. The overloads
 * without a component consult PatchProxy.proxy first and use its result only when isSupported is
 * true, then fall back to DataBindingUtil.getDefaultComponent(). The overloads with a component
 * inflate or bind R.layout.item_case_img_list through ViewDataBinding and cast to this type.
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
import com.calvonor.content.handler.vm.content.ItemCaseImgViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemCaseImgListBinding extends ViewDataBinding {
    /**
     * Each PatchProxy.proxy call in the static factories reads this, and it is not assigned
     * anywhere in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RoundImageView imageView;
    /**
     * Both bindable fields are public, and the subclass reads them directly when it rebinds.
     * Writing them without the setters skips any dirty marking the subclass does.
     */
    @Bindable
    public ItemCaseImgViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;

    public ItemCaseImgListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable ItemCaseImgViewModel viewModel);

    @Nullable
    public ItemCaseImgViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemCaseImgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When isSupported is false, the proxy result is ignored and the original attachToRoot
        // boolean is passed on, not the boxed Byte.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12947, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCaseImgListBinding.class);
        return proxyResult.isSupported ? (ItemCaseImgListBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseImgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCaseImgListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_case_img_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCaseImgListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12948, new Class[]{LayoutInflater.class}, ItemCaseImgListBinding.class);
        return proxyResult.isSupported ? (ItemCaseImgListBinding) proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseImgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the layout is inflated detached, and the caller attaches
        // getRoot() itself.
        return (ItemCaseImgListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_case_img_list, null, false, component);
    }

    public static ItemCaseImgListBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12949, new Class[]{View.class}, ItemCaseImgListBinding.class);
        return proxyResult.isSupported ? (ItemCaseImgListBinding) proxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCaseImgListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_case_img_list.
        return (ItemCaseImgListBinding) ViewDataBinding.bind(component, view, R.layout.item_case_img_list);
    }
}
