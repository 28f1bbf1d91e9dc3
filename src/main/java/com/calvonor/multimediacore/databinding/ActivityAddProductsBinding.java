/*
 * Declares the data binding for the activity_add_products layout. It holds the layout's views as
 * final fields, plus a click listener and a ProductsViewModel as bindable variables whose setters
 * a subclass implements. Callers create it through the static inflate or bind methods. The
 * overloads without a component argument forward to the deprecated ones using DataBindingUtil's
 * default component, and those pass the layout id to ViewDataBinding.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.ProductsViewModel;

public abstract class ActivityAddProductsBinding extends ViewDataBinding{
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView addTitle;
    @NonNull
    public final RelativeLayout confirmLayout;
    @NonNull
    public final XfHeaderBinding header;
    @NonNull
    public final TextView index;
    @NonNull
    public final TextView links;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final TextView step1;
    @NonNull
    public final TextView step2;
    @NonNull
    public final TextView step3;
    @NonNull
    public final ConstraintLayout tips;
    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public ProductsViewModel viewModel;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable slots the base class tracks for this binding.
     */
    public ActivityAddProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addTitle, RelativeLayout confirmLayout, XfHeaderBinding header, TextView index, TextView links, RecyclerView productList, TextView step1, TextView step2, TextView step3, ConstraintLayout tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTitle = addTitle;
        this.confirmLayout = confirmLayout;
        this.header = header;
        // Registering the included header binding as contained routes its rebind requests through
        // this binding.
        setContainedBinding(this.header);
        this.index = index;
        this.links = links;
        this.productList = productList;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.tips = tips;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public ProductsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract here; the subclass records the change in its dirty flags and requests a rebind
     * rather than updating views at once.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setViewModel(@Nullable ProductsViewModel productsViewModel);


    @NonNull
    public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A patch may supply the binding; otherwise the call falls through to the
        // default-component overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 17416, new Class[]{LayoutInflater.class}, ActivityAddProductsBinding.class);
        return proxy.isSupported ? (ActivityAddProductsBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityAddProductsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_products, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot true, the inflated view is added to that parent as part
        // of inflation.
        return (ActivityAddProductsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_products, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 in the proxy's argument array, while its
        // declared parameter type stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 17415, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityAddProductsBinding.class);
        return proxy.isSupported ? (ActivityAddProductsBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddProductsBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17417, new Class[]{View.class}, ActivityAddProductsBinding.class);
        // Wraps a view already inflated from this layout instead of inflating new views.
        return proxy.isSupported ? (ActivityAddProductsBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityAddProductsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding choose the binding class registered for that
        // layout.
        return (ActivityAddProductsBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_products);
    }

}
