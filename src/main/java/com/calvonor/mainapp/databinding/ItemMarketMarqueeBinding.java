/*
 * Declares the binding for the item_market_marquee layout. It exposes the icon, title and subtitle
 * views, plus a bindable click listener and a BannerViewModel. The setters are abstract and the
 * getters return the stored fields. The static inflate and bind methods offer each call to
 * PatchProxy first. Otherwise they fall through to overloads that take a component and call
 * inflateInternal or bind with R.layout.item_market_marquee; the non-deprecated ones pass
 * DataBindingUtil's default component.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public abstract class ItemMarketMarqueeBinding extends ViewDataBinding {

    /**
     * Static patch hook checked by the static factories before they do their own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * Read by the getters; a subclass setter is what stores them and decides how the new value
     * reaches the views.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public BannerViewModel mViewModel;

    /**
     * The constructor takes the title before the subtitle, the reverse of the field order, so
     * callers must pass views in this parameter order.
     */
    public ItemMarketMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Abstract so the subclass can pair the assignment with its own rebind logic.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    public @Nullable View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable BannerViewModel viewModel);
    public @Nullable BannerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMarketMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        // The target is null and the static flag true, since no binding instance exists yet.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater
        }, null, changeQuickRedirect, true, 13337, new Class[]{LayoutInflater.class}, ItemMarketMarqueeBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMarketMarqueeBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte 1 or 0 for the proxy while the parameter stays a
        // boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 13336, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMarketMarqueeBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMarketMarqueeBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMarketMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root, so root must be non-null
        // then.
        return ViewDataBinding.<ItemMarketMarqueeBinding>inflateInternal(inflater, R.layout.item_market_marquee, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMarketMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is neither attached nor sized by a container's layout
        // params.
        return ViewDataBinding.<ItemMarketMarqueeBinding>inflateInternal(inflater, R.layout.item_market_marquee, null, false, component);
    }

    public static ItemMarketMarqueeBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                view
        }, null, changeQuickRedirect, true, 13338, new Class[]{View.class}, ItemMarketMarqueeBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMarketMarqueeBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarketMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for a view not yet bound, and the result is cast
        // to this type.
        return (ItemMarketMarqueeBinding)bind(component, view, R.layout.item_market_marquee);
    }
}
