/*
 * Declares typed view references and the two bindable variables for the message settings layout;
 * the variable setters are abstract and must be supplied by a concrete subclass. The static
 * inflate and bind methods load or attach activity_msg_setting through ViewDataBinding and cast
 * the result to this type. Overloads without a component argument first ask PatchProxy; when it
 * does not report isSupported, they delegate with DataBindingUtil's default component. The
 * included header binding is registered as a contained binding in the constructor.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.handler.vm.mine.MsgSettingVM;
import com.calvonor.mainapp.R;

public abstract class ActivityMsgSettingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout settingsLayout;

    @NonNull
    public final CheckedTextView optionOne;

    @NonNull
    public final CheckedTextView optionTwo;

    @NonNull
    public final CheckedTextView optionThree;

    /**
     * Binding object of the included header layout rather than a plain view.
     */
    @NonNull
    public final XfHeaderBinding headerBinding;

    @NonNull
    public final CheckedTextView optionFour;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final CheckedTextView optionFive;

    /**
     * Current layout variable values, returned by the getters below; changes go through the
     * abstract setters.
     */
    @Bindable
    public MsgSettingVM msgSettingVM;

    @Bindable
    public View.OnClickListener onClickListener;

    /**
     * Static redirect target passed to every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ActivityMsgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout settingsLayout
            , CheckedTextView optionOne
            , CheckedTextView optionTwo
            , CheckedTextView optionThree
            , XfHeaderBinding headerBinding
            , CheckedTextView optionFour
            , LinearLayout optionsLayout
            , CheckedTextView optionFive
    ) {
        // _localFieldCount is the number of observable fields the concrete subclass tracks; it
        // goes straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsLayout = settingsLayout;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.headerBinding = headerBinding;
        // Makes this binding the container of the header binding, so rebinds requested by the
        // header are routed through this one.
        setContainedBinding(this.headerBinding);
        this.optionFour = optionFour;
        this.optionsLayout = optionsLayout;
        this.optionFive = optionFive;
    }

    public abstract void setMsgSettingVM(@Nullable MsgSettingVM msgSettingVM);

    @Nullable
    public MsgSettingVM getMsgSettingVM() {
        return msgSettingVM;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @NonNull
    public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array. Without
        // redirection, the call falls through to the component overload with the default
        // component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12376, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityMsgSettingBinding.class);
        return proxy.isSupported ? (ActivityMsgSettingBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_msg_setting under the given parent and casts the binding that
        // ViewDataBinding creates for it.
        return (ActivityMsgSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12377, new Class[]{LayoutInflater.class}, ActivityMsgSettingBinding.class);
        return proxy.isSupported ? (ActivityMsgSettingBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with no parent and attachToRoot false, so the inflated root
        // is returned unattached.
        return (ActivityMsgSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_setting, null, false, component);
    }

    public static ActivityMsgSettingBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12378, new Class[]{View.class}, ActivityMsgSettingBinding.class);
        // Binds an already inflated view of this layout instead of inflating a new one.
        return proxy.isSupported ? (ActivityMsgSettingBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding create the matching binding for the existing view.
        return (ActivityMsgSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_msg_setting);
    }
}
