/*
 * Declares the binding for the item_company_introductioin_header layout: ten view references fixed
 * at construction, plus a click listener and an ItemIntroductionVM held as bindable variables. The
 * static inflate and bind factories pass the layout id to ViewDataBinding, which builds the
 * concrete subclass, and the result is cast to this type. The setters are abstract, so the
 * subclass decides how a change marks the binding dirty and schedules a rebind. The getters only
 * read the fields those setters write. The overloads without a component first let PatchProxy
 * answer through changeQuickRedirect, then fall back to DataBindingUtil's default component.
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
import com.calvonor.mainapp.R;

abstract public class ItemCompanyIntroductioinHeaderBinding extends ViewDataBinding {

    /**
     * When set and PatchProxy reports support, the static factories return the proxy's binding
     * instead of inflating or binding themselves.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    public final android.widget.TextView baseInfoTitle;
    @NonNull
    public final android.widget.TextView companyAddress;
    @NonNull
    public final android.widget.TextView companyName;
    @NonNull
    public final android.widget.TextView designerCounts;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView designersRecyclerView;
    @NonNull
    public final android.widget.TextView foundationTime;
    @NonNull
    public final android.widget.ImageView location;
    @NonNull
    public final android.widget.TextView otherShops;
    @NonNull
    public final android.widget.TextView serviceArea;
    @NonNull
    public final android.widget.TextView companyAddressView;
    // variables
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    /**
     * Null until setViewModel is called; getViewModel returns this field directly.
     */
    @Bindable
    public com.calvonor.content.handler.vm.mine.ItemIntroductionVM mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable fields the
     * binding can track. The ten views are stored by parameter position, so the subclass must pass
     * them in exactly this order.
     */
    public ItemCompanyIntroductioinHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView baseInfoTitle
        , android.widget.TextView companyAddress
        , android.widget.TextView companyName
        , android.widget.TextView designerCounts
        , androidx.recyclerview.widget.RecyclerView designersRecyclerView
        , android.widget.TextView foundationTime
        , android.widget.ImageView location
        , android.widget.TextView otherShops
        , android.widget.TextView serviceArea
        , android.widget.TextView companyAddressView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseInfoTitle = baseInfoTitle;
        this.companyAddress = companyAddress;
        this.companyName = companyName;
        this.designerCounts = designerCounts;
        this.designersRecyclerView = designersRecyclerView;
        this.foundationTime = foundationTime;
        this.location = location;
        this.otherShops = otherShops;
        this.serviceArea = serviceArea;
        this.companyAddressView = companyAddressView;
    }
    /**
     * Each implementation decides whether a new listener marks the binding dirty; getClickListener
     * only reads the field the implementation writes.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Takes null; the subclass decides what a null view model writes into the views.
     */
    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.mine.ItemIntroductionVM ViewModel);
    @Nullable
    public com.calvonor.content.handler.vm.mine.ItemIntroductionVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCompanyIntroductioinHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 in the argument array, while its declared type
        // is still given as Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13036, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCompanyIntroductioinHeaderBinding.class);
        if (proxy.isSupported) {
            return (ItemCompanyIntroductioinHeaderBinding) proxy.result;
        }
        // With no patch handling the call, inflation uses the default DataBindingComponent kept by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCompanyIntroductioinHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
        // true; root may be null.
        return (ItemCompanyIntroductioinHeaderBinding) ViewDataBinding.<ItemCompanyIntroductioinHeaderBinding>inflateInternal(inflater, R.layout.item_company_introductioin_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCompanyIntroductioinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13037, new Class[]{LayoutInflater.class}, ItemCompanyIntroductioinHeaderBinding.class);
        if (proxy.isSupported) {
            return (ItemCompanyIntroductioinHeaderBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCompanyIntroductioinHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // A null parent and false mean the layout is inflated with no parent and left unattached.
        return (ItemCompanyIntroductioinHeaderBinding) ViewDataBinding.<ItemCompanyIntroductioinHeaderBinding>inflateInternal(inflater, R.layout.item_company_introductioin_header, null, false, component);
    }
    public static ItemCompanyIntroductioinHeaderBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13038, new Class[]{View.class}, ItemCompanyIntroductioinHeaderBinding.class);
        if (proxy.isSupported) {
            return (ItemCompanyIntroductioinHeaderBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCompanyIntroductioinHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited three-argument bind looks up the binding for view using this layout id and
        // the given component.
        return (ItemCompanyIntroductioinHeaderBinding)bind(component, view, R.layout.item_company_introductioin_header);
    }
}
