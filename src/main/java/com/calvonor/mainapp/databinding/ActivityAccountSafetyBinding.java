/*
 * Declares the typed binding for the activity_account_safety layout. It holds the two text inputs,
 * the included header binding, the submit button and a count label, plus a bindable view model and
 * click handler that a concrete subclass applies to the views. The static inflate and bind entry
 * points first offer the call to PatchProxy. When PatchProxy does not take the call, they fall
 * through to the overloads that take a binding component, and those hand the layout id to
 * ViewDataBinding to build the instance. The getters return the cached bindable fields, while
 * setting them goes through the abstract setters.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.handler.vm.mine.AccountSafetyViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivityAccountSafetyBinding extends ViewDataBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    public AccountSafetyViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickHandler;
    @NonNull
    public final EditText contactInput;
    @NonNull
    public final EditText feedBackContentInput;
    @NonNull
    public final XfHeaderBinding headerBinding;
    @NonNull
    public final TextView submitButton;
    /**
     * Stored from the constructor's tvCount argument rather than a same-named one.
     */
    @NonNull
    public final TextView countText;

    public ActivityAccountSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contactInput, EditText feedBackContentInput, XfHeaderBinding headerBinding, TextView submitButton, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactInput = contactInput;
        this.feedBackContentInput = feedBackContentInput;
        this.headerBinding = headerBinding;
        // Registers the header as a child binding, so a rebind the header requests is passed up to
        // this binding.
        setContainedBinding(this.headerBinding);
        this.submitButton = submitButton;
        this.countText = tvCount;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind;
     * the getter below only returns the stored field.
     */
    public abstract void setViewModel(@Nullable AccountSafetyViewModel viewModel);

    @Nullable
    public AccountSafetyViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
        // If PatchProxy reports the call as supported, its result is returned and the
        // default-component path below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12179,
                new Class[]{LayoutInflater.class}, ActivityAccountSafetyBinding.class);
        if (result.isSupported) {
            return (ActivityAccountSafetyBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the proxy's argument array, while the type
        // list still names boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 12178,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityAccountSafetyBinding.class);
        if (result.isSupported) {
            return (ActivityAccountSafetyBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_account_safety through ViewDataBinding, attaching to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ActivityAccountSafetyBinding>inflateInternal(inflater, R.layout.activity_account_safety, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so no parent layout params are applied to the inflated root.
        return ViewDataBinding.<ActivityAccountSafetyBinding>inflateInternal(inflater, R.layout.activity_account_safety, null, false, bindingComponent);
    }

    public static ActivityAccountSafetyBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12180,
                new Class[]{View.class}, ActivityAccountSafetyBinding.class);
        if (result.isSupported) {
            return (ActivityAccountSafetyBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSafetyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view against the same layout id and casts the result.
        return (ActivityAccountSafetyBinding)bind(bindingComponent, view, R.layout.activity_account_safety);
    }
}
