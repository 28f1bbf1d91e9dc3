/*
 * Abstract data binding for the item_case_image layout. It exposes the layout's DragPhotoView and
 * ProgressBar and two bindable variables, a view model and a click listener, whose setters a
 * subclass supplies. The static inflate and bind overloads without a component first call
 * PatchProxy.proxy and return its result when isSupported is true. Otherwise they pass
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes a component, which
 * hands R.layout.item_case_image to ViewDataBinding and casts the result.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.business.picture.DragPhotoView;
import com.calvonor.content.handler.vm.content.ItemCaseImgViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemCaseImageBinding extends ViewDataBinding {
    /**
     * Every static factory below passes this to PatchProxy.proxy along with its arguments, and
     * nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final DragPhotoView photoView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * This field is only stored here. setViewModel is abstract, so the subclass decides whether a
     * new value marks the binding dirty and triggers a rebind.
     */
    @Bindable
    public ItemCaseImgViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The two views must be the ones mapped from the layout, because both fields are final and
     * declared non-null.
     */
    public ItemCaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   DragPhotoView photoView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.progressBar = progressBar;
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
    public static ItemCaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 or 0, for the argument array. When the proxy result
        // is not supported, the call falls through to the component overload with the default
        // component.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12942, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCaseImageBinding.class);
        return proxyResult.isSupported ? (ItemCaseImageBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCaseImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_case_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCaseImageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12943, new Class[]{LayoutInflater.class}, ItemCaseImageBinding.class);
        return proxyResult.isSupported ? (ItemCaseImageBinding) proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated layout stays unattached, so the
        // caller must add getRoot() to a parent itself.
        return (ItemCaseImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_case_image, null, false, component);
    }

    public static ItemCaseImageBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12944, new Class[]{View.class}, ItemCaseImageBinding.class);
        return proxyResult.isSupported ? (ItemCaseImageBinding) proxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCaseImageBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds a view already inflated from item_case_image instead of inflating a new one.
        // The cast assumes the returned binding belongs to that layout.
        return (ItemCaseImageBinding) ViewDataBinding.bind(component, view, R.layout.item_case_image);
    }
}
