/*
 * Declares the layout's single PullLoadMoreRecyclerView, a RecommendViewModel and a click listener
 * as bindable variables, and the static factories for fragment_recommend. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with the layout id. The subclass implements both setters.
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

public abstract class FragmentRecommendBinding extends ViewDataBinding {
    /**
     * The static factories without a component argument consult PatchProxy.proxy with this field
     * and a null target; an isSupported result is returned in place of inflating or binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * rvRecommend arrives from the subclass already cast; _localFieldCount sets how many
     * observable slots the base class keeps.
     */
    public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView rvRecommend
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecommend = rvRecommend;
    }

    /**
     * Both variables are stored only by the subclass setters and read back by the getters below.
     */
    @Bindable
    public com.calvonor.content.handler.vm.home.RecommendViewModel mViewModel;
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    @NonNull
    public final com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView rvRecommend;
    /**
     * The subclass decides whether setting the view model requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.home.RecommendViewModel ViewModel);
    @Nullable
    public com.calvonor.content.handler.vm.home.RecommendViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels to the proxy as a byte, 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, (byte) (attachToRoot ? 1 : 0)}, null, changeQuickRedirect, true, 12806, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentRecommendBinding.class);
        if(proxyResult.isSupported) {
            return (FragmentRecommendBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_recommend, adding it to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12807, new Class[]{LayoutInflater.class}, FragmentRecommendBinding.class);
        if(proxyResult.isSupported) {
            return (FragmentRecommendBinding) proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the view is returned detached, without its root layout
        // parameters applied.
        return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
    }
    public static FragmentRecommendBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12808, new Class[]{View.class}, FragmentRecommendBinding.class);
        if(proxyResult.isSupported) {
            return (FragmentRecommendBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_recommend.
        return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
    }
}
