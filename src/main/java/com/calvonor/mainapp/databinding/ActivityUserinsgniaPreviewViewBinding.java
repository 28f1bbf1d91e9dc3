/*
 * Declares the binding contract for the insignia preview layout: a bindable click listener and
 * UserInsigniaPreviewViewModel with getters, abstract setters, and final fields for the included
 * header binding and an action TextView. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with layout activity_userinsgnia_preview_view; the
 * non-deprecated overloads first offer the call to PatchProxy and otherwise supply
 * DataBindingUtil.getDefaultComponent().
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
import com.calvonor.content.handler.vm.userinsignia.UserInsigniaPreviewViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivityUserinsgniaPreviewViewBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    // variables
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * Written by the subclass's setViewModel; executeBindings in
     * ActivityUserinsgniaPreviewViewBindingImpl reads every text, the logo URL and the header
     * model from it.
     */
    @Bindable
    public UserInsigniaPreviewViewModel mViewModel;
    //getters
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public UserInsigniaPreviewViewModel getViewModel() {
        return mViewModel;
    }

    // setters
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * ActivityUserinsgniaPreviewViewBindingImpl stores the value, sets a dirty bit and requests a
     * rebind instead of updating views here.
     */
    public abstract void setViewModel(@Nullable UserInsigniaPreviewViewModel viewModel);

    // static methods

    @NonNull
    public static ActivityUserinsgniaPreviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
         // The boolean travels in the argument array as a Byte of 1 or 0; when PatchProxy reports
         // isSupported its result is returned instead of inflating.
         PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12520, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityUserinsgniaPreviewViewBinding.class);
         if (proxyResult.isSupported) {
             return (ActivityUserinsgniaPreviewViewBinding) proxyResult.result;
         }
        {
        // Delegates with the process-wide default DataBindingComponent, which is null unless one
        // has been set through DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        }
    }
    /**
     * @deprecated use  [ActivityUserinsgniaPreviewViewBinding.inflate(@NonNull     LayoutInflater inflater, @Nullable     ViewGroup    parent, boolean attachToParent)] instead.
     */
@Deprecated
    @NonNull
    public static ActivityUserinsgniaPreviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // parent is used for layout parameters; with attachToParent false the new root is not
        // added to it.
        return (ActivityUserinsgniaPreviewViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinsgnia_preview_view, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityUserinsgniaPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
         PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12521, new Class[]{LayoutInflater.class}, ActivityUserinsgniaPreviewViewBinding.class);
         if (proxyResult.isSupported) {
             return (ActivityUserinsgniaPreviewViewBinding) proxyResult.result;
         }
        {
        // Goes through the overload below, which inflates with a null parent and attachToParent
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }
    /**
     * @deprecated use  [ActivityUserinsgniaPreviewViewBinding.inflate(@NonNull     LayoutInflater inflater)] instead.
     */
@Deprecated
    @NonNull
    public static ActivityUserinsgniaPreviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityUserinsgniaPreviewViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinsgnia_preview_view, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_userinsgnia_preview_view, binding it rather than
     * inflating a new tree.
     */
    public static ActivityUserinsgniaPreviewViewBinding bind(@NonNull View view) {
         PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12522, new Class[]{View.class}, ActivityUserinsgniaPreviewViewBinding.class);
         if (proxyResult.isSupported) {
             return (ActivityUserinsgniaPreviewViewBinding) proxyResult.result;
         }
        {
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }
@Deprecated
    public static ActivityUserinsgniaPreviewViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which binding class to create for the given view.
        return (ActivityUserinsgniaPreviewViewBinding)bind(bindingComponent, view, R.layout.activity_userinsgnia_preview_view);
    }

    public ActivityUserinsgniaPreviewViewBinding(Object bindingComponent, View root, int localFieldCount
        , com.mmall.jz.xf.databinding.XfHeaderBinding xfHeader
        , android.widget.TextView actionText
        ) {
        // localFieldCount sizes the base class's table of observed fields; the subclass passes 1,
        // for the header.
        super(bindingComponent, root, localFieldCount);
        this.xfHeader = xfHeader;
        // Registering the header as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.xfHeader);
        this.actionText = actionText;
    }


    /**
     * Set once in the constructor; the subclass pushes the listener and header model into it on
     * each matching rebind.
     */
    @NonNull
    public final com.mmall.jz.xf.databinding.XfHeaderBinding xfHeader;

    @NonNull
    public final android.widget.TextView actionText;
}
