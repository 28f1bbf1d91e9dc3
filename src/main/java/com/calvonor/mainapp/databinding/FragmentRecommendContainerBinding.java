/*
 * Holds the view binding for the recommend container layout: final references to a MagicIndicator
 * and an APSTSViewPager taken from that layout, plus two bindable slots, a view model and a click
 * listener, whose setters a subclass supplies. Callers get an instance through the static inflate
 * or bind factories. Each non-deprecated factory first offers the call to PatchProxy. When the
 * proxy does not report the call as handled, it forwards to a deprecated overload with the default
 * binding component. The view references are fixed at construction, while the two bindable slots
 * can be replaced at any time.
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
import com.calvonor.content.handler.vm.home.RecommendContainerViewModel;
import com.calvonor.library.frame.base.adapter.APSTSViewPager;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.pageindicator.MagicIndicator;

/**
 * 推荐容器视图绑定层
 */
public abstract class FragmentRecommendContainerBinding extends ViewDataBinding {

    /**
     * FragmentRecommendContainerBindingImpl calls this with views it has already resolved from the
     * inflated hierarchy. _localFieldCount tells the base class how many observable fields to
     * track, and that subclass passes 0.
     */
    public FragmentRecommendContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, APSTSViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    // ViewModel状态数据
    @Bindable
    public RecommendContainerViewModel viewModel;

    @Nullable
    public RecommendContainerViewModel getViewModel() {
        return viewModel;
    }
    /**
     * FragmentRecommendContainerBindingImpl only stores the value here; it marks nothing dirty and
     * requests no rebind.
     */
    public abstract void setViewModel(@Nullable RecommendContainerViewModel viewModel);

    // 点击回调
    @Bindable
    public View.OnClickListener clickListener;

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    // 针对于xml布局文件的id定义
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final APSTSViewPager viewPager;

    @NonNull
    public static FragmentRecommendContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // When the returned result reports isSupported, its result object is returned as the
        // binding and no inflation happens here.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12813, new Class[]{LayoutInflater.class}, FragmentRecommendContainerBinding.class);
        if (proxy.isSupported) {
            return (FragmentRecommendContainerBinding) proxy.result;
        } else {
            // Normal path: forwards to the deprecated overload with the default component from
            // DataBindingUtil, so the layout is inflated with no parent.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static FragmentRecommendContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view gets no layout params from a
        // container, and the caller must add it to a hierarchy itself.
        return ViewDataBinding.<FragmentRecommendContainerBinding>inflateInternal(inflater, R.layout.fragment_recommend_container, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRecommendContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte holding 1 or 0, while the type array declares it as
        // Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte) (attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 12812, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentRecommendContainerBinding.class);
        if (proxy.isSupported) {
            return (FragmentRecommendContainerBinding) proxy.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static FragmentRecommendContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Works like the one-argument form, but layout params are resolved against root; with
        // attachToRoot true the inflated view is also added to root.
        return ViewDataBinding.<FragmentRecommendContainerBinding>inflateInternal(inflater, R.layout.fragment_recommend_container, root, attachToRoot, bindingComponent);
    }

    public static FragmentRecommendContainerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_recommend_container instead of inflating a
        // new one, again letting PatchProxy answer first.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12814, new Class[]{View.class}, FragmentRecommendContainerBinding.class);
        if (proxy.isSupported) {
            return (FragmentRecommendContainerBinding) proxy.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static FragmentRecommendContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view from fragment_recommend_container, because
        // ViewDataBinding.bind chooses the binding class from that layout id.
        return (FragmentRecommendContainerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_recommend_container);
    }

    /**
     * Each PatchProxy call above reads this field; it is public and static, so it can be assigned
     * from outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
