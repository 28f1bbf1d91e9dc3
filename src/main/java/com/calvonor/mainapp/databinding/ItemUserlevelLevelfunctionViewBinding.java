/*
 * Abstract binding for the item_userlevel_levelfunction_view layout. It holds the bindable click
 * listener and ItemUserlevelLevelFunctionViewModel and returns them from getters, leaving both
 * setters to the implementing subclass. The static inflate and bind factories create or attach a
 * binding. Overloads without a component first let PatchProxy answer, then forward to the
 * deprecated overloads with DataBindingUtil's default component.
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
import com.calvonor.content.handler.vm.userlevel.ItemUserlevelLevelFunctionViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemUserlevelLevelfunctionViewBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Written by the subclass's setOnClickListener; getOnClickListener returns it as stored,
     * possibly null.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;
    @Bindable
    public ItemUserlevelLevelFunctionViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields watched; the implementing subclass
     * passes 0.
     */
    public ItemUserlevelLevelfunctionViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable ItemUserlevelLevelFunctionViewModel viewModel);

    @Nullable
    public ItemUserlevelLevelFunctionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemUserlevelLevelfunctionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // PatchProxy receives the flag boxed as a Byte (1 for true, 0 for false), while the
        // declared parameter type stays Boolean.TYPE.
        Object[] args = {inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 13615, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemUserlevelLevelfunctionViewBinding.class);
        if (result.isSupported) {
            return (ItemUserlevelLevelfunctionViewBinding) result.result;
        }
        // With no patch, this delegates to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserlevelLevelfunctionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding created for the inflated view.
        return (ItemUserlevelLevelfunctionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_userlevel_levelfunction_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserlevelLevelfunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13616, new Class[]{LayoutInflater.class}, ItemUserlevelLevelfunctionViewBinding.class);
        if (result.isSupported) {
            return (ItemUserlevelLevelfunctionViewBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserlevelLevelfunctionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is never attached, and LayoutInflater ignores the root's layout
        // params.
        return (ItemUserlevelLevelfunctionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_userlevel_levelfunction_view, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemUserlevelLevelfunctionViewBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13617, new Class[]{View.class}, ItemUserlevelLevelfunctionViewBinding.class);
        if (result.isSupported) {
            return (ItemUserlevelLevelfunctionViewBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserlevelLevelfunctionViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.item_userlevel_levelfunction_view, since the result is
        // cast to this binding type.
        return (ItemUserlevelLevelfunctionViewBinding) ViewDataBinding.bind(component, view, R.layout.item_userlevel_levelfunction_view);
    }
}
