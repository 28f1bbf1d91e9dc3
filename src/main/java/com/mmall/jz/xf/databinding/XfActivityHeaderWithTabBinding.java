/*
 * Declares the binding for the xf_activity_header_with_tab layout, giving typed access to its
 * TabLayout and ViewPager and holding a bindable click listener and WithHeaderViewModel. Values
 * are read through plain getters but set only through the subclass, which turns each set into a
 * dirty mark and a rebind. The static inflate and bind methods without a component consult the
 * Robust changeQuickRedirect hook and return its result when it reports support. Otherwise they
 * call the deprecated overloads with DataBindingUtil's default component.
 */
package com.mmall.jz.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.widget.tabLayout.TabLayout;

public abstract class XfActivityHeaderWithTabBinding extends ViewDataBinding {

    /**
     * Shared by all instances and by the static factories, which pass null as the receiver to
     * PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    public View.OnClickListener mClickListener;

    @Bindable
    public WithHeaderViewModel mViewModel;

    /**
     * Both views come from the inflated tree and stay fixed for the life of the binding.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public XfActivityHeaderWithTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implemented by the subclass, which also hands the header part of the view model to the
     * included header.
     */
    public abstract void setViewModel(@Nullable WithHeaderViewModel viewModel);

    @Nullable
    public WithHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static XfActivityHeaderWithTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels as a Byte, 1 for true and 0 for false, matching the Boolean.TYPE
        // entry in the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 728, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, XfActivityHeaderWithTabBinding.class);
        if(proxyResult.isSupported) {
            return (XfActivityHeaderWithTabBinding)proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XfActivityHeaderWithTabBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 729, new Class[]{LayoutInflater.class}, XfActivityHeaderWithTabBinding.class);
        if(proxyResult.isSupported) {
            return (XfActivityHeaderWithTabBinding)proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XfActivityHeaderWithTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return (XfActivityHeaderWithTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xf_activity_header_with_tab, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static XfActivityHeaderWithTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, leaving the caller to add the root view to a hierarchy.
        return (XfActivityHeaderWithTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xf_activity_header_with_tab, null, false, bindingComponent);
    }

    public static XfActivityHeaderWithTabBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 730, new Class[]{View.class}, XfActivityHeaderWithTabBinding.class);
        if(proxyResult.isSupported) {
            return (XfActivityHeaderWithTabBinding)proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XfActivityHeaderWithTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree inflated from this layout rather than inflating a new one.
        return (XfActivityHeaderWithTabBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.xf_activity_header_with_tab);
    }
}
