/*
 * Declares the binding for the item_flow_special layout: final references to five RoundImageViews
 * and four FrameLayouts, plus two @Bindable variables, a view model and a click listener. The
 * setters for those two variables are abstract, and the getters read the fields directly. The
 * static inflate and bind factories either take an explicit component or fill in
 * DataBindingUtil.getDefaultComponent(), then hand off to ViewDataBinding with
 * R.layout.item_flow_special. The non-deprecated factories go through PatchProxy first and return
 * its result when the call is supported.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public abstract class ItemFlowSpecialBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RoundImageView bannerImage;
    
    @NonNull
    public final RoundImageView avatarImage;
    
    @NonNull
    public final RoundImageView coverImage;
    
    @NonNull
    public final FrameLayout locationContainer;
    /**
     * Read by getViewModel; this class never writes it, leaving that to subclass implementations
     * of setViewModel.
     */
    @Bindable
    public ItemRecommendViewModel viewModel;

    @NonNull
    public final FrameLayout praiseContainer;
    
    @NonNull
    public final RoundImageView tagImage;
    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final FrameLayout titleContainer;
    
    @NonNull
    public final FrameLayout tagContainer;
    
    @NonNull
    public final RoundImageView fallbackImage;

    /**
     * Views arrive in this positional order, coverImage first, and each is stored once;
     * _localFieldCount sizes the superclass's observable slots.
     */
    public ItemFlowSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView coverImage, RoundImageView bannerImage, RoundImageView avatarImage, RoundImageView tagImage, RoundImageView fallbackImage, FrameLayout locationContainer, FrameLayout tagContainer, FrameLayout praiseContainer, FrameLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.bannerImage = bannerImage;
        this.avatarImage = avatarImage;
        this.tagImage = tagImage;
        this.fallbackImage = fallbackImage;
        this.locationContainer = locationContainer;
        this.tagContainer = tagContainer;
        this.praiseContainer = praiseContainer;
        this.titleContainer = titleContainer;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setViewModel(@Nullable ItemRecommendViewModel viewModel);

    @Nullable
    public ItemRecommendViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemFlowSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for PatchProxy's argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13144,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemFlowSpecialBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFlowSpecialBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlowSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each factory uses this same layout ID, so all of them yield a binding for
        // item_flow_special.
        return ViewDataBinding.<ItemFlowSpecialBinding>inflateInternal(inflater, R.layout.item_flow_special, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFlowSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13145, new Class[]{LayoutInflater.class}, ItemFlowSpecialBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFlowSpecialBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlowSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return ViewDataBinding.<ItemFlowSpecialBinding>inflateInternal(inflater, R.layout.item_flow_special, null, false, component);
    }

    public static ItemFlowSpecialBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13146, new Class[]{View.class}, ItemFlowSpecialBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFlowSpecialBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFlowSpecialBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is bound against R.layout.item_flow_special, and the result is cast to this
        // type.
        return (ItemFlowSpecialBinding) ViewDataBinding.bind(component, view, R.layout.item_flow_special);
    }
}
