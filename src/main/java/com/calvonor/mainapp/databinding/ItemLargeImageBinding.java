/*
 * Declares the binding contract for the item_large_image layout, whose root is a PhotoView exposed
 * as the final photoView field. It holds an ItemSpaceImageViewModel and a click listener as
 * bindable values with abstract setters. inflate creates the view tree and bind wraps an existing
 * one. The plain forms go through PatchProxy first; if it is unsupported, they call the deprecated
 * overloads with DataBindingUtil's default component, which hand R.layout.item_large_image to
 * ViewDataBinding.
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
import com.calvonor.content.handler.vm.space.ItemSpaceImageViewModel;
import com.calvonor.mainapp.R;

import uk.co.senab.photoview.PhotoView;

public abstract class ItemLargeImageBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    public ItemSpaceImageViewModel mViewModel;
    @Bindable
    public View.OnClickListener mOnClickListener;
    /**
     * Set once in the constructor from the view the subclass found, so it never changes for the
     * life of the binding.
     */
    @NonNull
    public final PhotoView photoView;

    /**
     * The subclass passes the mapped root view cast to PhotoView; a layout whose root is another
     * view type would fail that cast.
     */
    public ItemLargeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoView photoView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView2;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable ItemSpaceImageViewModel itemSpaceImageViewModel);

    @Nullable
    public ItemSpaceImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13280, new Class[]{LayoutInflater.class}, ItemLargeImageBinding.class);
        // With no supported proxy result this inflates without a parent, leaving the caller to add
        // the root to a container.
        return proxy.isSupported ? (ItemLargeImageBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLargeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 13279, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemLargeImageBinding.class);
        return proxy.isSupported ? (ItemLargeImageBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLargeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater adds the new tree to root only when attachToRoot is true; otherwise root
        // just supplies layout parameters.
        return (ItemLargeImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_large_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLargeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLargeImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_large_image, null, false, component);
    }

    public static ItemLargeImageBinding bind(@NonNull View view) {
        // The given view is expected to be the PhotoView root of this layout.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13281, new Class[]{View.class}, ItemLargeImageBinding.class);
        return proxy.isSupported ? (ItemLargeImageBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLargeImageBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemLargeImageBinding) ViewDataBinding.bind(obj, view, R.layout.item_large_image);
    }
}
