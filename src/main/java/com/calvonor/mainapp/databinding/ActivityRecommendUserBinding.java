/*
 * Declares the data-binding contract for the activity_recommend_user layout. It holds a bindable
 * click listener and RecommendUserListViewModel, plus final references to a ConstraintLayout, a
 * TextView, the included header binding and a PullLoadMoreRecyclerView. How new variable values
 * reach the views is left to a subclass through the abstract setters. The bind and inflate
 * factories resolve to ViewDataBinding with this layout id. The three non-deprecated factories
 * first ask PatchProxy and return its result when the call is supported.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.mine.RecommendUserListViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivityRecommendUserBinding extends ViewDataBinding {
    /**
     * Shared by the static factories below, which pass it to PatchProxy with a null instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only the getter is concrete here. A change meant to reach the views goes through the
     * subclass setter, which is where any rebind would be requested.
     */
    @Bindable
    public View.OnClickListener onClickListener;

    @Bindable
    public RecommendUserListViewModel viewModel;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final XfHeaderBinding header;

    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;

    /**
     * Unlike the other views, the header is an included binding, so it is linked with
     * setContainedBinding as a child of this binding rather than only stored.
     */
    public ActivityRecommendUserBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, TextView textView, XfHeaderBinding xfHeaderBinding, PullLoadMoreRecyclerView pullLoadMoreRecyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.header = xfHeaderBinding;
        setContainedBinding(xfHeaderBinding);
        this.recyclerView = pullLoadMoreRecyclerView;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    @Nullable
    public RecommendUserListViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setViewModel(@Nullable RecommendUserListViewModel recommendUserListViewModel);

    /**
     * Uses the default DataBindingComponent unless PatchProxy returns a binding itself.
     */
    public static ActivityRecommendUserBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12410, new Class[]{View.class}, ActivityRecommendUserBinding.class);
        return proxy.isSupported ? (ActivityRecommendUserBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecommendUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRecommendUserBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_recommend_user);
    }

    @NonNull
    public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 12409, new Class[]{LayoutInflater.class}, ActivityRecommendUserBinding.class);
        return proxy.isSupported ? (ActivityRecommendUserBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is passed to the proxy as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12408, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityRecommendUserBinding.class);
        return proxy.isSupported ? (ActivityRecommendUserBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Attaches to viewGroup only when attachToParent is true; viewGroup itself may be null.
        return (ActivityRecommendUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_recommend_user, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller places the returned root view itself.
        return (ActivityRecommendUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_recommend_user, null, false, bindingComponent);
    }
}
