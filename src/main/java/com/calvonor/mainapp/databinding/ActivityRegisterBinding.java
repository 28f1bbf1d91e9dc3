/*
 * Declares the views of the register layout as final fields, together with two bindable inputs: a
 * click handler and a LoginViewModel, whose setters a subclass supplies. Static inflate and bind
 * methods create an instance for R.layout.activity_register, and the overloads that are not
 * deprecated fill in DataBindingUtil's default component. The getters only return the stored
 * fields, so they reflect the last setter call rather than anything read from the views.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.handler.vm.login.LoginViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Handed to PatchProxy by the static inflate and bind overloads; when the proxy result is
     * supported, its result is returned instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView chCode;
    @NonNull
    public final View chCodeDivider;
    @NonNull
    public final TextView designerJoinIn;
    @NonNull
    public final AppCompatEditText etPhone;
    @NonNull
    public final TextView getCode;
    /**
     * Binding object for the included header layout, not a plain view.
     */
    @NonNull
    public final XfHeaderBinding xfHeader;
    @NonNull
    public final AppCompatEditText etSmsCode;
    @NonNull
    public final View phoneDivider;
    @NonNull
    public final TextView register;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View smsCodeDivider;
    /**
     * Written by the subclass setter and read by getClickHandler and by the subclass during
     * binding.
     */
    @Bindable
    public View.OnClickListener mClickHandler;
    @Bindable
    public LoginViewModel mViewModel;
    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chCode
        , View chCodeDivider
        , TextView designerJoinIn
        , AppCompatEditText etPhone
        , TextView getCode
        , XfHeaderBinding xfHeader
        , AppCompatEditText etSmsCode
        , View phoneDivider
        , TextView register
        , ConstraintLayout rootLayout
        , View smsCodeDivider
    ) {
        // _localFieldCount tells the base class how many observed objects the subclass tracks by
        // slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.chCode = chCode;
        this.chCodeDivider = chCodeDivider;
        this.designerJoinIn = designerJoinIn;
        this.etPhone = etPhone;
        this.getCode = getCode;
        this.xfHeader = xfHeader;
        // Links the header binding to this one as a contained child binding.
        setContainedBinding(this.xfHeader);
        this.etSmsCode = etSmsCode;
        this.phoneDivider = phoneDivider;
        this.register = register;
        this.rootLayout = rootLayout;
        this.smsCodeDivider = smsCodeDivider;
    }
    /**
     * In ActivityRegisterBindingImpl this stores the handler, sets dirty bit 0x8 and requests a
     * rebind.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener ClickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    /**
     * In ActivityRegisterBindingImpl this stores the model and sets dirty bit 0x10; its phone and
     * SMS-code fields are only observed once executeBindings runs.
     */
    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 or 0, for the proxy's argument array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 12420, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ActivityRegisterBinding.class);
        if (proxy.isSupported) return (ActivityRegisterBinding) proxy.result;
            // Delegates with the default component from DataBindingUtil.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12421, new Class[]{LayoutInflater.class}, ActivityRegisterBinding.class);
        if (proxy.isSupported) return (ActivityRegisterBinding) proxy.result;
            // Inflates with no parent, through the two-argument overload below.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_register and returns its binding, which is
        // cast to this type.
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and attachToRoot false mean the new view is not added to any parent.
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
    }
    public static ActivityRegisterBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12422, new Class[]{View.class}, ActivityRegisterBinding.class);
        if (proxy.isSupported) return (ActivityRegisterBinding) proxy.result;
            // For a view already inflated from this layout, with the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view against R.layout.activity_register.
        return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }
}
