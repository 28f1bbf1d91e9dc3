/*
 * Holds the view binding for the search classify layout: final references to seven of its views
 * plus bindable SearchClassifyViewModel and click listener slots whose setters a subclass
 * provides. The seven views are a ConstraintLayout, a PullLoadMoreRecyclerView, three ImageViews,
 * a LinearLayout and a TextView. The static inflate and bind factories produce instances. The
 * non-deprecated ones let PatchProxy return a result first. Otherwise they forward, with the
 * default binding component, to deprecated overloads that pass the fragment_search_classify layout
 * id to ViewDataBinding.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.search.SearchClassifyViewModel;
import com.calvonor.mainapp.R;

/**
 * 搜索分类视图绑定层
 */
public abstract class FragmentSearchClassifyBinding extends ViewDataBinding {

    /**
     * A subclass must pass the views in exactly this order. Swapping the three ImageView arguments
     * would still compile but point firstImageView, secondImageView and thirdImageView at the
     * wrong views.
     */
    public FragmentSearchClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, PullLoadMoreRecyclerView recyclerView, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, LinearLayout linearLayout, TextView titleTextView) {
        // _localFieldCount is forwarded unchanged and tells the base class how many observable
        // fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.linearLayout = linearLayout;
        this.titleTextView = titleTextView;
    }

    // ViewModel状态数据
    @Bindable
    public SearchClassifyViewModel viewModel;

    @Nullable
    public SearchClassifyViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Left abstract so the subclass decides whether assigning a view model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SearchClassifyViewModel viewModel);

    // 点击回调
    @Bindable
    public View.OnClickListener clickListener;

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    // 针对于xml布局文件的id定义
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    /**
     * The three image views differ only by their position in the constructor; nothing here checks
     * that they are distinct views.
     */
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView titleTextView;

    @NonNull
    public static FragmentSearchClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy reports isSupported, its result is returned as the binding. Otherwise the
        // layout is inflated with no parent through the deprecated overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12823, new Class[]{LayoutInflater.class}, FragmentSearchClassifyBinding.class);
        if (proxy.isSupported) {
            return (FragmentSearchClassifyBinding) proxy.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static FragmentSearchClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view stays detached with no parent
        // layout params, so the caller must add it.
        return ViewDataBinding.<FragmentSearchClassifyBinding>inflateInternal(inflater, R.layout.fragment_search_classify, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSearchClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot goes to the proxy as a Byte of 1 or 0, even though the type array declares
        // Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte) (attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 12822, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSearchClassifyBinding.class);
        if (proxy.isSupported) {
            return (FragmentSearchClassifyBinding) proxy.result;
        } else {
            // Falls through with the default component from DataBindingUtil.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static FragmentSearchClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Layout params come from root; with attachToRoot true, the inflated tree is also added to
        // root.
        return ViewDataBinding.<FragmentSearchClassifyBinding>inflateInternal(inflater, R.layout.fragment_search_classify, root, attachToRoot, bindingComponent);
    }

    public static FragmentSearchClassifyBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_search_classify instead of inflating one.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12824, new Class[]{View.class}, FragmentSearchClassifyBinding.class);
        if (proxy.isSupported) {
            return (FragmentSearchClassifyBinding) proxy.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static FragmentSearchClassifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from fragment_search_classify, since
        // ViewDataBinding.bind picks the binding class from that layout id.
        return (FragmentSearchClassifyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_search_classify);
    }

    /**
     * Each proxied factory above reads this field; it is public and static, so all callers of this
     * class share it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
