/*
 * Declares the data-binding class for R.layout.activity_login. It holds references to the sixteen
 * views given to its constructor, plus a bindable click listener and a LoginViewModel. The static
 * inflate and bind factories build an instance from a LayoutInflater or an inflated View. Each
 * public factory lets the Robust PatchProxy take over first and otherwise uses DataBinding's
 * default component. The setters are abstract, so a concrete subclass decides how new values are
 * applied to the views.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.banner.XFBanner;
import com.mmall.jz.xf.widget.ClearEditText;
import com.calvonor.content.handler.vm.login.LoginViewModel;
import com.calvonor.mainapp.R;

/**
 * 登录界面
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Robust patch hook used by the static factories; the normal body is skipped only when
     * PatchProxy reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every view field is final and is assigned once in the constructor, so callers can keep these
     * references for the binding's lifetime.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final XFBanner banner;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatEditText phoneInput;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final SimpleDraweeView logoImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatEditText codeInput;

    @NonNull
    public final View divider1;

    @NonNull
    public final ClearEditText clearInput;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView helpText;

    /**
     * Read by getOnClickListener; it changes only through the subclass's setOnClickListener and is
     * null until one is set.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Read by getViewModel; it is null until a subclass setter stores a LoginViewModel.
     */
    @Bindable
    public LoginViewModel viewModel;

    // 构造
    public ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount,
                                CheckBox checkBox, FrameLayout frameLayout, XFBanner banner,
                                TextView titleText, AppCompatEditText phoneInput, TextView agreementText,
                                SimpleDraweeView logoImage, LinearLayout contentLayout, TextView subtitleText,
                                AppCompatEditText codeInput, View divider1, ClearEditText clearInput,
                                TextView actionText, ConstraintLayout rootLayout, View divider2, TextView helpText) {
        // localFieldCount is the number of observable slots the subclass reserves; the view
        // references are then stored in the order the constructor received them.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.frameLayout = frameLayout;
        this.banner = banner;
        this.titleText = titleText;
        this.phoneInput = phoneInput;
        this.agreementText = agreementText;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.codeInput = codeInput;
        this.divider1 = divider1;
        this.clearInput = clearInput;
        this.actionText = actionText;
        this.rootLayout = rootLayout;
        this.divider2 = divider2;
        this.helpText = helpText;
    }

    // 获取点击事件
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    // 获取视图模型
    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    // 设置点击事件
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    // 设置视图模型
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    // 填充布局
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        // The boolean attach flag is boxed as Byte 1 or 0 to fit the proxy's Object[] of
        // arguments.
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12339, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityLoginBinding.class);
        // Without a supported patch this delegates to the four-argument overload with
        // DataBindingUtil's default component.
        return patchProxy.isSupported ? (ActivityLoginBinding) patchProxy.result : inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z, @Nullable Object obj) {
        // inflateInternal inflates the login layout; when z is true the new root is attached to
        // parent.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, parent, z, obj);
    }

    // 填充布局
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12340, new Class[]{LayoutInflater.class}, ActivityLoginBinding.class);
        // The single-argument form passes no parent, so the resulting root is detached and the
        // caller must add it to a container.
        return patchProxy.isSupported ? (ActivityLoginBinding) patchProxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // A null parent with attach set to false means the root's layout parameters are not
        // resolved against any container.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, obj);
    }

    // 绑定
    public static ActivityLoginBinding bind(@NonNull View view) {
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12341, new Class[]{View.class}, ActivityLoginBinding.class);
        // For a login view that is already inflated, this wraps it in a binding instead of
        // inflating another copy.
        return patchProxy.isSupported ? (ActivityLoginBinding) patchProxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object obj) {
        // The login layout id lets DataBinding choose the binding class for this view, and the
        // result is cast to this type.
        return (ActivityLoginBinding) ViewDataBinding.bind(obj, view, R.layout.activity_login);
    }

}
