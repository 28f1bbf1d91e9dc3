/*
 * Declares the binding for the xf_activity_fragment_cotainer layout. It exposes the FrameLayout
 * with id container and holds two @Bindable values, a click listener and a WithHeaderViewModel.
 * The setters are abstract, so the subclass decides how a new value marks the binding dirty, while
 * the getters only read the fields. Each non-deprecated factory first asks the Robust
 * changeQuickRedirect hook through PatchProxy. Only when the hook does not report the call as
 * supported does it fall through to the deprecated overload with DataBindingUtil's default
 * component, which does the real inflate or bind.
 */
package com.mmall.jz.xf.databinding;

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
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.mmall.jz.xf.R;

public abstract class XfActivityFragmentCotainerBinding extends ViewDataBinding {

    /**
     * Static hook read by every PatchProxy.proxy call in this class; the factories pass null as
     * the receiver because they are static.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    public View.OnClickListener mClickListener;

    @Bindable
    public WithHeaderViewModel mViewModel;

    /**
     * Filled from the inflated view tree by the subclass constructor and never reassigned.
     */
    @NonNull
    public final FrameLayout container;

    public XfActivityFragmentCotainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Implementations store the listener and schedule a rebind; the getter below only returns the
     * stored field.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable WithHeaderViewModel viewModel);

    @Nullable
    public WithHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static XfActivityFragmentCotainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is packed as a Byte of 1 or 0 in the argument array, while the declared
        // parameter type stays Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 718, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, XfActivityFragmentCotainerBinding.class);
        if(proxyResult.isSupported) {
            return (XfActivityFragmentCotainerBinding)proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XfActivityFragmentCotainerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 719, new Class[]{LayoutInflater.class}, XfActivityFragmentCotainerBinding.class);
        if(proxyResult.isSupported) {
            return (XfActivityFragmentCotainerBinding)proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XfActivityFragmentCotainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
        // layout parameters and the view is not added to it.
        return (XfActivityFragmentCotainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xf_activity_fragment_cotainer, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static XfActivityFragmentCotainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view is detached and gets no layout parameters
        // from a parent.
        return (XfActivityFragmentCotainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xf_activity_fragment_cotainer, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout, returns its binding with the default component
     * unless the hook supplies a result.
     */
    public static XfActivityFragmentCotainerBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 720, new Class[]{View.class}, XfActivityFragmentCotainerBinding.class);
        if(proxyResult.isSupported) {
            return (XfActivityFragmentCotainerBinding)proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XfActivityFragmentCotainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (XfActivityFragmentCotainerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.xf_activity_fragment_cotainer);
    }
}
