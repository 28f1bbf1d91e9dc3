/*
 * Declares the view references and bindable variables for the item_recommend layout, along with
 * the static entry points that create a binding for it. The seven view fields are final and are
 * assigned once, by the constructor, from views the subclass has already mapped. The click
 * listener and view model are plain fields, and the implementation supplies their abstract
 * setters. Each inflate or bind overload that takes no component fetches
 * DataBindingUtil.getDefaultComponent and forwards to its deprecated twin. That twin calls
 * inflateInternal or ViewDataBinding.bind with R.layout.item_recommend. The overloads without a
 * component first ask the PatchProxy hook and return its result when it reports isSupported.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class ItemRecommendBinding extends ViewDataBinding {
    /**
     * Patch redirect shared by the static PatchProxy.proxy calls below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView styleAreaText;
    @NonNull
    public final TextView authorNameText;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable
    public View.OnClickListener onClickListener;
    /**
     * Read by the implementation's executeBindings whenever the view-model bit or the
     * full-invalidation bit is set.
     */
    @Bindable
    public com.calvonor.content.handler.vm.home.ItemRecommendCaseViewModel viewModel;
    // methods for binding
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    // getters
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.home.ItemRecommendCaseViewModel ViewModel);

    // getters
    @Nullable
    public com.calvonor.content.handler.vm.home.ItemRecommendCaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * localFieldCount is the number of observable fields to track; ItemRecommendBindingImpl passes
     * 0.
     */
    public ItemRecommendBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView bannerImage
        , android.widget.ImageView avatarImage
        , android.widget.TextView styleAreaText
        , android.widget.TextView authorNameText
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.bannerImage = bannerImage;
        this.avatarImage = avatarImage;
        this.styleAreaText = styleAreaText;
        this.authorNameText = authorNameText;
        this.titleText = titleText;
    }

    //inflate and bind
    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the proxy's Object
        // argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13410, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemRecommendBinding.class);
        if (proxyResult.isSupported) {
            return (ItemRecommendBinding) proxyResult.result;
        }
        // Without an explicit component, the app-wide default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_recommend through inflateInternal, passing the caller's root and attach
        // choice through unchanged.
        return inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_recommend, root, attachToRoot
            , component);
    }

    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13411, new Class[]{LayoutInflater.class}, ItemRecommendBinding.class);
        if (proxyResult.isSupported) {
            return (ItemRecommendBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and false for attach, so the binding comes back for a view the caller
        // has not attached to any parent.
        return inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_recommend, null, false, component);
    }

    public static ItemRecommendBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13412, new Class[]{View.class}, ItemRecommendBinding.class);
        if (proxyResult.isSupported) {
            return (ItemRecommendBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_recommend, the layout id
        // passed to bind.
        return (ItemRecommendBinding)bind(component, view, com.calvonor.mainapp.R.layout.item_recommend);
    }
}
