/*
 * Defines the abstract data binding for the item_guide_choose layout. It keeps final references to
 * a RecyclerView and a LinearLayout named chooseContainer, plus two bindable variables, a click
 * listener and a guide-tag view model, whose setters are left abstract. The static inflate and
 * bind overloads create instances: each first lets PatchProxy answer the call and otherwise uses
 * ViewDataBinding with the default binding component.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemGuideChooseBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by getClickListener and changed through the abstract setClickListener.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * Read by getViewModel and changed through the abstract setViewModel.
     */
    @Bindable
    public ItemGuideTagViewModel mViewModel;
    @NonNull
    public final LinearLayout chooseContainer;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stores the two views passed in by the subclass. Unlike bindings with an included layout,
     * nothing here is registered as contained.
     */
    public ItemGuideChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LinearLayout chooseContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.chooseContainer = chooseContainer;
    }

    @Nullable
    public ItemGuideTagViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable ItemGuideTagViewModel vm);

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Inflates item_guide_choose using root for layout params, and attaches to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemGuideChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A loaded patch, if present, supplies the result; the boolean travels boxed as a byte of
        // 1 or 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 13205, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemGuideChooseBinding.class);
        if (proxy.isSupported) {
            return (ItemGuideChooseBinding) proxy.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuideChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGuideChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guide_choose, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the root view.
     */
    @NonNull
    public static ItemGuideChooseBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 13206, new Class[]{LayoutInflater.class}, ItemGuideChooseBinding.class);
        if (proxy.isSupported) {
            return (ItemGuideChooseBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuideChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemGuideChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guide_choose, (ViewGroup) null, false, component);
    }

    /**
     * Binds a view already inflated from item_guide_choose, after giving a patch the first chance
     * to answer.
     */
    public static ItemGuideChooseBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 13207, new Class[]{View.class}, ItemGuideChooseBinding.class);
        if (proxy.isSupported) {
            return (ItemGuideChooseBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take an explicit binding component; the cast holds because the layout
     * id is always this binding's own layout.
     */
    @Deprecated
    public static ItemGuideChooseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGuideChooseBinding) ViewDataBinding.bind(component, view, R.layout.item_guide_choose);
    }
}
