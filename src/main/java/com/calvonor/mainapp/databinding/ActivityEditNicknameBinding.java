/*
 * Holds the view references for the activity_edit_nickname layout: an editable nickname field, its
 * container row and the included header binding. Like the edit-info binding, it carries a bindable
 * click listener and an EditInfoVM. The static inflate and bind factories first ask
 * PatchProxy.proxy for a redirected result. Only without one do they fall back to the default
 * component and ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.activity_edit_nickname. Applying variables to views is left to a subclass through the
 * abstract setters.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.handler.vm.mine.EditInfoVM;
import com.calvonor.mainapp.R;

public abstract class ActivityEditNicknameBinding extends ViewDataBinding {
    /**
     * Static redirect slot read by each factory's PatchProxy.proxy call. A result reporting
     * isSupported is returned instead of inflating or binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final AppCompatEditText nicknameEdit;

    @NonNull
    public final RelativeLayout rlNickname;

    /**
     * Binding of the included header, linked to this binding in the constructor.
     */
    @NonNull
    public final XfHeaderBinding xfHeader;

    /**
     * Listener a subclass applies to clickable views on rebind; null is allowed.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Same view model type as the edit-info screen; null is allowed.
     */
    @Bindable
    public EditInfoVM mViewModel;

    /**
     * Only stores references passed in by a subclass. localFieldCount is the number of observable
     * slots that subclass may register.
     */
    public ActivityEditNicknameBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout rlNickname, AppCompatEditText nicknameEdit, XfHeaderBinding xfHeader) {
        super(bindingComponent, view, localFieldCount);
        this.rlNickname = rlNickname;
        this.nicknameEdit = nicknameEdit;
        this.xfHeader = xfHeader;
        // Called once the header field is set, so the header binding is linked to this parent from
        // construction on.
        setContainedBinding(xfHeader);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    @Nullable
    public EditInfoVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations are expected to store the listener and request a rebind; the views do not
     * change inside this call.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setViewModel(@Nullable EditInfoVM editInfoVM);

    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The attach flag travels in the argument array as a Byte of 1 or 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12307, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityEditNicknameBinding.class);
        if (proxy.isSupported) {
            return (ActivityEditNicknameBinding) proxy.result;
        }
        // No supported redirect result came back, so the default component is used.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only when the component maps R.layout.activity_edit_nickname to this
        // binding type.
        return (ActivityEditNicknameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_nickname, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 12308, new Class[]{LayoutInflater.class}, ActivityEditNicknameBinding.class);
        // Returns the redirect result if supported; otherwise inflates with the default component.
        return proxy.isSupported ? (ActivityEditNicknameBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root view is returned unattached.
        return (ActivityEditNicknameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_nickname, null, false, bindingComponent);
    }

    public static ActivityEditNicknameBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12309, new Class[]{View.class}, ActivityEditNicknameBinding.class);
        // Returns the redirect result if supported; otherwise binds against this layout with the
        // default component.
        return proxy.isSupported ? (ActivityEditNicknameBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditNicknameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The given view is expected to be the root of an activity_edit_nickname layout, since
        // that layout id is passed to bind.
        return (ActivityEditNicknameBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_edit_nickname);
    }
}
