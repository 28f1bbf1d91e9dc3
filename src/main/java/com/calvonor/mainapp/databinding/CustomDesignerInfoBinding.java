/*
 * Declares the abstract binding for the custom_designer_info layout. It holds the six views a
 * subclass passes in, plus the bindable clickListener and viewModel, whose setters the subclass
 * implements. Each public factory first asks PatchProxy.proxy for a redirected result. Otherwise
 * it forwards to a deprecated overload with DataBindingUtil's default component. Those overloads
 * either inflate through ViewDataBinding.inflateInternal or attach to an existing view through
 * ViewDataBinding.bind, both with R.layout.custom_designer_info. The getters return the last
 * stored values, which are null until a setter runs.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.home.CustomDesignerInfoViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class CustomDesignerInfoBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RoundImageView avatarView;

    /**
     * Written only through the subclass setter and read back by getClickListener; null means no
     * click handler is bound.
     */
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView roleIcon;
    @NonNull
    public final TextView titleView;

    @Bindable
    public CustomDesignerInfoViewModel viewModel;

    @NonNull
    public final TextView moreView;
    @NonNull
    public final TextView nameView;

    @NonNull
    public static CustomDesignerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A static call passes null as the target and true as the static flag; a supported result
        // is cast and returned in place of inflation.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12629, new Class[]{LayoutInflater.class}, CustomDesignerInfoBinding.class);
        if (proxy.isSupported) {
            return (CustomDesignerInfoBinding) proxy.result;
        }
        // Without a parent, the view is inflated detached, with a null parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomDesignerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // The cast relies on inflateInternal returning the binding built for
        // R.layout.custom_designer_info.
        return (CustomDesignerInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_designer_info, null, false, obj);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Nullable
    public CustomDesignerInfoViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The subclass implementation also ORs in its dirty bit, notifies the property and requests a
     * rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setViewModel(@Nullable CustomDesignerInfoViewModel customDesignerInfoViewModel);

    @NonNull
    public static CustomDesignerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the declared
        // parameter type stays boolean.
        Object[] args = {inflater, viewGroup, new Byte(attachToRoot ? (byte) 1 : 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class boolType = Boolean.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(args, null, redirect, true, 12628, new Class[]{LayoutInflater.class, ViewGroup.class, boolType}, CustomDesignerInfoBinding.class);
        if (proxy.isSupported) {
            return (CustomDesignerInfoBinding) proxy.result;
        }
        // Takes the same default-component path as the one-argument inflate, but keeps the
        // caller's parent and attach choice.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomDesignerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // When attachToRoot is true, the inflated view is added to viewGroup; when false,
        // viewGroup only supplies layout params.
        return (CustomDesignerInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_designer_info, viewGroup, attachToRoot, obj);
    }

    public static CustomDesignerInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12630, new Class[]{View.class}, CustomDesignerInfoBinding.class);
        if (proxy.isSupported) {
            return (CustomDesignerInfoBinding) proxy.result;
        }
        // Binds views already inflated from custom_designer_info instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomDesignerInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells ViewDataBinding which generated binding class to build for the given
        // view.
        return (CustomDesignerInfoBinding) ViewDataBinding.bind(obj, view, R.layout.custom_designer_info);
    }

    /**
     * The parameter order (rootLayout second, nameView before moreView) differs from the field
     * order, and subclasses pass views in this order. _localFieldCount is the count of observed
     * local fields.
     */
    public CustomDesignerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView avatarView, ConstraintLayout rootLayout, ImageView roleIcon, TextView titleView, TextView nameView, TextView moreView) {
        // The base class records the component, root and local field count before the view fields
        // are filled; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.roleIcon = roleIcon;
        this.titleView = titleView;
        this.nameView = nameView;
        this.moreView = moreView;
    }
}
