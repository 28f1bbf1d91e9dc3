/*
 * Abstract binding for the insignia detail content item, typed to ItemInsigniaListViewModel and a
 * click listener, and exposing one named view, actionText. Static factories either inflate
 * R.layout.item_userinsignialist_detail_content_view or bind an existing view of it. Each public
 * factory lets PatchProxy.proxy answer first when it reports support; otherwise it supplies
 * DataBindingUtil's default component and delegates to a deprecated overload that calls
 * ViewDataBinding. Subclasses implement both setters and pass actionText in through the
 * constructor.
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
import com.calvonor.content.handler.vm.userinsignia.ItemInsigniaListViewModel;
import com.calvonor.mainapp.R;

/**
 * @describe 勋章 详情
 * <p>
 */
public abstract class ItemUserinsignialistDetailContentViewBinding extends ViewDataBinding {

    /**
     * Static redirect used by each public factory; a supported proxy result short-circuits the
     * method and is returned as is.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Abstract; the concrete class records the change in its dirty flags and schedules a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {return clickListener;}public abstract void setViewModel(@Nullable ItemInsigniaListViewModel viewModel);

    @Nullable
    public ItemInsigniaListViewModel getViewModel() {return viewModel;}

    /**
     * Public bindable fields read by the getters and by the subclass's executeBindings; only
     * writes made through the setters mark views for refresh.
     */
    @Bindable
    public ItemInsigniaListViewModel viewModel;
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * The one view given a named field here; the subclass supplies it from the mapped bindings and
     * binds the click listener and visibility to it.
     */
    @NonNull
    public final android.widget.TextView actionText;

    /**
     * Extends the usual constructor with actionText so the field can be final and assigned exactly
     * once.
     */
    public ItemUserinsignialistDetailContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionText
                                                           ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.actionText = actionText;
    }

    @NonNull
    public static ItemUserinsignialistDetailContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 in the proxy argument array, while its
        // declared class stays Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13599, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemUserinsignialistDetailContentViewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemUserinsignialistDetailContentViewBinding) proxyResult.result;
        }

        // Fallback: adds the default component and calls the four-argument overload.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserinsignialistDetailContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13600, new Class[]{LayoutInflater.class}, ItemUserinsignialistDetailContentViewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemUserinsignialistDetailContentViewBinding) proxyResult.result;
        }

        // No parent and not attached, through the two-argument deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserinsignialistDetailContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Performs the inflation itself; the returned binding is cast to this abstract type.
        return (ItemUserinsignialistDetailContentViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_userinsignialist_detail_content_view, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemUserinsignialistDetailContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemUserinsignialistDetailContentViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_userinsignialist_detail_content_view, null, false, component);
    }

    public static ItemUserinsignialistDetailContentViewBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13601, new Class[]{View.class}, ItemUserinsignialistDetailContentViewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemUserinsignialistDetailContentViewBinding) proxyResult.result;
        }

        // Binds a view inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserinsignialistDetailContentViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view against this layout id with the given component, then
        // casts the result.
        return (ItemUserinsignialistDetailContentViewBinding)bind(component, view, R.layout.item_userinsignialist_detail_content_view);
    }
}
