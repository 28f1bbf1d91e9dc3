/*
 * Abstract binding for the item_userlevel_leveltask_view layout. Besides the bindable click
 * listener and ItemUserlevelLevelTaskViewModel with their getters, it exposes the operation
 * TextView and icon ImageView as final fields, which the subclass constructor passes up. Both
 * setters are abstract so the subclass can pair each assignment with its own dirty bit. The static
 * inflate and bind factories let PatchProxy answer first, then use DataBindingUtil's default
 * component.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.userlevel.ItemUserlevelLevelTaskViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemUserlevelLeveltaskViewBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by getOnClickListener; the implementing subclass writes it and binds it to
     * operationView.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;
    @Bindable
    public ItemUserlevelLevelTaskViewModel mViewModel;

    /**
     * Set once, in the constructor; the implementing subclass passes mapped slot 4 here and slot 1
     * as iconView.
     */
    @NonNull
    public final TextView operationView;
    @NonNull
    public final ImageView iconView;

    /**
     * Both view arguments are stored before any binding pass can run, because executeBindings
     * writes to them.
     */
    public ItemUserlevelLeveltaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView operationView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operationView = operationView;
        this.iconView = iconView;
    }

    public abstract void setViewModel(@Nullable ItemUserlevelLevelTaskViewModel viewModel);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Nullable
    public ItemUserlevelLevelTaskViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemUserlevelLeveltaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // PatchProxy receives the boolean boxed as a Byte (1 for true, 0 for false), while the
        // declared parameter type stays Boolean.TYPE.
        Object[] args = {inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 13622, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemUserlevelLeveltaskViewBinding.class);
        if (result.isSupported) {
            return (ItemUserlevelLeveltaskViewBinding) result.result;
        }
        // With no patch, this forwards to the overload that takes an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserlevelLeveltaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_userlevel_leveltask_view into root, attaching only when
        // attachToRoot is true, and returns the binding created for it.
        return (ItemUserlevelLeveltaskViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_userlevel_leveltask_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserlevelLeveltaskViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13623, new Class[]{LayoutInflater.class}, ItemUserlevelLeveltaskViewBinding.class);
        if (result.isSupported) {
            return (ItemUserlevelLeveltaskViewBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserlevelLeveltaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the result is never attached, and the root's layout params are ignored.
        return (ItemUserlevelLeveltaskViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_userlevel_leveltask_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemUserlevelLeveltaskViewBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13624, new Class[]{View.class}, ItemUserlevelLeveltaskViewBinding.class);
        if (result.isSupported) {
            return (ItemUserlevelLeveltaskViewBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserlevelLeveltaskViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view's layout must match, since the result is cast to this binding type.
        return (ItemUserlevelLeveltaskViewBinding) ViewDataBinding.bind(component, view, R.layout.item_userlevel_leveltask_view);
    }
}
