/*
 * Exposes the single bound child of the item_case_space_product layout, an ExpandableLinearLayout,
 * together with a bindable click listener and an ItemCaseDetailsSpaceProductViewModel. The proxied
 * static inflate and bind entry points give PatchProxy the first chance to answer a call. When the
 * proxy reports isSupported, its result is returned. Otherwise the call falls through to the
 * overload with an explicit component, using DataBindingUtil's default component. The setters are
 * abstract, so the concrete subclass decides whether storing a variable has any effect on the
 * views.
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
import com.calvonor.content.handler.vm.content.ItemCaseDetailsSpaceProductViewModel;
import com.calvonor.content.widget.ExpandableLinearLayout;
import com.calvonor.mainapp.R;

public abstract class ItemCaseSpaceProductBinding extends ViewDataBinding {
    /**
     * Redirect checked by the three proxied static entry points; the deprecated overloads do not
     * consult it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ExpandableLinearLayout expandableLayout;
    @Bindable
    public View.OnClickListener mOnClickListener;
    @Bindable
    public ItemCaseDetailsSpaceProductViewModel mViewModel;

    /**
     * Stores the expandable layout located by the subclass; the field is final, so callers can
     * hold it for the binding's lifetime.
     */
    public ItemCaseSpaceProductBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ExpandableLinearLayout expandableLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableLayout = expandableLayout;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable ItemCaseDetailsSpaceProductViewModel viewModel);

    @Nullable
    public ItemCaseDetailsSpaceProductViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCaseSpaceProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels as a Byte, 1 or 0, in the argument array, while the declared
        // parameter type stays boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 12986,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemCaseSpaceProductBinding.class);
        if (result.isSupported) {
            return (ItemCaseSpaceProductBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseSpaceProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_case_space_product, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCaseSpaceProductBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12987,
                new Class[]{LayoutInflater.class}, ItemCaseSpaceProductBinding.class);
        if (result.isSupported) {
            return (ItemCaseSpaceProductBinding) result.result;
        }
        // Example: inflate(inflater) with no supported redirect becomes inflate(inflater,
        // DataBindingUtil.getDefaultComponent()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseSpaceProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the tree detached, with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_case_space_product, null, false, component);
    }

    public static ItemCaseSpaceProductBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12988,
                new Class[]{View.class}, ItemCaseSpaceProductBinding.class);
        if (result.isSupported) {
            return (ItemCaseSpaceProductBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCaseSpaceProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_case_space_product.
        return (ItemCaseSpaceProductBinding) ViewDataBinding.bind(component, view, R.layout.item_case_space_product);
    }
}
