/*
 * Declares the abstract binding for the item_flow_wish_special layout, holding its cover image and
 * title views plus two bindable variables, a recommendation view model and a click listener.
 * Subclasses implement the setters, while the getters return the stored fields as they are. Static
 * inflate and bind methods either inflate the layout or wrap a view that exists already. The
 * overloads without a binding component first check PatchProxy, then pass the default component on
 * to the deprecated overloads.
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
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemFlowWishSpecialBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RoundImageView coverImage;

    @NonNull
    public final TextView titleText;

    /**
     * Stays null until a subclass's setViewModel assigns it; getViewModel hands back exactly what
     * was stored.
     */
    @Bindable
    public ItemRecommendViewModel mViewModel;

    @Bindable
    public View.OnClickListener mOnClickListener;

    /**
     * The two views must come from the item_flow_wish_special layout; _localFieldCount tells the
     * base class how many observable fields the subclass tracks.
     */
    public ItemFlowWishSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView coverImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable ItemRecommendViewModel viewModel);

    @Nullable
    public ItemRecommendViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFlowWishSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for PatchProxy. If PatchProxy reports the call
        // as supported, its result replaces the inflation below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 13171,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFlowWishSpecialBinding.class);
        if (result.isSupported) {
            return (ItemFlowWishSpecialBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlowWishSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_flow_wish_special; with attachToRoot false the
        // view stays detached from root.
        return (ItemFlowWishSpecialBinding) ViewDataBinding.<ItemFlowWishSpecialBinding>inflateInternal(inflater, R.layout.item_flow_wish_special, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFlowWishSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13172,
                new Class[]{LayoutInflater.class}, ItemFlowWishSpecialBinding.class);
        if (result.isSupported) {
            return (ItemFlowWishSpecialBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlowWishSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the view is left without a parent, so the
        // caller must add it to one.
        return (ItemFlowWishSpecialBinding) ViewDataBinding.<ItemFlowWishSpecialBinding>inflateInternal(inflater, R.layout.item_flow_wish_special, null, false, bindingComponent);
    }

    public static ItemFlowWishSpecialBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13173,
                new Class[]{View.class}, ItemFlowWishSpecialBinding.class);
        if (result.isSupported) {
            return (ItemFlowWishSpecialBinding) result.result;
        }
        // Wraps an existing view with the default component unless PatchProxy returns a result
        // first.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFlowWishSpecialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_flow_wish_special layout, because that
        // layout id is what ViewDataBinding.bind uses.
        return (ItemFlowWishSpecialBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_flow_wish_special);
    }
}
