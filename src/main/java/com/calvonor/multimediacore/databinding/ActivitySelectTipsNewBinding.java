/*
 * Declares the newer select-tips binding. It holds seven non-null view references taken from the
 * activity_select_tips_new layout, including two PullLoadMoreRecyclerView lists and a
 * TagFlowLayout. It also holds a bindable SelectTipsNewViewModel and click listener, whose setters
 * are left to a subclass while the getters read the fields directly. Static factories either
 * inflate the layout or bind an already inflated view. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, each first letting
 * PatchProxy return a result instead.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.SelectTipsNewViewModel;

public abstract class ActivitySelectTipsNewBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TagFlowLayout tagLayout;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final ShapeButton submitButton;
    @NonNull
    public final PullLoadMoreRecyclerView secondRecyclerView;
    @NonNull
    public final TextView countView;
    /**
     * Returned as-is by getViewModel and getClickListener, so the getters reflect whatever value
     * was last stored here.
     */
    @Bindable
    public SelectTipsNewViewModel viewModel;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The views are assigned once here and never change; _localFieldCount goes to the base class
     * as the number of observables that may be registered.
     */
    public ActivitySelectTipsNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, LinearLayout containerLayout, TagFlowLayout tagLayout
            , PullLoadMoreRecyclerView recyclerView, ShapeButton submitButton, PullLoadMoreRecyclerView secondRecyclerView
            , TextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.tagLayout = tagLayout;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.secondRecyclerView = secondRecyclerView;
        this.countView = countView;
    }

    public abstract void setViewModel(@Nullable SelectTipsNewViewModel vm);

    @Nullable
    public SelectTipsNewViewModel getViewModel() {
        return viewModel;
    }


    public abstract void setClickListener(@Nullable View.OnClickListener ClickHandler);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }


    @NonNull
    public static ActivitySelectTipsNewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels as a Byte 1 or 0 in the argument array; a null instance and a true
        // flag mark this as a static call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 17506, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ActivitySelectTipsNewBinding.class);
        if (result.isSupported) {
            return (ActivitySelectTipsNewBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectTipsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // inflateInternal inflates activity_select_tips_new; attachToRoot decides whether the
        // inflated layout is added to root.
        return (ActivitySelectTipsNewBinding)ViewDataBinding.<ActivitySelectTipsNewBinding>inflateInternal(inflater
                , R.layout.activity_select_tips_new
                , root, attachToRoot, component);
    }


    @NonNull
    public static ActivitySelectTipsNewBinding inflate(@NonNull LayoutInflater inflater
    ) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 17507, new Class[]{LayoutInflater.class},
                ActivitySelectTipsNewBinding.class);
        if (result.isSupported) {
            return (ActivitySelectTipsNewBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectTipsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return (ActivitySelectTipsNewBinding)ViewDataBinding.<ActivitySelectTipsNewBinding>inflateInternal(inflater
                , R.layout.activity_select_tips_new
                , null, false, component);
    }


    public static ActivitySelectTipsNewBinding bind(@NonNull View view
    ) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null,
                changeQuickRedirect, true, 17508, new Class[]{View.class},
                ActivitySelectTipsNewBinding.class);
        if (result.isSupported) {
            return (ActivitySelectTipsNewBinding) result.result;
        }
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectTipsNewBinding bind(@NonNull View view
            , @Nullable Object component) {
        // Looks the view up by the activity_select_tips_new layout id instead of inflating it.
        return (ActivitySelectTipsNewBinding)bind(component, view, R.layout.activity_select_tips_new);
    }
}
