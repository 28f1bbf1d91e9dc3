/*
 * Abstract binding for the reply-item layout that exposes six views and two bindable variables, a
 * click listener and a CurrencyCommentItemViewModel, and leaves both setters to a subclass. Static
 * inflate and bind factories create instances for R.layout.item_currency_comment_reply_item_view
 * through ViewDataBinding. The undeprecated factories first ask PatchProxy and otherwise delegate
 * to their deprecated overloads with DataBindingUtil's default component.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.itemvm.CurrencyCommentItemViewModel;
import com.calvonor.content.widget.textview.SpanTextView;
import com.calvonor.mainapp.R;

public abstract class ItemCurrencyCommentReplyItemViewBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public CurrencyCommentItemViewModel viewModel;
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView headerView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SpanTextView contentText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView likeCountText;

    /**
     * _localFieldCount goes straight to the superclass as the number of observable slots a
     * subclass may register; the six views arrive already located and are only stored.
     */
    public ItemCurrencyCommentReplyItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, ImageView headerView, LinearLayout contentLayout, SpanTextView contentText, TextView nameText , TextView likeCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.nameText = nameText;
        this.likeCountText = likeCountText;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * The parameter is named clickHandler while the field and getter use clickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickHandler);


    @Nullable
    public CurrencyCommentItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable CurrencyCommentItemViewModel ViewModel);

    @NonNull
    public static ItemCurrencyCommentReplyItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array; if the proxy
        // does not take the call, the four-argument overload runs with the default component.
        Object[] objArr = {inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 13084, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCurrencyCommentReplyItemViewBinding.class);
        return proxy.isSupported ? (ItemCurrencyCommentReplyItemViewBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCurrencyCommentReplyItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true and root is non-null, the inflated view
        // is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_currency_comment_reply_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCurrencyCommentReplyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        Object[] objArr = {inflater};
        // With no parent, the call falls through to the two-argument overload, which inflates
        // detached.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 13085, new Class[]{LayoutInflater.class}, ItemCurrencyCommentReplyItemViewBinding.class);
        return proxy.isSupported ? (ItemCurrencyCommentReplyItemViewBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCurrencyCommentReplyItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the parent's layout params are not applied to the
        // inflated root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_currency_comment_reply_item_view, null, false, component);
    }
    public static ItemCurrencyCommentReplyItemViewBinding bind(@NonNull View view) {
        Object[] objArr = {view};
        // Binds an already inflated view; if the proxy does not take the call, the default
        // component is used.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 13086, new Class[]{View.class}, ItemCurrencyCommentReplyItemViewBinding.class);
        return proxy.isSupported ? (ItemCurrencyCommentReplyItemViewBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCurrencyCommentReplyItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this reply-item layout.
        return (ItemCurrencyCommentReplyItemViewBinding)bind(component, view, R.layout.item_currency_comment_reply_item_view);
    }
}
