/*
 * Binding type for custom_content_associated_user_and_goods_view, holding its TextView and
 * ViewPager and two bindable variables, a click listener and a
 * ContentAssociatedUserAndGoodsViewModel. Getters return the stored fields; the abstract setters
 * are for a concrete subclass to implement. Instances come from the static inflate and bind
 * factories: each non-deprecated one first passes its arguments to PatchProxy and returns the
 * proxied result when isSupported is true, and otherwise calls its deprecated twin with
 * DataBindingUtil's default component, which inflates or binds the layout through ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.view.associatedview.ContentAssociatedUserAndGoodsViewModel;
import com.calvonor.mainapp.R;

public abstract class CustomContentAssociatedUserAndGoodsViewBinding extends ViewDataBinding {
    /**
     * Patch hook for the three non-deprecated factories; their own body runs only when the proxy
     * result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * textView and viewPager are both handed in by a subclass constructor and are final, so they
     * stay fixed for the binding's life.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bindable listener, stored by the subclass setter and returned by getClickListener.
     */
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * Bindable view model, returned unchanged by getViewModel.
     */
    @Bindable
    public ContentAssociatedUserAndGoodsViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    public CustomContentAssociatedUserAndGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setViewModel(@Nullable ContentAssociatedUserAndGoodsViewModel viewModel);

    @Nullable
    public ContentAssociatedUserAndGoodsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CustomContentAssociatedUserAndGoodsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is packed as Byte 1 or 0 to sit in the Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12622, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CustomContentAssociatedUserAndGoodsViewBinding.class);
        if (proxyResult.isSupported) {
            return (CustomContentAssociatedUserAndGoodsViewBinding) proxyResult.result;
        }
        return CustomContentAssociatedUserAndGoodsViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and attaches it to root only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static CustomContentAssociatedUserAndGoodsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CustomContentAssociatedUserAndGoodsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_content_associated_user_and_goods_view, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null parent, via the two-argument overload.
     */
    @NonNull
    public static CustomContentAssociatedUserAndGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12623, new Class[]{LayoutInflater.class}, CustomContentAssociatedUserAndGoodsViewBinding.class);
        if (proxyResult.isSupported) {
            return (CustomContentAssociatedUserAndGoodsViewBinding) proxyResult.result;
        }
        return CustomContentAssociatedUserAndGoodsViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shorthand for inflateInternal with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static CustomContentAssociatedUserAndGoodsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CustomContentAssociatedUserAndGoodsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_content_associated_user_and_goods_view, null, false, component);
    }

    /**
     * Wraps an existing view inflated from this layout rather than creating one.
     */
    public static CustomContentAssociatedUserAndGoodsViewBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12624, new Class[]{View.class}, CustomContentAssociatedUserAndGoodsViewBinding.class);
        if (proxyResult.isSupported) {
            return (CustomContentAssociatedUserAndGoodsViewBinding) proxyResult.result;
        }
        return CustomContentAssociatedUserAndGoodsViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind returns the binding for this layout id; the cast assumes the view
     * really came from that layout.
     */
    @Deprecated
    public static CustomContentAssociatedUserAndGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomContentAssociatedUserAndGoodsViewBinding) ViewDataBinding.bind(component, view, R.layout.custom_content_associated_user_and_goods_view);
    }
}
