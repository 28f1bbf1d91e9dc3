/*
 * Declares the abstract binding for the item_market_active layout. It holds a click listener, an
 * ItemImageViewModel, and final references to the root ConstraintLayout and a RoundImageView.
 * Static factories either inflate R.layout.item_market_active or wrap a root view that is already
 * inflated. The patch-guarded overloads fall back to deprecated ones that take
 * DataBindingUtil.getDefaultComponent() and call ViewDataBinding.inflateInternal or bind.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

/**
 * @file : ItemMarketActiveBinding.java
 * @brief : 营销活动条目
 */
public abstract class ItemMarketActiveBinding extends ViewDataBinding {
    /**
     * Static hook consulted by PatchProxy.proxy in the three guarded factories; they pass null as
     * the target object since no instance exists yet.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both views arrive already resolved by the subclass from its mapped bindings and are stored
     * once, so they stay fixed for the life of the binding.
     */
    public ItemMarketActiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, RoundImageView roundImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.roundImage = roundImage;
    }

    /**
     * Whatever the subclass does here determines what getClickListener returns, since that getter
     * only reads mClickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The view model's image URL and description are what the Impl subclass pushes into the views.
     */
    public abstract void setViewModel(@Nullable ItemImageViewModel viewModel);
    @Nullable
    public ItemImageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * @brief : 通过inflate（）创建ItemMarketActiveBinding对象
     * @param inflater : 用于加载视图的 LayoutInflater
     * @return : ItemMarketActiveBinding
     */
    @NonNull
    public static ItemMarketActiveBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                true, 13296, new Class[]{LayoutInflater.class}, ItemMarketActiveBinding.class);
        if (proxy.isSupported) {
            return (ItemMarketActiveBinding) proxy.result;
        }

        // Goes through the deprecated two-argument overload, so the layout is inflated with a null
        // parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @brief : 通过inflate（）创建ItemMarketActiveBinding对象
     * @param inflater : 用于加载视图的 LayoutInflater
     * @param parent : 父容器
     * @param attachToParent : 是否添加到父容器
     * @return : ItemMarketActiveBinding
     */
    @NonNull
    public static ItemMarketActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // The boolean is boxed as a Byte of 1 or 0 for the patch arguments, while boolean.class
        // still describes the parameter type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 13295, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemMarketActiveBinding.class);
        if (proxy.isSupported) {
            return (ItemMarketActiveBinding) proxy.result;
        }

        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMarketActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent, @Nullable Object component) {
        // The parent only supplies layout params unless attachToParent is true, in which case
        // LayoutInflater also adds the root to it.
        return ViewDataBinding.<ItemMarketActiveBinding>inflateInternal(inflater, R.layout.item_market_active, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemMarketActiveBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Null parent and false attach, so the returned root is standalone with no container
        // layout params.
        return ViewDataBinding.<ItemMarketActiveBinding>inflateInternal(inflater, R.layout.item_market_active, null, false, component);
    }

    /**
     * @brief 绑定对象
     *
     * @param view : 布局的根视图
     */
    public static ItemMarketActiveBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{
                view}, null, changeQuickRedirect, true, 13297, new Class[]{View.class},
                ItemMarketActiveBinding.class);
        if (proxy.isSupported) {
            return (ItemMarketActiveBinding) proxy.result;
        }

        // Uses the same default component that the inflate factories pass.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @brief : 绑定对象
     *
     * @param view : 布局的根视图
     * @param component : 绑定组件
     * @return : ItemMarketActiveBinding
     */
    @Deprecated
    public static ItemMarketActiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id and casts the result to
        // this binding type.
        return (ItemMarketActiveBinding) bind(component, view, R.layout.item_market_active);
    }

    /**
     * Returned by the getters; setViewModel in the Impl subclass marks a rebind after writing its
     * field.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ItemImageViewModel mViewModel;
    /**
     * Root of the layout, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * The image view that receives the view model's image URL.
     */
    @NonNull
    public final RoundImageView roundImage;
}
