/*
 * Declares the typed binding for the item_sub_issue_new layout. It holds the cover image,
 * follower-count and title views, along with a bindable view model and click listener whose
 * setters are left to a subclass. Static inflate and bind helpers create the binding. Each
 * non-deprecated overload first asks PatchProxy for a result; otherwise it forwards to its
 * component-taking twin with the default DataBindingComponent, which calls into ViewDataBinding
 * with the layout id.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.home.ItemIssueViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemSubIssueNewBinding extends ViewDataBinding {
    /**
     * Consulted by the static helpers below; when the proxy yields a supported result, that object
     * is returned instead of a newly created binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RoundImageView coverImage;

    @NonNull
    public final TextView followedCountView;

    @NonNull
    public final TextView titleView;

    /**
     * Assigned only through the subclass setter and read back through getViewModel.
     */
    @Bindable
    public ItemIssueViewModel viewModel;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The views arrive already resolved from the bindings array, so the fields can be final.
     */
    public ItemSubIssueNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView coverImage, TextView followedCountView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.followedCountView = followedCountView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable ItemIssueViewModel viewModel);

    @Nullable
    public ItemIssueViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ItemSubIssueNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is handed to the proxy boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13536, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSubIssueNewBinding.class);
        return proxyResult.isSupported ? (ItemSubIssueNewBinding)proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubIssueNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: the inflated view is added to root
        // only when attachToRoot is true.
        return (ItemSubIssueNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_issue_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubIssueNewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13537, new Class[]{LayoutInflater.class}, ItemSubIssueNewBinding.class);
        return proxyResult.isSupported ? (ItemSubIssueNewBinding)proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubIssueNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with no parent and attachToRoot false, so the new view
        // is not attached anywhere.
        return (ItemSubIssueNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_issue_new, null, false, component);
    }

    public static ItemSubIssueNewBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13538, new Class[]{View.class}, ItemSubIssueNewBinding.class);
        // Falls back to the deprecated overload with the default component when the proxy does not
        // supply a binding.
        return proxyResult.isSupported ? (ItemSubIssueNewBinding)proxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubIssueNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; ViewDataBinding looks up the binder by the
        // item_sub_issue_new layout id, so the view is expected to come from that layout.
        return (ItemSubIssueNewBinding)ViewDataBinding.bind(component, view, R.layout.item_sub_issue_new);
    }
}
