/*
 * Declares the typed data-binding handle for the skin header layout, exposing its RelativeLayout,
 * its ConstraintLayout root and the binding of an included header layout. The static inflate and
 * bind factories work like the login banner ones: each offers its call to the PatchProxy hook
 * first. Otherwise it delegates to ViewDataBinding with R.layout.skin_head_layout and the default
 * component. The constructor stores the three views and registers the included header binding as a
 * child, and the generated subclass implements the setters for the click listener and
 * SkinHeaderViewModel.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.handler.vm.SkinHeaderViewModel;
import com.calvonor.mainapp.R;

public abstract class SkinHeadLayoutBinding extends ViewDataBinding {
    /**
     * Static hook handed to every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static SkinHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is packed as a Byte only for the hook's argument array, and the fallback
        // passes the original boolean on.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13639, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SkinHeadLayoutBinding.class);
        return proxyResult.isSupported ? (SkinHeadLayoutBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SkinHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.skin_head_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SkinHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13640, new Class[]{LayoutInflater.class}, SkinHeadLayoutBinding.class);
        return proxyResult.isSupported ? (SkinHeadLayoutBinding) proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SkinHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller places the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.skin_head_layout, null, false, component);
    }

    public static SkinHeadLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13641, new Class[]{View.class}, SkinHeadLayoutBinding.class);
        return proxyResult.isSupported ? (SkinHeadLayoutBinding) proxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkinHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of skin_head_layout.
        return (SkinHeadLayoutBinding) ViewDataBinding.bind(component, view, R.layout.skin_head_layout);
    }

    public SkinHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, XfHeaderBinding xfHeader, ConstraintLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.xfHeader = xfHeader;
        // setContainedBinding links xfHeader to this binding so its rebinds run as part of this
        // one. The subclass also forwards invalidateAll, hasPendingBindings and setLifecycleOwner
        // to it.
        setContainedBinding(this.xfHeader);
        this.rootView = rootView;
    }

    /**
     * The subclass only stores the listener, without marking anything dirty.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    @Bindable
    public View.OnClickListener onClickListener;

    public abstract void setSkinHeaderViewModel(@Nullable SkinHeaderViewModel skinHeaderViewModel);

    @Nullable
    public SkinHeaderViewModel getSkinHeaderViewModel() {
        return this.skinHeaderViewModel;
    }

    /**
     * Supplies both the title field whose text feeds the image load and the HeaderViewModel handed
     * to xfHeader.
     */
    @Bindable
    public SkinHeaderViewModel skinHeaderViewModel;

    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * Binding of the included header layout, which the subclass fills from bindings[3].
     */
    @NonNull
    public final XfHeaderBinding xfHeader;
    @NonNull
    public final ConstraintLayout rootView;

}
