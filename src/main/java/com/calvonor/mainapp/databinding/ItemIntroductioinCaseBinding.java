/*
 * Base type for the introduction-case item binding. It holds the RoundImageView and two @Bindable
 * variables (a click listener and an ItemIntroductionVM), and provides static inflate and bind
 * entry points for R.layout.item_introductioin_case. Each public entry point first goes through a
 * PatchProxy gate, then falls through to an overload that adds the default DataBindingComponent.
 * It ends in ViewDataBinding.inflateInternal or bind. The setters are abstract, so the subclass
 * decides how each value affects rebinding.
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
import com.calvonor.content.handler.vm.mine.ItemIntroductionVM;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemIntroductioinCaseBinding extends ViewDataBinding {

    /**
     * Static hook for the PatchProxy gates below; a supported result is cast and returned in place
     * of the normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RoundImageView imageView;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ItemIntroductionVM mViewModel;

    public ItemIntroductioinCaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView imageView) {
        // _localFieldCount is the number of observable slots the subclass reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ItemIntroductioinCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13260, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemIntroductioinCaseBinding.class);
        if (proxyResult.isSupported) {
            return (ItemIntroductioinCaseBinding) proxyResult.result;
        }
        // Adds the default component and delegates to the overload below, keeping root and
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIntroductioinCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_introductioin_case into root when attachToRoot is true, otherwise only
        // uses root for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_introductioin_case, root, attachToRoot, component);
    }

    @NonNull
    public static com.calvonor.mainapp.databinding.ItemIntroductioinCaseBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13261, new Class[]{LayoutInflater.class}, com.calvonor.mainapp.databinding.ItemIntroductioinCaseBinding.class);
        if (proxyResult.isSupported) {
            return (com.calvonor.mainapp.databinding.ItemIntroductioinCaseBinding) proxyResult.result;
        }
        // Same pattern without a parent: the component overload inflates with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.calvonor.mainapp.databinding.ItemIntroductioinCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_introductioin_case, null, false, component);
    }

    public static com.calvonor.mainapp.databinding.ItemIntroductioinCaseBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13262, new Class[]{View.class}, com.calvonor.mainapp.databinding.ItemIntroductioinCaseBinding.class);
        if (proxyResult.isSupported) {
            return (com.calvonor.mainapp.databinding.ItemIntroductioinCaseBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIntroductioinCaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_introductioin_case layout.
        return (ItemIntroductioinCaseBinding) ViewDataBinding.bind(component, view, R.layout.item_introductioin_case);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    /**
     * Abstract, so the subclass chooses whether a new listener marks anything dirty.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public ItemIntroductionVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ItemIntroductionVM viewModel);


}
