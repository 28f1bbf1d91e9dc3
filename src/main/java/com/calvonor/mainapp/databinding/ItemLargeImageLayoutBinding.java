/*
 * Declares the abstract binding for the item_large_image_layout layout. It holds a click listener
 * and a BannerViewModel, and offers static factories that either inflate
 * R.layout.item_large_image_layout or wrap a root view that is already inflated. Each factory that
 * takes no component first offers the call to PatchProxy, whose result replaces the body when
 * isSupported is true. Otherwise it falls through to a deprecated overload, passing
 * DataBindingUtil.getDefaultComponent(), and that overload does the real work through
 * ViewDataBinding.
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
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.calvonor.mainapp.R;

/**
 * @file : ItemLargeImageLayoutBinding.java
 * @brief : 大图模块
 */
public abstract class ItemLargeImageLayoutBinding extends ViewDataBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call here; the static factories pass null as the
     * target object because they run without an instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The count of observed fields goes straight to ViewDataBinding; this binding stores no view
     * references of its own, so the constructor does nothing else.
     */
    public ItemLargeImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getClickListener only reads mClickListener, so whichever class implements this setter
     * decides whether that getter sees the new listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable BannerViewModel viewModel);
    @Nullable
    public BannerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * @brief : 通过inflate（）创建ItemLargeImageLayoutBinding对象
     * @param inflater : 用于加载视图的 LayoutInflater
     * @return : ItemLargeImageLayoutBinding
     */
    @NonNull
    public static ItemLargeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                true, 13287, new Class[]{LayoutInflater.class}, ItemLargeImageLayoutBinding.class);
        if (proxy.isSupported) {
            return (ItemLargeImageLayoutBinding) proxy.result;
        }

        // Delegates to the two-argument deprecated overload, so the view is inflated with a null
        // parent and is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @brief : 通过inflate（）创建ItemLargeImageLayoutBinding对象
     * @param inflater : 用于加载视图的 LayoutInflater
     * @param parent : 父容器
     * @param attachToParent : 是否添加到父容器
     * @return : ItemLargeImageLayoutBinding
     */
    @NonNull
    public static ItemLargeImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the Class array
        // still declares boolean.class for the parameter.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 13286, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemLargeImageLayoutBinding.class);
        if (proxy.isSupported) {
            return (ItemLargeImageLayoutBinding) proxy.result;
        }

        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLargeImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, LayoutInflater uses the parent only for layout params and
        // returns the inflated root unattached.
        return ViewDataBinding.<ItemLargeImageLayoutBinding>inflateInternal(inflater, R.layout.item_large_image_layout, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemLargeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Same inflation with no parent, so the root gets no layout params from a container.
        return ViewDataBinding.<ItemLargeImageLayoutBinding>inflateInternal(inflater, R.layout.item_large_image_layout, null, false, component);
    }

    /**
     * @brief 绑定对象
     *
     * @param view : 布局的根视图
     */
    public static ItemLargeImageLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{
                view}, null, changeQuickRedirect, true, 13288, new Class[]{View.class},
                ItemLargeImageLayoutBinding.class);
        if (proxy.isSupported) {
            return (ItemLargeImageLayoutBinding) proxy.result;
        }

        // Falls back to the default component, matching what the inflate factories pass.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @brief : 绑定对象
     *
     * @param view : 布局的根视图
     * @param component : 绑定组件
     * @return : ItemLargeImageLayoutBinding
     */
    @Deprecated
    public static ItemLargeImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the layout id to ViewDataBinding's static bind and narrows the returned binding to
        // this type.
        return (ItemLargeImageLayoutBinding) bind(component, view, R.layout.item_large_image_layout);
    }

    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public BannerViewModel mViewModel;
}
