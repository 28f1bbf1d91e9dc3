/*
 * Declares the binding base for the activity_edit_brief layout, holding the brief edit field, the
 * hint text and the included header binding, plus two bindable variables: a click listener and an
 * EditInfoVM. The constructor stores the views and registers the header as a contained binding,
 * and a concrete subclass must supply the two setters. Static inflate and bind methods create an
 * instance either through the default DataBindingComponent or through a given component, and each
 * overload without a component forwards to one that takes it.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.mine.EditInfoVM;
import com.calvonor.mainapp.R;

/**
 * Abstract, so inflateInternal and bind return a concrete subclass that implements
 * setOnClickListener and setViewModel.
 */
public abstract class ActivityEditBriefBinding extends ViewDataBinding {
    /**
     * Static patch hook checked by the static factories that are not deprecated.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @Nullable
    public EditInfoVM getViewModel() {
        return viewModel;
    }

    // views
    @NonNull public final com.mmall.jz.xf.widget.LimitedLinesEditText briefEdit;
    /**
     * Binding of the included header layout, not a View; the constructor ties its bind cycle to
     * this one.
     */
    @NonNull public final com.mmall.jz.xf.databinding.XfHeaderBinding headerBinding;
    @NonNull public final android.widget.TextView hintText;
    // variables
    @Bindable public View.OnClickListener onClickListener;
    @Bindable public EditInfoVM viewModel;

    public ActivityEditBriefBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mmall.jz.xf.widget.LimitedLinesEditText briefEdit
        , com.mmall.jz.xf.databinding.XfHeaderBinding headerBinding
        , android.widget.TextView hintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.briefEdit = briefEdit;
        this.headerBinding = headerBinding;
        // setContainedBinding makes the header a child of this binding, so it is bound together
        // with its parent.
        setContainedBinding(this.headerBinding);
        this.hintText = hintText;
    }
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.mine.EditInfoVM ViewModel);

    @NonNull
    public static ActivityEditBriefBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // A result from PatchProxy is returned when it is supported; otherwise the default
        // DataBindingComponent is used.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12273, new Class[]{LayoutInflater.class}, ActivityEditBriefBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityEditBriefBinding) proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditBriefBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, while its declared type
        // stays boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12272, new Class[]{LayoutInflater.class, ViewGroup.class,
                boolean.class}, ActivityEditBriefBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityEditBriefBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditBriefBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_edit_brief into root, attaching only when asked, and casts
        // the result.
        return (ActivityEditBriefBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_brief, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityEditBriefBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as above, with no parent and no attachment.
        return (ActivityEditBriefBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_brief, null, false, component);
    }

    public static ActivityEditBriefBinding bind(@NonNull android.view.View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12274, new Class[]{View.class}, ActivityEditBriefBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityEditBriefBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditBriefBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated to this layout id.
        return (ActivityEditBriefBinding)bind(component, view, R.layout.activity_edit_brief);
    }
}
