/*
 * Declares the binding surface for the item_search_image layout, which exposes one RoundImageView
 * plus a bindable ItemSearchViewModel and click listener. A subclass implements the two abstract
 * setters. The static inflate and bind factories resolve a binding through ViewDataBinding with
 * R.layout.item_search_image, and the shorter overloads add DataBindingUtil's default component.
 * Each factory with a PatchProxy check returns the proxy's binding when it reports isSupported and
 * otherwise takes the normal path.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.search.ItemSearchViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemSearchImageBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RoundImageView image;
    @Bindable
    public ItemSearchViewModel viewModel;
    @Bindable
    public android.view.View.OnClickListener clickListener;

    public ItemSearchImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view comes from the subclass's bindings array; the field is final and never
        // replaced.
        this.image = image;
    }

    public abstract void setViewModel(@Nullable ItemSearchViewModel ViewModel);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public ItemSearchViewModel getViewModel() {
        // Null until the subclass's setViewModel has stored a model.
        return viewModel;
    }

    @NonNull
    public static ItemSearchImageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13453, new Class[]{LayoutInflater.class}, ItemSearchImageBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchImageBinding) proxyResult.result;
        }
        // Forwards with no parent view, so the inflated layout is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is carried as a Byte, 1 or 0, in the proxy argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13452, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchImageBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchImageBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the layout is added to root; otherwise root,
        // if given, only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_image, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSearchImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_image, null, false, component);
    }

    public static ItemSearchImageBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13454, new Class[]{View.class}, ItemSearchImageBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchImageBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding to produce, and the result is cast
        // to this type.
        return (ItemSearchImageBinding) bind(component, view, R.layout.item_search_image);
    }
}
