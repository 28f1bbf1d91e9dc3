/*
 * Declares the binding type for the item_designer_introductioin_header layout: the six views it
 * binds by id, the two bindable variables and the static factories. Each inflate or bind overload
 * that takes no component fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload, which calls into ViewDataBinding. The concrete subclass supplies
 * setViewModel and setClickListener.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.mine.ItemIntroductionVM;
import com.calvonor.content.widget.NestedListView;
import com.calvonor.mainapp.R;

public abstract class ItemDesignerIntroductioinHeaderBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    public ItemIntroductionVM mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;


    @NonNull
    public final NestedListView listView;
    @NonNull
    public final TextView proudTitle;
    @NonNull
    public final TextView servicePrice;
    @NonNull
    public final TextView serviceStyle;
    @NonNull
    public final TextView serviceTitle;
    @NonNull
    public final TextView serviceYears;


    /**
     * Receives views already located by the subclass. _localFieldCount is the number of observable
     * slots the subclass will register, passed straight to ViewDataBinding.
     */
    public ItemDesignerIntroductioinHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NestedListView listView
            , TextView proudTitle
            , TextView servicePrice
            , TextView serviceStyle
            , TextView serviceTitle
            , TextView serviceYears
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.proudTitle = proudTitle;
        this.servicePrice = servicePrice;
        this.serviceStyle = serviceStyle;
        this.serviceTitle = serviceTitle;
        this.serviceYears = serviceYears;
    }

    @Nullable
    public ItemIntroductionVM getViewModel() {
        return mViewModel;
    }


    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.mine.ItemIntroductionVM ViewModel);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @NonNull
    public static ItemDesignerIntroductioinHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte holding 1 or 0 so that it fits the Object[] arguments of
        // PatchProxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13094, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemDesignerIntroductioinHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (ItemDesignerIntroductioinHeaderBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDesignerIntroductioinHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_designer_introductioin_header into root, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_designer_introductioin_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDesignerIntroductioinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13095, new Class[]{LayoutInflater.class}, ItemDesignerIntroductioinHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (ItemDesignerIntroductioinHeaderBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDesignerIntroductioinHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is inflated detached, without parent layout
        // params.
        return ViewDataBinding.<ItemDesignerIntroductioinHeaderBinding>inflateInternal(inflater, R.layout.item_designer_introductioin_header, null, false, component);
    }

    /**
     * For a view already inflated from this layout; binds it through the default component.
     */
    public static ItemDesignerIntroductioinHeaderBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13096, new Class[]{View.class}, ItemDesignerIntroductioinHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (ItemDesignerIntroductioinHeaderBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDesignerIntroductioinHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_designer_introductioin_header, whose
        // layout id is passed along.
        return (ItemDesignerIntroductioinHeaderBinding)bind(component, view, R.layout.item_designer_introductioin_header);
    }
}
