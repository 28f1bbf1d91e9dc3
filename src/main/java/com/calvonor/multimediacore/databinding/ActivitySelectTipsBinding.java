/*
 * Declares the select-tips screen binding. It holds four non-null view references and two bindable
 * variables, a SelectTipsViewModel and a click listener. Static factories either inflate the
 * activity_select_tips layout or bind a view that was already inflated. The setters are left to a
 * subclass, while the getters simply return the fields. The short factory overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take the
 * component explicitly, each first letting PatchProxy return a result instead.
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
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.SelectTipsViewModel;

public abstract class ActivitySelectTipsBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final ShapeButton submitButton;
    /**
     * The getters below return these fields as-is, so they reflect whatever value was last stored
     * here.
     */
    @Bindable
    public SelectTipsViewModel viewModel;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * _localFieldCount goes to the base class as the number of observables that may be registered;
     * the views are assigned once and never reassigned.
     */
    public ActivitySelectTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, EditText searchEdit
            , PullLoadMoreRecyclerView recyclerView, ShapeButton submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable SelectTipsViewModel vm);

    @Nullable
    public SelectTipsViewModel getViewModel() {
        return viewModel;
    }


    public abstract void setClickListener(@Nullable View.OnClickListener ClickHandler);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }


    @NonNull
    public static ActivitySelectTipsBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels as a Byte 1 or 0 in the proxy's argument array. Static methods pass
        // null as the instance and true as the flag, where instance methods pass this and false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 17495, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ActivitySelectTipsBinding.class);
        if (result.isSupported) {
            return (ActivitySelectTipsBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // inflateInternal inflates activity_select_tips and returns its binding; attachToRoot
        // decides whether the inflated layout is added to root.
        return (ActivitySelectTipsBinding)ViewDataBinding.<ActivitySelectTipsBinding>inflateInternal(inflater
                , R.layout.activity_select_tips
                , root, attachToRoot, component);
    }


    @NonNull
    public static ActivitySelectTipsBinding inflate(@NonNull LayoutInflater inflater
    ) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 17496, new Class[]{LayoutInflater.class},
                ActivitySelectTipsBinding.class);
        if (result.isSupported) {
            return (ActivitySelectTipsBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement of the returned root
        // view to the caller.
        return (ActivitySelectTipsBinding)ViewDataBinding.<ActivitySelectTipsBinding>inflateInternal(inflater
                , R.layout.activity_select_tips
                , null, false, component);
    }


    public static ActivitySelectTipsBinding bind(@NonNull View view
    ) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null,
                changeQuickRedirect, true, 17497, new Class[]{View.class},
                ActivitySelectTipsBinding.class);
        if (result.isSupported) {
            return (ActivitySelectTipsBinding) result.result;
        }
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectTipsBinding bind(@NonNull View view
            , @Nullable Object component) {
        // Looks the view up by the activity_select_tips layout id instead of inflating anything.
        return (ActivitySelectTipsBinding)bind(component, view, R.layout.activity_select_tips);
    }
}
