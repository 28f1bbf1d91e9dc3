/*
 * Abstract binding for the item_case_recommend layout. It holds a RecyclerView, a title TextView
 * and two bindable fields, mClickHandler and mViewModel, whose setters the concrete subclass
 * supplies. The static inflate and bind methods build an instance from a LayoutInflater or an
 * existing view. The short overloads fill in DataBindingUtil's default component and call the
 * deprecated overloads, which pass R.layout.item_case_recommend to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsRecommendViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemCaseRecommendBinding extends ViewDataBinding {

    /**
     * Static hook for the PatchProxy calls in the static factories. When a call reports
     * isSupported, its result is returned in place of the normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    /**
     * Written by the subclass's setClickHandler and read back unchanged by getClickHandler.
     */
    @Bindable
    public View.OnClickListener mClickHandler;
    /**
     * Written by the subclass's setViewModel, and read by its executeBindings to fill titleView.
     */
    @Bindable
    public ItemCaseDetailsRecommendViewModel mViewModel;
    public ItemCaseRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleView
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public abstract void setViewModel(@Nullable ItemCaseDetailsRecommendViewModel viewModel);
    @Nullable
    public ItemCaseDetailsRecommendViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCaseRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array. Unless the
        // proxy handles the call, it delegates with the default component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12965, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCaseRecommendBinding.class);
        if (result.isSupported) {
            return (ItemCaseRecommendBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCaseRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here, so every inflate overload yields a binding for
        // item_case_recommend.
        return (ItemCaseRecommendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_case_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCaseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12966, new Class[]{LayoutInflater.class}, ItemCaseRecommendBinding.class);
        if (result.isSupported) {
            return (ItemCaseRecommendBinding) result.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCaseRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root is inflated unattached.
        return (ItemCaseRecommendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_case_recommend, null, false, bindingComponent);
    }
    public static ItemCaseRecommendBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12967, new Class[]{View.class}, ItemCaseRecommendBinding.class);
        if (result.isSupported) {
            return (ItemCaseRecommendBinding) result.result;
        }
        // Unless the proxy handles it, this delegates to the two-argument bind with the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCaseRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree that was inflated from R.layout.item_case_recommend, rather
        // than inflating a new one.
        return (ItemCaseRecommendBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_case_recommend);
    }
}
