/*
 * Declares the binding surface for the container_bottom_bar layout: the recycler view and the
 * frame layout that serves as the container, plus the click-listener and image-URL variables. The
 * static inflate and bind overloads either take an explicit component or fill in DataBindingUtil's
 * default component, and all of them resolve to the same layout resource. The concrete subclass
 * supplies the setters and the dirty-flag rebinding.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public abstract class ContainerBottomBarBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    public View.OnClickListener mOnClickListener;
    @Bindable
    public ObservableField mImageUrl;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout containerLayout;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The frame layout
     * arrives as fragmentContainer and is stored as containerLayout.
     */
    public ContainerBottomBarBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
                                     FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.containerLayout = fragmentContainer;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Nullable
    public ObservableField getImageUrl() {
        return mImageUrl;
    }


    @NonNull
    public static ContainerBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 or 0, to fill the proxy's argument array.
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12593, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ContainerBottomBarBinding.class);
        if (proxy2.isSupported) {
            return (ContainerBottomBarBinding) proxy2.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ContainerBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root.
        return (ContainerBottomBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.container_bottom_bar, root, attachToRoot, component);
    }

    @NonNull
    public static ContainerBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12594, new Class[]{LayoutInflater.class}, ContainerBottomBarBinding.class);
        if (proxy2.isSupported) {
            return (ContainerBottomBarBinding) proxy2.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContainerBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return (ContainerBottomBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.container_bottom_bar, null, false, component);
    }

    public static ContainerBottomBarBinding bind(@NonNull View view) {
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12595, new Class[]{View.class}, ContainerBottomBarBinding.class);
        if (proxy2.isSupported) {
            return (ContainerBottomBarBinding) proxy2.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ContainerBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from container_bottom_bar instead of inflating a
        // new one.
        return (ContainerBottomBarBinding) ViewDataBinding.bind(component, view, R.layout.container_bottom_bar);
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setImageUrl(@Nullable ObservableField imageUrl);
}
