/*
 * Binds the item_flow_ad layout, a single RoundImageView inside a ConstraintLayout, to an
 * ItemRecommendViewModel and a click listener. The public inflate and bind methods first consult
 * PatchProxy with changeQuickRedirect and return any supported result. Otherwise they delegate to
 * the component-taking overloads with DataBindingUtil's default component. Filling the two
 * bindable fields is left to the abstract setters.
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
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemFlowAdBinding extends ViewDataBinding {

    /**
     * Static hook read by PatchProxy.proxy in each public factory; an unsupported result lets the
     * normal path run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RoundImageView imageView;

    /**
     * Last view model given to setViewModel; its imgUrl and dimensionRatio feed imageView. May be
     * null.
     */
    @Bindable
    public ItemRecommendViewModel mViewModel;

    @Bindable
    public android.view.View.OnClickListener mClickListener;

    /**
     * The RoundImageView arrives already located by the caller, so this constructor only stores
     * it.
     */
    public ItemFlowAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Implementations decide whether storing the listener triggers a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable ItemRecommendViewModel viewModel);

    @Nullable
    public ItemRecommendViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFlowAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the PatchProxy argument array, since that
        // array holds only objects.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13126, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFlowAdBinding.class);
        if (result.isSupported) {
            return (ItemFlowAdBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlowAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_flow_ad via the base class and returns the binding built with the
        // given component.
        return ViewDataBinding.<ItemFlowAdBinding>inflateInternal(inflater, R.layout.item_flow_ad, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false; the caller attaches the root view itself.
     */
    @NonNull
    public static ItemFlowAdBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13127, new Class[]{LayoutInflater.class}, ItemFlowAdBinding.class);
        if (result.isSupported) {
            return (ItemFlowAdBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlowAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFlowAdBinding>inflateInternal(inflater, R.layout.item_flow_ad, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_flow_ad, falling back to the default component when
     * no patch result applies.
     */
    public static ItemFlowAdBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13128, new Class[]{View.class}, ItemFlowAdBinding.class);
        if (result.isSupported) {
            return (ItemFlowAdBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFlowAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind check that the view comes from item_flow_ad before the
        // cast.
        return (ItemFlowAdBinding)bind(component, view, R.layout.item_flow_ad);
    }
}
