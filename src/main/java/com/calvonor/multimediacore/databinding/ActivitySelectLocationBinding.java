/*
 * Declares the views, the bindable view model and click handler, and the factory methods for the
 * activity_select_location layout; a subclass supplies the setters. The overloads without a
 * component resolve DataBindingUtil's default component and forward to the deprecated overloads,
 * which inflate or bind R.layout.activity_select_location through ViewDataBinding. Each public
 * overload without a component can return a binding supplied by PatchProxy instead of running its
 * body.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.SelectLocationViewModel;

public abstract class ActivitySelectLocationBinding extends ViewDataBinding {
    /**
     * Static patch hook for the factory methods, whose PatchProxy calls pass a null receiver.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Written only by the subclass's setters; getViewModel and getClickHandler just return the
     * current fields.
     */
    @Bindable
    public SelectLocationViewModel viewModel;
    @Bindable
    public android.view.View.OnClickListener clickHandler;
    @NonNull
    public final TextView textView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;


    /**
     * The views arrive already located by the subclass, together with the count of observables it
     * registers by local id.
     */
    public ActivitySelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, EditText editText, PullLoadMoreRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.editText = editText;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    @Nullable
    public SelectLocationViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);

    public abstract void setViewModel(@Nullable SelectLocationViewModel ViewModel);


    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // The boolean argument is boxed as a Byte, 1 or 0, to fit the Object array handed to
        // PatchProxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17484, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySelectLocationBinding.class);
        if (result.isSupported) {
            return (ActivitySelectLocationBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySelectLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 17485, new Class[]{LayoutInflater.class}, ActivitySelectLocationBinding.class);
        if (result.isSupported) {
            return (ActivitySelectLocationBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated root is returned unattached.
        return (ActivitySelectLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_location, null, false, bindingComponent);
    }

    public static ActivitySelectLocationBinding bind(@NonNull View view) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17486, new Class[]{View.class}, ActivitySelectLocationBinding.class);
        if (result.isSupported) {
            return (ActivitySelectLocationBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from activity_select_location and returns the binding for it.
        return (ActivitySelectLocationBinding) bind(bindingComponent, view, R.layout.activity_select_location);
    }
}
