/*
 * Abstract binding for the insignia list detail header, typed to ItemInsigniaListViewModel and a
 * click listener, with no named view fields. Static factories either inflate
 * R.layout.item_userinsignialist_detail_header_view or bind an already inflated view of it. Each
 * public factory first calls PatchProxy.proxy with a fixed id and returns its result when it
 * reports support. Otherwise the factory adds DataBindingUtil's default component and hands off to
 * a deprecated overload built on ViewDataBinding. Both setters are abstract, so how a change
 * reaches the views rests with the concrete subclass.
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
 * @describe 勋章列表 详情头部
 * <p>
 */
public abstract class ItemUserinsignialistDetailHeaderViewBinding extends ViewDataBinding {

    /**
     * Shared by the three public factories as the redirect argument to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Abstract, as is setViewModel below; the getters just return the public fields.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {return clickListener;}public abstract void setViewModel(@Nullable ItemInsigniaListViewModel viewModel);

    @Nullable
    public ItemInsigniaListViewModel getViewModel() {return viewModel;}

    /**
     * Public bindable fields; code that assigns them directly bypasses whatever dirty marking a
     * subclass setter adds.
     */
    @Bindable
    public ItemInsigniaListViewModel viewModel;
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * Only forwards to ViewDataBinding; this layout passes no named views to the constructor.
     */
    public ItemUserinsignialistDetailHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                          ) {
        super(_bindingComponent, _root, _localFieldCount
                );

    }

    @NonNull
    public static ItemUserinsignialistDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, with Boolean.TYPE as its
        // declared class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13608, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemUserinsignialistDetailHeaderViewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemUserinsignialistDetailHeaderViewBinding) proxyResult.result;
        }

        // Fallback: adds the default component and calls the four-argument overload.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserinsignialistDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13609, new Class[]{LayoutInflater.class}, ItemUserinsignialistDetailHeaderViewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemUserinsignialistDetailHeaderViewBinding) proxyResult.result;
        }

        // Inflates with no parent, and the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserinsignialistDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // ViewDataBinding.inflateInternal performs the inflation, and the result is cast to this
        // type.
        return (ItemUserinsignialistDetailHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_userinsignialist_detail_header_view, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemUserinsignialistDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemUserinsignialistDetailHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_userinsignialist_detail_header_view, null, false, component);
    }

    public static ItemUserinsignialistDetailHeaderViewBinding bind(@NonNull View view) {
        // The view passed here is expected to be inflated from the header layout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13610, new Class[]{View.class}, ItemUserinsignialistDetailHeaderViewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemUserinsignialistDetailHeaderViewBinding) proxyResult.result;
        }

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserinsignialistDetailHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view against the header layout id, using the given
        // component.
        return (ItemUserinsignialistDetailHeaderViewBinding)bind(component, view, R.layout.item_userinsignialist_detail_header_view);
    }
}
