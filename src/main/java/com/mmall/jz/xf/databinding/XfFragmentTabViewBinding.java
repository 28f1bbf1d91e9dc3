/*
 * Binds xf_fragment_tab_view: an AppBarLayout holding an included header, a custom TabLayout and a
 * ViewPager. It has a WithHeaderViewModel and a click listener as bindable variables. The included
 * header is exposed as its own XfHeaderBinding and is registered as a child binding in the
 * constructor. The public inflate and bind methods without a component first try the Robust
 * PatchProxy hook. Otherwise they delegate to deprecated overloads that pass
 * R.layout.xf_fragment_tab_view to ViewDataBinding.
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

import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.widget.tabLayout.TabLayout;

public abstract class XfFragmentTabViewBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Parent model; the subclass forwards its header model to headerBinding.
     */
    @Bindable
    public WithHeaderViewModel mViewModel;
    /**
     * The subclass forwards this listener to headerBinding.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * A child binding for the included xf_header layout rather than a plain view; the subclass
     * watches it as local field 0.
     */
    @NonNull
    public final XfHeaderBinding headerBinding;

    /**
     * The subclass passes 1 for _localFieldCount, which gives one observed slot, used for
     * headerBinding.
     */
    public XfFragmentTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, XfHeaderBinding headerBinding, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerBinding = headerBinding;
        // Links the child binding to this one, so rebind requests from the header are routed
        // through this binding.
        setContainedBinding(this.headerBinding);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * The subclass implementation ORs bit 0x4 into its dirty flags and requests a rebind.
     */
    public abstract void setViewModel(@Nullable WithHeaderViewModel viewModel);
    @Nullable
    public WithHeaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass implementation ORs bit 0x2 into its dirty flags and requests a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * attachToRoot goes to the patch hook as a Byte of 1 or 0 next to a Boolean.TYPE entry in the
     * signature array; unpatched, the call defers to the overload that takes the default
     * component.
     */
    @NonNull
    public static XfFragmentTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 743, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, com.mmall.jz.xf.databinding.XfFragmentTabViewBinding.class);
        if (patchProxyResult.isSupported) {
            return (com.mmall.jz.xf.databinding.XfFragmentTabViewBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.xf_fragment_tab_view through inflateInternal, attaching to root only when
     * attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static XfFragmentTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (XfFragmentTabViewBinding)ViewDataBinding.<XfFragmentTabViewBinding>inflateInternal(inflater, R.layout.xf_fragment_tab_view, root, attachToRoot, component);
    }

    /**
     * Parent-less form, which ends in inflateInternal with a null root and attachToRoot false.
     */
    @NonNull
    public static com.mmall.jz.xf.databinding.XfFragmentTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 744, new Class[]{LayoutInflater.class}, com.mmall.jz.xf.databinding.XfFragmentTabViewBinding.class);
        return patchProxyResult.isSupported ? (com.mmall.jz.xf.databinding.XfFragmentTabViewBinding) patchProxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XfFragmentTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (XfFragmentTabViewBinding)ViewDataBinding.<XfFragmentTabViewBinding>inflateInternal(inflater, R.layout.xf_fragment_tab_view, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from xf_fragment_tab_view, using the default
     * component unless a patch answers first.
     */
    public static com.mmall.jz.xf.databinding.XfFragmentTabViewBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 745, new Class[]{View.class}, com.mmall.jz.xf.databinding.XfFragmentTabViewBinding.class);
        return patchProxyResult.isSupported ? (com.mmall.jz.xf.databinding.XfFragmentTabViewBinding) patchProxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component, view and layout id to ViewDataBinding.bind and casts the result.
     */
    @Deprecated
    public static XfFragmentTabViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (XfFragmentTabViewBinding)bind(component, view, R.layout.xf_fragment_tab_view);
    }
}
