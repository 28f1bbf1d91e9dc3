/*
 * Declares the binding for the item_sub_issue row. It holds the root frame, avatar image, content
 * layout and title views, the bindable listener and ItemIssueViewModel fields, and static
 * factories for inflating or binding the layout. The short factories check PatchProxy first, then
 * delegate to the overloads that take a component, passing DataBindingUtil's default one. Those
 * overloads call the base class and cast its result to this type. A concrete subclass supplies the
 * two abstract setters.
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

public abstract class ItemSubIssueBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final com.calvonor.content.widget.RoundImageView avatarImage;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    public android.view.View.OnClickListener clickListener;

    @Bindable
    public com.calvonor.content.handler.vm.home.ItemIssueViewModel viewModel;

    /**
     * Stores the four views taken from the inflated layout. _localFieldCount is the number of
     * observables the subclass may register.
     */
    public ItemSubIssueBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootFrame, com.calvonor.content.widget.RoundImageView avatarImage, android.widget.LinearLayout contentLayout, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @Nullable
    public com.calvonor.content.handler.vm.home.ItemIssueViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ItemSubIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The flag travels to the proxy as a Byte of 1 or 0. A supported proxy result is returned
        // instead of inflating.
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13529, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSubIssueBinding.class);
        if (patch.isSupported) {
            return (ItemSubIssueBinding) patch.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubIssueBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13530, new Class[]{LayoutInflater.class}, ItemSubIssueBinding.class);
        if (patch.isSupported) {
            return (ItemSubIssueBinding) patch.result;
        }
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSubIssueBinding bind(@NonNull View view) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13531, new Class[]{View.class}, ItemSubIssueBinding.class);
        if (patch.isSupported) {
            return (ItemSubIssueBinding) patch.result;
        }
        // Wraps a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_sub_issue under the given parent and returns its
        // binding, cast to this type.
        ItemSubIssueBinding res = (ItemSubIssueBinding)inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_sub_issue, root, attachToRoot, component);
        return res;
    }

    @Deprecated
    @NonNull
    public static ItemSubIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        ItemSubIssueBinding res = (ItemSubIssueBinding)inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_sub_issue, null, false, component);
        return res;
    }

    @Deprecated
    public static ItemSubIssueBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout through the given component.
        ItemSubIssueBinding res = (ItemSubIssueBinding)bind(component, view, com.calvonor.mainapp.R.layout.item_sub_issue);
        return res;
    }

    /**
     * Implemented by the concrete binding for this layout, which decides how a new view model
     * reaches the views.
     */
    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.home.ItemIssueViewModel viewModel);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
