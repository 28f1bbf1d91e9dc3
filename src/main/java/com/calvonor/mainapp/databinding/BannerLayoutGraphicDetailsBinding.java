/*
 * Typed binding for banner_layout_graphic_details. It exposes one named child view, imageView,
 * alongside the BannerViewModel and click listener variables. The variable setters are abstract
 * and are implemented by BannerLayoutGraphicDetailsBindingImpl, which marks dirty bits and
 * rebinds. The static inflate and bind factories let PatchProxy answer first. Otherwise they pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads, which call ViewDataBinding
 * to inflate or wrap the layout.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.calvonor.mainapp.R;

public abstract class BannerLayoutGraphicDetailsBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    public BannerViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final ImageView imageView;

    /**
     * _localFieldCount is the number of observable fields tracked. imageView is the view found
     * when the layout is mapped.
     */
    public BannerLayoutGraphicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public @Nullable
    View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The implementation stores the listener, flags bit 0x1 and requests a rebind that installs it
     * on imageView.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public @Nullable
    BannerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the view model, flags bit 0x2 and requests a rebind that reloads
     * the image from it.
     */
    public abstract void setViewModel(@Nullable BannerViewModel viewModel);

    @NonNull
    public static BannerLayoutGraphicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A supported PatchProxy result short-circuits inflation; attachToRoot travels in the
        // argument array as a Byte of 1 or 0.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12576, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, BannerLayoutGraphicDetailsBinding.class);
        if (patchProxyResult.isSupported) {
            return (BannerLayoutGraphicDetailsBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerLayoutGraphicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.banner_layout_graphic_details under root; with a null root
        // attachToRoot has no parent to attach to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.banner_layout_graphic_details, root, attachToRoot, component);
    }

    @NonNull
    public static BannerLayoutGraphicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12577, new Class[]{LayoutInflater.class}, BannerLayoutGraphicDetailsBinding.class);
        if (patchProxyResult.isSupported) {
            return (BannerLayoutGraphicDetailsBinding) patchProxyResult.result;
        }
        // The overload below uses no parent and attachToRoot false, so the caller must add the
        // returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerLayoutGraphicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.banner_layout_graphic_details, null, false, component);
    }

    public static BannerLayoutGraphicDetailsBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12578, new Class[]{View.class}, BannerLayoutGraphicDetailsBinding.class);
        if (patchProxyResult.isSupported) {
            return (BannerLayoutGraphicDetailsBinding) patchProxyResult.result;
        }
        // Default-component path for an already inflated view; the overload below casts
        // ViewDataBinding.bind's result, so view is expected to be this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerLayoutGraphicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (BannerLayoutGraphicDetailsBinding) ViewDataBinding.bind(component, view, R.layout.banner_layout_graphic_details);
    }
}
