/*
 * Abstract binding for the user-detail screen. It holds the laid-out views, a nested header
 * binding, and two bindable variables: a click listener and a mine view model. A concrete subclass
 * implements the setters and the binding logic. The static inflate and bind factories all end in
 * ViewDataBinding calls for the activity_user_detail layout. The non-deprecated overloads first
 * give PatchProxy a chance to handle the call, and then use the default component from
 * DataBindingUtil.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.tabLayout.TabLayout;
import com.calvonor.content.handler.vm.mine.MineViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivityUserDetailBinding extends ViewDataBinding {

    /**
     * Static hook for PatchProxy. When a call reports isSupported, the factory returns the proxy's
     * result instead of inflating or binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView imageView;
    /**
     * Binding of the included header view. The constructor registers it with setContainedBinding,
     * so it is tied to this binding.
     */
    @NonNull
    public final ViewUserHeaderBinding headerBinding;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Set by the subclass's setClickListener implementation. getClickListener returns it
     * unchanged.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public MineViewModel mViewModel;

    public ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ImageView imageView
        , ViewUserHeaderBinding headerBinding
        , RelativeLayout relativeLayout
        , ImageView secondImageView
        , TabLayout tabLayout
        , Toolbar toolbar
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.imageView = imageView;
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.relativeLayout = relativeLayout;
        this.secondImageView = secondImageView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the generated subclass, which stores the value, marks it dirty and requests a
     * rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit in the Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12509, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityUserDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityUserDetailBinding) proxyResult.result;
        }
        // Falls through to the deprecated overload, passing the global default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_user_detail and casts the result to this type. The cast fails if that
        // layout yields a different binding class.
        return (ActivityUserDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12510, new Class[]{LayoutInflater.class}, ActivityUserDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityUserDetailBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false, so the caller is responsible for attaching the
        // returned root view.
        return (ActivityUserDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_detail, null, false, bindingComponent);
    }

    public static ActivityUserDetailBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12511, new Class[]{View.class}, ActivityUserDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityUserDetailBinding) proxyResult.result;
        }
        // Same patch check as the inflate factories, then binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from this layout, instead of inflating a new
        // one.
        return (ActivityUserDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_user_detail);
    }
}
