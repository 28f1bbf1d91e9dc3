/*
 * Declares the typed binding for the activity_market_detail layout. It holds final references to
 * the layout's views and two included bindings, plus two bindable variables: a click handler and a
 * MarketDetailViewModel. Their setters are abstract and left to a concrete subclass. Instances
 * come from the static inflate and bind methods. The non-deprecated overloads first consult
 * PatchProxy; otherwise they pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call into ViewDataBinding with the layout id. Callers then read views straight
 * from the fields and supply data through setClickHandler and setViewModel.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.handler.vm.home.MarketDetailViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivityMarketDetailBinding extends ViewDataBinding {
    /**
     * Used by the static PatchProxy.proxy calls. When one reports isSupported, the factory returns
     * the proxy's result instead of inflating or binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Binding of the included header layout; the constructor registers it as a contained binding.
     */
    @NonNull
    public final XfHeaderBinding xfHeaderBinding;

    /**
     * Binding of the included enter section; the constructor registers it as a contained binding
     * as well.
     */
    @NonNull
    public final IncludeMarketDetailEnterBinding includeEnterBinding;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View topView;

    @NonNull
    public final View middleView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final View overlayView;

    @NonNull
    public final XFBanner banner;

    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final View spacerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView actionText;

    /**
     * Backing fields for the two bindable variables. The getters return them as stored, and the
     * concrete subclass's setters write them.
     */
    @Bindable
    public View.OnClickListener mClickHandler;

    @Bindable
    public MarketDetailViewModel mViewModel;

    /**
     * The subclass passes in the views it found in the layout. _localFieldCount tells
     * ViewDataBinding how many observables that subclass tracks.
     */
    public ActivityMarketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintlayout
            , com.mmall.jz.xf.databinding.XfHeaderBinding includeTitle
            , IncludeMarketDetailEnterBinding includeEnterBinding
            , android.widget.ImageView coverImg
            , android.view.View shadowViewOne
            , android.view.View shadowViewTwo
            , android.view.View shadowViewThree
            , android.view.View middleView
            , com.mmall.jz.app.framework.widget.banner.XFBanner headerBanner
            , androidx.recyclerview.widget.RecyclerView moduleRv
            , android.view.View divider
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , android.widget.TextView priceText
            , android.widget.TextView addressText
            , android.widget.TextView areaText
            , android.widget.TextView countText
            , android.widget.TextView tagText
            , android.widget.TextView timeText
            , android.widget.TextView descriptionText
            , android.widget.TextView moreText
            , android.widget.TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintlayout;
        this.xfHeaderBinding = includeTitle;
        // Both includes are registered as contained bindings, so ViewDataBinding treats them as
        // part of this binding.
        setContainedBinding(this.xfHeaderBinding);
        this.includeEnterBinding = includeEnterBinding;
        setContainedBinding(this.includeEnterBinding);
        // Several parameters are stored under other names. coverImg goes to imageView, and the
        // three shadow views go to topView, middleView and bottomView. The parameter named
        // middleView goes to overlayView.
        this.imageView = coverImg;
        this.topView = shadowViewOne;
        this.middleView = shadowViewTwo;
        this.bottomView = shadowViewThree;
        this.overlayView = middleView;
        this.banner = headerBanner;
        this.rvGoods = moduleRv;
        this.spacerView = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.addressText = addressText;
        this.areaText = areaText;
        this.countText = countText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.descriptionText = descriptionText;
        this.moreText = moreText;
        this.actionText = actionText;
    }

    /**
     * Left to the concrete binding; getClickHandler returns whatever mClickHandler holds.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public abstract void setViewModel(@Nullable MarketDetailViewModel viewModel);

    @Nullable
    public MarketDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates activity_market_detail with the default binding component and attaches it to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 12364, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityMarketDetailBinding.class);
        if (proxy.isSupported) {
            return (ActivityMarketDetailBinding) proxy.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns its binding, cast to this type.
        return ViewDataBinding.<ActivityMarketDetailBinding>inflateInternal(inflater, R.layout.activity_market_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add binding.getRoot()
     * itself.
     */
    @NonNull
    public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12365, new Class[]{LayoutInflater.class}, ActivityMarketDetailBinding.class);
        if (proxy.isSupported) {
            return (ActivityMarketDetailBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMarketDetailBinding>inflateInternal(inflater, R.layout.activity_market_detail, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component. The view must be the root of an
     * activity_market_detail layout for the cast below to hold.
     */
    public static ActivityMarketDetailBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12366, new Class[]{View.class}, ActivityMarketDetailBinding.class);
        if (proxy.isSupported) {
            return (ActivityMarketDetailBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMarketDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result to this
        // type.
        return (ActivityMarketDetailBinding) bind(component, view, R.layout.activity_market_detail);
    }
}
