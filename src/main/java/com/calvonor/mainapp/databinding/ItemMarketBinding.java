/*
 * Declares the abstract binding for the item_market layout. It holds an ItemSubMarketViewModel, a
 * click listener, and final references to twelve views covering the item's image, icon, text
 * fields, layouts, badge and divider. Static factories inflate R.layout.item_market or bind an
 * existing root. The patch-guarded ones defer to deprecated overloads with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.home.ItemSubMarketViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

/**
 * @file : ItemMarketBinding.java
 * @brief : 集市条目
 */
public abstract class ItemMarketBinding extends ViewDataBinding {
    /**
     * Static hook that PatchProxy.proxy consults in the guarded factories; the null target passed
     * there reflects that they are static.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Twelve views are received already resolved and stored in the same order as the parameters;
     * each field is final, so a binding keeps the same views for its whole life.
     */
    public ItemMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, ImageView imageIcon, TextView titleText, RoundImageView imageView, LinearLayout contentLayout, View lineView, RelativeLayout actionLayout, TextView subtitleText, TextView countText, TextView labelText, FrameLayout badgeLayout, TextView priceText) {
        // The observed-field count goes to ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.lineView = lineView;
        this.actionLayout = actionLayout;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.labelText = labelText;
        this.badgeLayout = badgeLayout;
        this.priceText = priceText;
    }

    /**
     * getClickListener reads mClickListener directly, so whether a new listener becomes visible
     * there depends on the implementing subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Whatever subclass implements this decides how the view model reaches the twelve views; the
     * getter below only returns mViewModel.
     */
    public abstract void setViewModel(@Nullable ItemSubMarketViewModel viewModel);
    @Nullable
    public ItemSubMarketViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * @brief : 通过inflate（）创建ItemMarketBinding对象
     * @param inflater : 用于加载视图的 LayoutInflater
     * @return : ItemMarketBinding
     */
    @NonNull
    public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                true, 13303, new Class[]{LayoutInflater.class}, ItemMarketBinding.class);
        if (proxy.isSupported) {
            return (ItemMarketBinding) proxy.result;
        }

        // Falls through to the two-argument deprecated overload, which inflates with no parent and
        // does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @brief : 通过inflate（）创建ItemMarketBinding对象
     * @param inflater : 用于加载视图的 LayoutInflater
     * @param parent : 父容器
     * @param attachToParent : 是否添加到父容器
     * @return : ItemMarketBinding
     */
    @NonNull
    public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // The boolean travels as a Byte of 1 or 0 in the argument array; the parameter type is
        // still given as boolean.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 13302, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemMarketBinding.class);
        if (proxy.isSupported) {
            return (ItemMarketBinding) proxy.result;
        }

        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent, @Nullable Object component) {
        // When attachToParent is false, LayoutInflater uses the parent only to build layout params
        // and returns the root unattached.
        return ViewDataBinding.<ItemMarketBinding>inflateInternal(inflater, R.layout.item_market, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Null parent and no attachment, so the root gets no layout params from a container.
        return ViewDataBinding.<ItemMarketBinding>inflateInternal(inflater, R.layout.item_market, null, false, component);
    }

    /**
     * @brief 绑定对象
     *
     * @param view : 布局的根视图
     */
    public static ItemMarketBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{
                view}, null, changeQuickRedirect, true, 13304, new Class[]{View.class},
                ItemMarketBinding.class);
        if (proxy.isSupported) {
            return (ItemMarketBinding) proxy.result;
        }

        // Same default component as the inflate factories use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @brief : 绑定对象
     *
     * @param view : 布局的根视图
     * @param component : 绑定组件
     * @return : ItemMarketBinding
     */
    @Deprecated
    public static ItemMarketBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id to ViewDataBinding's static bind and narrows the result to this
        // type.
        return (ItemMarketBinding) bind(component, view, R.layout.item_market);
    }

    @Bindable
    public ItemSubMarketViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * Plain View references, typed View rather than a widget class, so only View methods are
     * available without a cast.
     */
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView titleText;
    /**
     * Rounded image view, distinct from the plain ImageView imageIcon above.
     */
    @NonNull
    public final RoundImageView imageView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View lineView;
    @NonNull
    public final RelativeLayout actionLayout;
    /**
     * The four TextViews below are separate fields, so each text can be updated on its own.
     */
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView labelText;
    /**
     * FrameLayout container rather than a text view; any content inside it is reached through this
     * reference.
     */
    @NonNull
    public final FrameLayout badgeLayout;
    @NonNull
    public final TextView priceText;
}
