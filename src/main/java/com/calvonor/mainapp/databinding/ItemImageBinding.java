/*
 * Base type for the image-item binding. It holds the RoundImageView and the two @Bindable
 * variables (a click listener and an ItemImageViewModel), and offers static inflate and bind entry
 * points. Each entry point goes through a PatchProxy gate, then falls through to an overload that
 * uses the default DataBindingComponent, and ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_image. The setters are abstract, so a subclass decides how a new value marks views
 * for rebinding.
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
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemImageBinding extends ViewDataBinding {

    /**
     * Static hook for the PatchProxy gates in the static methods; a supported result is cast and
     * returned in place of the normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RoundImageView imageView;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public com.calvonor.content.handler.vm.ItemImageViewModel mViewModel;

    public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView imageView) {
        // _localFieldCount is the number of observable slots the subclass reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static com.calvonor.mainapp.databinding.ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13252, new Class[]{LayoutInflater.class}, com.calvonor.mainapp.databinding.ItemImageBinding.class);
        if (proxyResult.isSupported) {
            return (com.calvonor.mainapp.databinding.ItemImageBinding) proxyResult.result;
        }
        // Fills in the default component, then delegates to the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13251, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemImageBinding.class);
        if (proxyResult.isSupported) {
            return (ItemImageBinding) proxyResult.result;
        }
        // Same as above, keeping root and attachToRoot for the final inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_image into root when attachToRoot is true, otherwise only uses root for
        // layout parameters, and returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static com.calvonor.mainapp.databinding.ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_image, null, false, component);
    }

    public static com.calvonor.mainapp.databinding.ItemImageBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13253, new Class[]{View.class}, com.calvonor.mainapp.databinding.ItemImageBinding.class);
        if (proxyResult.isSupported) {
            return (com.calvonor.mainapp.databinding.ItemImageBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_image layout.
        return (ItemImageBinding) ViewDataBinding.bind(component, view, R.layout.item_image);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    /**
     * Abstract, so each subclass chooses which dirty bit the listener sets and when the view is
     * rebound.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public com.calvonor.content.handler.vm.ItemImageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.ItemImageViewModel viewModel);


}
