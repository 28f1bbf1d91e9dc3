/*
 * Defines the binding type for the home classify item layout: the divider, the sub-list
 * RecyclerView and the title view are fixed references, while a click handler and a view model are
 * bindable variables whose setters the implementation supplies. Callers get an instance through
 * the static inflate or bind entry points. These all end in ViewDataBinding with the
 * item_classify_new layout id and use DataBindingUtil's default component when none is given. The
 * non-deprecated entry points first pass their arguments to the patch redirect and return its
 * result instead when it reports the call handled.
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
import com.calvonor.content.handler.vm.ItemHomeClassifyNewViewModel;

public abstract class ItemClassifyNewBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set once from the mapBindings array: divider from slot 2, subList from slot 3 and titleText
     * from slot 1.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView subList;
    @NonNull
    public final TextView titleText;

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * Stored by setClickHandler and returned by getClickHandler. No bound view reads it.
     */
    @Bindable
    public View.OnClickListener clickHandler;

    @Nullable
    public ItemHomeClassifyNewViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Source of the title text and the first-item flag. A null view model leaves the title null
     * and the top padding at dimens_0dp.
     */
    @Bindable
    public ItemHomeClassifyNewViewModel viewModel;


    public ItemClassifyNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , RecyclerView subList
        , TextView titleText
    ) {
        // _localFieldCount sizes the base class's table of observable registrations; the
        // implementation passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.subList = subList;
        this.titleText = titleText;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    public abstract void setViewModel(@Nullable ItemHomeClassifyNewViewModel viewModel);

    @NonNull
    public static ItemClassifyNewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13007, new Class[]{LayoutInflater.class}, ItemClassifyNewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemClassifyNewBinding) proxyResult.result;
        }
        // Delegates with no parent and attachToRoot false, so the layout is inflated without being
        // added to a ViewGroup.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClassifyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13006, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemClassifyNewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemClassifyNewBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassifyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_classify_new under root and returns the binding created
        // for it.
        return androidx.databinding.ViewDataBinding.<ItemClassifyNewBinding>inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_classify_new, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemClassifyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemClassifyNewBinding>inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_classify_new, null, false, component);
    }
    public static ItemClassifyNewBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13008, new Class[]{View.class}, ItemClassifyNewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemClassifyNewBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClassifyNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an item_classify_new layout, because the base bind
        // creates the binding from this layout id.
        return (ItemClassifyNewBinding)bind(component, view, com.calvonor.mainapp.R.layout.item_classify_new);
    }
}
