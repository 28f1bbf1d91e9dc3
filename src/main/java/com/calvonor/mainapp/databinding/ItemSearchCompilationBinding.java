/*
 * Declares the binding surface for the item_search_compilation layout: three public view
 * references, a bindable ItemSearchViewModel and click listener, and static inflate and bind
 * factories. A subclass supplies the two abstract setters. All factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_search_compilation. The short
 * overloads add DataBindingUtil's default component and forward to the longer ones, after a
 * PatchProxy check that can return a binding of its own.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.search.ItemSearchViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.textview.HxEmojiTextView;
import com.calvonor.mainapp.R;

public abstract class ItemSearchCompilationBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RoundImageView image;
    @NonNull
    public final TextView pvText;
    @NonNull
    public final HxEmojiTextView titleText;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel; null until a
     * model is set.
     */
    @Bindable
    public ItemSearchViewModel viewModel;
    @Bindable
    public android.view.View.OnClickListener clickListener;

    /**
     * The three view arguments arrive already cast from the subclass's bindings array;
     * _localFieldCount is how many observable fields this binding tracks.
     */
    public ItemSearchCompilationBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView image, TextView pvText, HxEmojiTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.pvText = pvText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ItemSearchViewModel ViewModel);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public ItemSearchViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemSearchCompilationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13446, new Class[]{LayoutInflater.class}, ItemSearchCompilationBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchCompilationBinding) proxyResult.result;
        }
        // Goes through the two-argument inflate, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchCompilationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, for the proxy's argument
        // array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13445, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchCompilationBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchCompilationBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchCompilationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot has no effect and the inflated view is not added
        // anywhere.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_compilation, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSearchCompilationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_compilation, null, false, component);
    }

    public static ItemSearchCompilationBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13447, new Class[]{View.class}, ItemSearchCompilationBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchCompilationBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchCompilationBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view against the item_search_compilation layout id and
        // casts the result to this type.
        return (ItemSearchCompilationBinding) bind(component, view, R.layout.item_search_compilation);
    }
}
