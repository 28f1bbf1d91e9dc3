/*
 * Abstract binding for the item_market_top_pilot layout. It holds final references to five child
 * views and the two bindable variables, and offers static inflate and bind factories that build
 * the concrete binding through ViewDataBinding. Each non-deprecated factory first asks PatchProxy
 * whether to answer the call. Only when the result is not supported does it fall through to the
 * deprecated overload with DataBindingUtil's default component. The concrete subclass supplies the
 * variable setters and decides when the views refresh.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.banner.XFBanner;
import com.calvonor.content.handler.vm.home.ItemMarketViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemMarketTopPilotBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBanner;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView cityInfoTitle;

    @NonNull
    public final RelativeLayout msgLayout;

    @NonNull
    public final XFBanner banner;

    /**
     * Written only through the abstract setClickListener; getClickListener returns it as stored.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Written through the abstract setViewModel, whose subclass version marks the binding dirty
     * and schedules a rebind.
     */
    @Bindable
    public ItemMarketViewModel mViewModel;
    /**
     * Static, so one redirect value is shared by every instance and passed to each
     * PatchProxy.proxy call; the static factories pass null as the target object.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ItemMarketTopPilotBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout clBanner, FrameLayout frame, TextView cityInfoTitle,
                                     RelativeLayout msgLayout, XFBanner banner) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 2,
        // one slot for the banner list and one for the showMsg flag.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBanner = clBanner;
        this.frame = frame;
        this.cityInfoTitle = cityInfoTitle;
        this.msgLayout = msgLayout;
        this.banner = banner;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable ItemMarketViewModel viewModel);

    @Nullable
    public ItemMarketViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMarketTopPilotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, while the declared
        // parameter type stays Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13355, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMarketTopPilotBinding.class);
        return result.isSupported ? (ItemMarketTopPilotBinding) result.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMarketTopPilotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false the inflated view is returned without being
        // added to root.
        return (ItemMarketTopPilotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_top_pilot, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMarketTopPilotBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13356, new Class[]{LayoutInflater.class}, ItemMarketTopPilotBinding.class);
        // Inflates without a parent, because the overload below fixes root to null and
        // attachToRoot to false.
        return result.isSupported ? (ItemMarketTopPilotBinding) result.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMarketTopPilotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMarketTopPilotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_top_pilot, null, false, component);
    }

    public static ItemMarketTopPilotBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13357, new Class[]{View.class}, ItemMarketTopPilotBinding.class);
        // Binds a view that is already inflated from item_market_top_pilot instead of inflating a
        // new one.
        return result.isSupported ? (ItemMarketTopPilotBinding) result.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarketTopPilotBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind uses the layout id to choose the binding class that matches the
        // view.
        return (ItemMarketTopPilotBinding) ViewDataBinding.bind(component, view, R.layout.item_market_top_pilot);
    }
}
