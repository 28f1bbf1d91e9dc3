/*
 * Abstract data-binding class for the comment item layout
 * R.layout.item_currency_comment_item_view. It keeps the root RelativeLayout, the avatar, content
 * and time views, and the bindable CurrencyCommentItemViewModel and click handler. Setting the
 * variables is left to abstract setters, while the getters hand back the stored fields. The
 * inflate and bind methods without a component argument run the Robust patch check first, then
 * call their deprecated counterparts with the default data-binding component.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public abstract class ItemCurrencyCommentItemViewBinding extends ViewDataBinding{

    public static ChangeQuickRedirect changeQuickRedirect;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView avatarView;
    /**
     * A SpanTextView (an AtTextView that also takes comment text with spans).
     */
    @NonNull
    public final SpanTextView contentView;
    @NonNull
    public final TextView timeView;
    // variables
    
    @Bindable
    public CurrencyCommentItemViewModel mViewModel;
    /**
     * Both variables stay null until the abstract setters assign them.
     */
    @Bindable
    public View.OnClickListener mClickHandler;

    public ItemCurrencyCommentItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ImageView avatarView
        , SpanTextView contentView
        , TextView timeView
        ) {
        // The views are stored exactly as passed in; the constructor does no checks or binding of
        // its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.contentView = contentView;
        this.timeView = timeView;
    }
    /**
     * A subclass decides how storing the view model leads to a rebind; here it is only declared.
     */
    public abstract void setViewModel(@Nullable CurrencyCommentItemViewModel ViewModel);
    @Nullable
    public CurrencyCommentItemViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setClickHandler(@Nullable View.OnClickListener ClickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
    @NonNull
    public static ItemCurrencyCommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported patch returns its own binding, and no layout is inflated.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13075, new Class[]{LayoutInflater.class}, ItemCurrencyCommentItemViewBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemCurrencyCommentItemViewBinding) patchProxyResult.result;
        }
        // Equivalent to inflating with a null parent and attachToRoot set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCurrencyCommentItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the fixed layout with the given component and returns the
        // binding for its root.
        return ViewDataBinding.<ItemCurrencyCommentItemViewBinding>inflateInternal(inflater, R.layout.item_currency_comment_item_view, null, false, component);
    }

    @NonNull
    public static ItemCurrencyCommentItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot goes into the hook's argument array as a Byte of 1 or 0.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13074, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCurrencyCommentItemViewBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemCurrencyCommentItemViewBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCurrencyCommentItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the root is added to the given parent during inflation.
        return ViewDataBinding.<ItemCurrencyCommentItemViewBinding>inflateInternal(inflater, R.layout.item_currency_comment_item_view, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemCurrencyCommentItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of creating a new one.
        return ViewDataBinding.<ItemCurrencyCommentItemViewBinding>bind(component, view, R.layout.item_currency_comment_item_view);
    }
    public static ItemCurrencyCommentItemViewBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13076, new Class[]{View.class}, ItemCurrencyCommentItemViewBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemCurrencyCommentItemViewBinding) patchProxyResult.result;
        }
        // The same as calling the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
