/*
 * Gives typed access to the avatar, name, follow button and fans count views of
 * item_case_designer, together with two bindable variables, a designer view model and a click
 * listener. The subclass implements the setters and the binding logic, while this class only keeps
 * the view references and returns the variables through its getters. Each public inflate or bind
 * overload lets the PatchProxy redirect answer first, then falls back to the default data binding
 * component and ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, casting the
 * result to this type.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.view.FollowButton;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemCaseDesignerBinding extends ViewDataBinding {
    /**
     * Static redirect used by the PatchProxy checks below; the static factories pass null as the
     * instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView designerAvatar;
    @NonNull
    public final TextView designerName;
    @NonNull
    public final FollowButton followButton;
    @NonNull
    public final TextView fansCountText;
    /**
     * Assigned only through the subclass setter, which also marks the binding dirty; getViewModel
     * returns the current reference.
     */
    @Bindable
    public ItemCaseDetailsDesignerViewModel viewModel;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve, and the
     * subclass passes 2.
     */
    public ItemCaseDesignerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView designerAvatar, TextView designerName, FollowButton followButton, TextView fansCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.designerAvatar = designerAvatar;
        this.designerName = designerName;
        this.followButton = followButton;
        this.fansCountText = fansCountText;
    }

    public abstract void setViewModel(@Nullable ItemCaseDetailsDesignerViewModel viewModel);

    @Nullable
    public ItemCaseDetailsDesignerViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ItemCaseDesignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels as a Byte of 1 or 0 next to its declared Boolean.TYPE; a supported
        // redirect result is returned without inflating anything.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12932, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCaseDesignerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemCaseDesignerBinding) proxyResult.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

    }

    @NonNull
    @Deprecated
    public static ItemCaseDesignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_case_designer, attaches it to root only when attachToRoot is true, and
        // binds it with the given component.
        return (ItemCaseDesignerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_case_designer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCaseDesignerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12933, new Class[]{LayoutInflater.class}, ItemCaseDesignerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemCaseDesignerBinding) proxyResult.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

    }

    @NonNull
    @Deprecated
    public static ItemCaseDesignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the returned root has no parent and gets no
        // layout params from one.
        return (ItemCaseDesignerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_case_designer, null, false, bindingComponent);
    }

    public static ItemCaseDesignerBinding bind(@NonNull View view) {
        // Binds an existing view tree of item_case_designer rather than inflating a new one,
        // unless the redirect supplies the result.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12934, new Class[]{View.class}, ItemCaseDesignerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemCaseDesignerBinding) proxyResult.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

    }

    @Deprecated
    public static ItemCaseDesignerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCaseDesignerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_case_designer);
    }
}
