/*
 * Declares the bindable surface of the classify key list item: three view references fixed at
 * construction, two bindable variables with getters, and abstract setters that the implementation
 * class fills in. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or the base bind with the item_classify_key_list layout id. They use DataBindingUtil's default
 * component when the caller passes none. Each non-deprecated overload first offers its arguments
 * to the patch redirect and returns that result if the redirect reports the call handled.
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
import com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout;
import com.calvonor.content.handler.vm.search.ItemSearchClassifyViewModel;

public abstract class ItemClassifyKeyListBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The three views are supplied once by the subclass constructor from the mapBindings array and
     * are never reassigned.
     */
    @NonNull
    public final TagFlowLayout tagFlowLayout;
    @NonNull
    public final TextView keyText;
    @NonNull
    public final View viewDivider;

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * Holds the last listener passed to setClickHandler. It is read back by getClickHandler and by
     * the implementation's executeBindings.
     */
    @Bindable
    public View.OnClickListener clickHandler;

    @Nullable
    public ItemSearchClassifyViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Holds the last view model passed to setViewModel. It may be null, in which case the
     * implementation treats the label list as empty.
     */
    @Bindable
    public ItemSearchClassifyViewModel viewModel;


    /**
     * _localFieldCount sizes the base class's table of observable registrations; the
     * implementation passes 1 for its single label-list slot.
     */
    public ItemClassifyKeyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TagFlowLayout tagFlowLayout
        , TextView keyText
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
        this.keyText = keyText;
        this.viewDivider = viewDivider;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    public abstract void setViewModel(@Nullable ItemSearchClassifyViewModel viewModel);

    @NonNull
    public static ItemClassifyKeyListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12997, new Class[]{LayoutInflater.class}, ItemClassifyKeyListBinding.class);
        if (proxyResult.isSupported) {
            return (ItemClassifyKeyListBinding) proxyResult.result;
        }
        // Delegates with no parent and attachToRoot false, so the inflated root is not added to
        // any ViewGroup.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClassifyKeyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12996, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemClassifyKeyListBinding.class);
        if (proxyResult.isSupported) {
            return (ItemClassifyKeyListBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassifyKeyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this binding type to item_classify_key_list, and a null root together
        // with a false attachToRoot is allowed.
        return androidx.databinding.ViewDataBinding.<ItemClassifyKeyListBinding>inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_classify_key_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemClassifyKeyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemClassifyKeyListBinding>inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_classify_key_list, null, false, component);
    }
    public static ItemClassifyKeyListBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12998, new Class[]{View.class}, ItemClassifyKeyListBinding.class);
        if (proxyResult.isSupported) {
            return (ItemClassifyKeyListBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClassifyKeyListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an item_classify_key_list layout, because the base bind
        // creates the binding from the layout id passed here.
        return (ItemClassifyKeyListBinding)bind(component, view, com.calvonor.mainapp.R.layout.item_classify_key_list);
    }
}
