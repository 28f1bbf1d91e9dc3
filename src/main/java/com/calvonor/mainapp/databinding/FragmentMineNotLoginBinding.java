/*
 * Declares the views and the two bindable variables of the fragment_mine_not_login layout, a click
 * listener and a MineViewModel, along with the static ways to create the binding. Inflate and bind
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with the
 * layout id, and the concrete subclass supplies both setters.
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
import com.calvonor.mainapp.R;

public abstract class FragmentMineNotLoginBinding extends ViewDataBinding {
    /**
     * The static factories without a component argument first call PatchProxy.proxy with a null
     * target, the static flag set and this field; an isSupported result is returned instead of
     * inflating or binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The subclass passes views already cast from its mapped array; _localFieldCount is how many
     * observable slots the base class reserves.
     */
    public FragmentMineNotLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView appLogo
        , android.widget.TextView login
        , android.widget.TextView register
        , android.widget.RelativeLayout container
        , android.widget.TextView tips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.login = login;
        this.register = register;
        this.container = container;
        this.tips = tips;
    }

    /**
     * Both variables are written only by the subclass setters; the getters read them back without
     * any notification.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @Bindable
    public com.calvonor.content.handler.vm.mine.MineViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView appLogo;
    @NonNull
    public final android.widget.TextView login;
    @NonNull
    public final android.widget.TextView register;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView tips;
    /**
     * Whether setting a variable leads to a rebind is left to the subclass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.mine.MineViewModel ViewModel);
    @Nullable
    public com.calvonor.content.handler.vm.mine.MineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineNotLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot goes into the proxy's argument array as a byte, 1 or 0, while the plain
        // path below keeps the boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, (byte) (attachToRoot ? 1 : 0)}, null, changeQuickRedirect, true, 12801, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMineNotLoginBinding.class);
        if(proxyResult.isSupported) {
            return (FragmentMineNotLoginBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineNotLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, adding it to root only when attachToRoot is true, and returns the
        // binding created for it.
        return ViewDataBinding.<FragmentMineNotLoginBinding>inflateInternal(inflater, R.layout.fragment_mine_not_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12802, new Class[]{LayoutInflater.class}, FragmentMineNotLoginBinding.class);
        if(proxyResult.isSupported) {
            return (FragmentMineNotLoginBinding) proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineNotLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach the view comes back detached, and the layout's root layout
        // parameters are not applied.
        return ViewDataBinding.<FragmentMineNotLoginBinding>inflateInternal(inflater, R.layout.fragment_mine_not_login, null, false, component);
    }
    public static FragmentMineNotLoginBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12803, new Class[]{View.class}, FragmentMineNotLoginBinding.class);
        if(proxyResult.isSupported) {
            return (FragmentMineNotLoginBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineNotLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_mine_not_login.
        return (FragmentMineNotLoginBinding)bind(component, view, R.layout.fragment_mine_not_login);
    }
}
