/*
 * Declares the binding for the activity_paste_tips layout, holding the included xf_header binding
 * and two bindable variables, a click listener and a WithHeaderViewModel, whose setters a subclass
 * must supply. The static inflate and bind methods first offer the call to PatchProxy. Otherwise
 * the forms without a component pass DataBindingUtil's default component to the forms that take
 * one, and those inflate or bind R.layout.activity_paste_tips.
 */
package com.calvonor.multimediacore.databinding;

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
import com.calvonor.multimediacore.R;

public abstract class ActivityPasteTipsBinding extends ViewDataBinding {

    /**
     * Redirect for the static inflate and bind helpers; their proxy calls pass null as the target
     * because no instance exists yet.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // fields
    @NonNull
    public final com.mmall.jz.xf.databinding.XfHeaderBinding headerBinding;
    // variables
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @Bindable
    public com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel mViewModel;

    public ActivityPasteTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mmall.jz.xf.databinding.XfHeaderBinding headerBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this. headerBinding = headerBinding;
        // Marks the included header as contained in this binding.
        setContainedBinding(this.headerBinding);
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns the stored field, which the subclass's setClickListener assigns; null until that
        // setter runs.
        return mClickListener;
    }
    public abstract void setViewModel(@Nullable com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel viewModel);
    @Nullable
    public com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel getViewModel() {
        // Returns the stored field, which the subclass's setViewModel assigns; null until that
        // setter runs.
        return mViewModel;
    }
    @NonNull
    public static ActivityPasteTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte holding 1 or 0 in the argument array while its declared
        // parameter type stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17440, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityPasteTipsBinding.class);
        if (proxy.isSupported) {
            return (ActivityPasteTipsBinding) proxy.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPasteTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed paste-tips layout and returns its binding, cast to
        // this type.
        return (ActivityPasteTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_paste_tips, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPasteTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 17441, new Class[]{LayoutInflater.class}, ActivityPasteTipsBinding.class);
        if (proxy.isSupported) {
            return (ActivityPasteTipsBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPasteTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view is not added to any
        // group.
        return (ActivityPasteTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_paste_tips, null, false, component);
    }
    public static ActivityPasteTipsBinding bind(@NonNull android.view.View view) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        Class[] paramTypes = {View.class};
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, patchRedirect, true, 17442, paramTypes, ActivityPasteTipsBinding.class);
        if (proxy.isSupported) {
            return (ActivityPasteTipsBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPasteTipsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from activity_paste_tips instead of inflating a new one.
        return (ActivityPasteTipsBinding)bind(component, view, R.layout.activity_paste_tips);
    }
}
