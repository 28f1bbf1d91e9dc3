/*
 * Abstract binding for the item_case_recommend_title layout, whose only view is a title TextView.
 * It holds bindable mClickHandler and mViewModel fields typed as View.OnClickListener and
 * XItemViewModel, and the concrete subclass supplies their setters. The static inflate and bind
 * methods create an instance from a LayoutInflater or an existing view. The short overloads add
 * DataBindingUtil's default component and call the deprecated overloads, which fix the layout to
 * R.layout.item_case_recommend_title.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemCaseRecommendTitleBinding extends ViewDataBinding {

    /**
     * Static hook for the PatchProxy calls in the factories. When a call reports isSupported, its
     * result is returned instead of inflating or binding here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView titleView;
    /**
     * Set by the subclass's setClickHandler and returned as-is by getClickHandler.
     */
    @Bindable
    public View.OnClickListener mClickHandler;
    /**
     * Set by the subclass's setViewModel. Its value is not copied into any view.
     */
    @Bindable
    public XItemViewModel mViewModel;
    public ItemCaseRecommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
    ) {
        // The subclass passes 0 here, since it registers no observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public abstract void setViewModel(@Nullable XItemViewModel viewModel);
    @Nullable
    public XItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCaseRecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's arguments. The normal path adds
        // the default component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12972, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCaseRecommendTitleBinding.class);
        if (result.isSupported) {
            return (ItemCaseRecommendTitleBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCaseRecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the two-argument form below, both with
        // R.layout.item_case_recommend_title.
        return (ItemCaseRecommendTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_case_recommend_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCaseRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12973, new Class[]{LayoutInflater.class}, ItemCaseRecommendTitleBinding.class);
        if (result.isSupported) {
            return (ItemCaseRecommendTitleBinding) result.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCaseRecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false.
        return (ItemCaseRecommendTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_case_recommend_title, null, false, bindingComponent);
    }
    public static ItemCaseRecommendTitleBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12974, new Class[]{View.class}, ItemCaseRecommendTitleBinding.class);
        if (result.isSupported) {
            return (ItemCaseRecommendTitleBinding) result.result;
        }
        // Unless the proxy handles it, this delegates to the two-argument bind with the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCaseRecommendTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree already inflated from R.layout.item_case_recommend_title.
        return (ItemCaseRecommendTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_case_recommend_title);
    }
}
