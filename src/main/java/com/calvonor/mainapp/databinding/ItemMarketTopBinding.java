/*
 * Declares the views and bindable variables of the item_market_top layout, plus the static ways to
 * obtain a binding for it. The constructor keeps thirteen view references passed in by a subclass,
 * which must also implement setViewModel and setClickListener. The inflate and bind overloads that
 * take no component each run a proxy check first. They then fill in DataBindingUtil's default
 * component and call the overloads that take one, which pass R.layout.item_market_top to the data
 * binding library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.banner.XFBanner;
import com.calvonor.content.handler.vm.home.ItemMarketNewViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemMarketTopBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout bannerContainer;
    @NonNull
    public final FrameLayout caseFrame;
    @NonNull
    public final RelativeLayout casesLayout;
    @NonNull
    public final RelativeLayout dynamicLayout;
    @NonNull
    public final RelativeLayout marketLayout;
    @NonNull
    public final XFBanner banner;
    @NonNull
    public final RecyclerView caseList;
    @NonNull
    public final RecyclerView dynamicList;
    @NonNull
    public final RecyclerView shopList;
    @NonNull
    public final TextView caseTitle;
    @NonNull
    public final TextView dynamicTitle;
    @NonNull
    public final TextView shopTitle;

    /**
     * Returned by getViewModel; ItemMarketTopBindingImpl's setViewModel stores it here, marks it
     * dirty and schedules a rebind.
     */
    @Bindable
    public ItemMarketNewViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Passes the binding component, the root and the count of observable local fields to the base
     * class, then keeps each view in a final field so callers can reach it directly.
     */
    public ItemMarketTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ConstraintLayout bannerContainer, FrameLayout caseFrame, RelativeLayout casesLayout, RelativeLayout dynamicLayout, RelativeLayout marketLayout, XFBanner banner, RecyclerView caseList, RecyclerView dynamicList, RecyclerView shopList, TextView caseTitle, TextView dynamicTitle, TextView shopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bannerContainer = bannerContainer;
        this.caseFrame = caseFrame;
        this.casesLayout = casesLayout;
        this.dynamicLayout = dynamicLayout;
        this.marketLayout = marketLayout;
        this.banner = banner;
        this.caseList = caseList;
        this.dynamicList = dynamicList;
        this.shopList = shopList;
        this.caseTitle = caseTitle;
        this.dynamicTitle = dynamicTitle;
        this.shopTitle = shopTitle;
    }

    public abstract void setViewModel(@Nullable ItemMarketNewViewModel viewModel);
    @Nullable
    public ItemMarketNewViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemMarketTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 or 0, for the proxy call. If the proxy reports the
        // call as handled, its result is returned instead of inflating.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1: (byte)0)},null,changeQuickRedirect,true,13345,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},ItemMarketTopBinding.class);
        if(result.isSupported){
            return (ItemMarketTopBinding)result.result;
        }
        // Delegates to the four-argument form using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMarketTopBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,13346,new Class[]{LayoutInflater.class},ItemMarketTopBinding.class);
        if(result.isSupported){
            return (ItemMarketTopBinding)result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static ItemMarketTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates the layout, attaching it to root only when attachToRoot is true, and returns
        // the binding created for it.
        return ViewDataBinding.<ItemMarketTopBinding>inflateInternal(inflater, R.layout.item_market_top,
            root, attachToRoot, component);
    }
    @Deprecated @NonNull
    public static ItemMarketTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<ItemMarketTopBinding>inflateInternal(inflater, R.layout.item_market_top, null, false,
            component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ItemMarketTopBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,13347,new Class[]{View.class},ItemMarketTopBinding.class);
        if(result.isSupported){
            return (ItemMarketTopBinding)result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMarketTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_market_top.
        return (ItemMarketTopBinding)bind(component, view, R.layout.item_market_top);
    }
}
