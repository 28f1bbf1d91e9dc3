/*
 * Declares the binding contract for the item_introductioin_case_header layout. It holds two
 * bindable values, a click listener and an ItemIntroductionVM, leaves their setters abstract for a
 * concrete subclass, and returns them through plain getters. Static factories either inflate the
 * layout or bind an existing view. The short inflate and bind forms first call PatchProxy with
 * changeQuickRedirect and return its result when it is supported. Otherwise they forward to the
 * deprecated overloads with DataBindingUtil's default component, and those overloads pass the
 * layout id to ViewDataBinding so it can build the concrete binding.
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
import com.calvonor.content.handler.vm.mine.ItemIntroductionVM;
import com.calvonor.mainapp.R;

public abstract class ItemIntroductioinCaseHeaderBinding extends ViewDataBinding {
    /**
     * Redirect handle passed to every PatchProxy.proxy call in this class; each method runs its
     * own body only when the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public so the subclass setters can write it directly; getOnClickListener returns whatever
     * was last stored, or null before any set.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;
    @Bindable
    public ItemIntroductionVM mViewModel;

    /**
     * _localFieldCount is how many observable fields the binding watches; the concrete subclass
     * passes zero.
     */
    public ItemIntroductioinCaseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable ItemIntroductionVM itemIntroductionVM);

    @Nullable
    public ItemIntroductionVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemIntroductioinCaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Example: with no supported proxy result, inflate(inflater) becomes inflate(inflater,
        // defaultComponent), which inflates with a null parent and attachToRoot false, so the
        // caller must attach the returned root itself.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13268, new Class[]{LayoutInflater.class}, ItemIntroductioinCaseHeaderBinding.class);
        return proxy.isSupported ? (ItemIntroductioinCaseHeaderBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntroductioinCaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13267, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemIntroductioinCaseHeaderBinding.class);
        return proxy.isSupported ? (ItemIntroductioinCaseHeaderBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIntroductioinCaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id producing a binding of this type.
        return (ItemIntroductioinCaseHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_introductioin_case_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemIntroductioinCaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemIntroductioinCaseHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_introductioin_case_header, null, false, component);
    }

    public static ItemIntroductioinCaseHeaderBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13269, new Class[]{View.class}, ItemIntroductioinCaseHeaderBinding.class);
        return proxy.isSupported ? (ItemIntroductioinCaseHeaderBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIntroductioinCaseHeaderBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemIntroductioinCaseHeaderBinding) ViewDataBinding.bind(obj, view, R.layout.item_introductioin_case_header);
    }
}
