/*
 * Declares the binding for the search-result layout: eleven views from
 * R.layout.fragment_search_result as final fields, plus a bindable click listener and
 * SearchResultViewModel. Subclasses must supply the setters for the listener and view model. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given. The overloads that take no component
 * first let PatchProxy return its own result.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.tabLayout.TabLayout;
import com.calvonor.content.handler.vm.search.SearchResultViewModel;
import com.calvonor.mainapp.R;

/**
 * 搜索结果页
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
    /**
     * Passed to PatchProxy.proxy in the inflate and bind overloads that take no component.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set this through setClickListener; writing the field directly sets no dirty bit, so the
     * views are not rebound.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * As with clickListener, assign it through setViewModel so the change is flagged and rebound.
     */
    @Bindable
    public SearchResultViewModel viewModel;

    /**
     * The views are fixed at construction; which layout view fills each field is decided by the
     * subclass's mapping of the bindings array.
     */
    @NonNull
    public final ConstraintLayout clickableLayout;
    @NonNull
    public final ConstraintLayout classifyLayout;
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView tagRecycler;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View tagDivider;
    @NonNull
    public final ViewPager viewPager;

    public FragmentSearchResultBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clickableLayout, ConstraintLayout classifyLayout, RecyclerView listRecycler, FrameLayout searchContainer, View divider, RecyclerView tagRecycler, TabLayout tabLayout, FrameLayout contentContainer, TextView titleView, View tagDivider, ViewPager viewPager
    ) {
        // localFieldCount sizes the observer slots that updateRegistration uses in the subclass.
        super(bindingComponent, root, localFieldCount);
        this.clickableLayout = clickableLayout;
        this.classifyLayout = classifyLayout;
        this.listRecycler = listRecycler;
        this.searchContainer = searchContainer;
        this.divider = divider;
        this.tagRecycler = tagRecycler;
        this.tabLayout = tabLayout;
        this.contentContainer = contentContainer;
        this.titleView = titleView;
        this.tagDivider = tagDivider;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the listener and request a rebind so the bound views pick it up.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Implementations store the view model and request a rebind; which of its members get observed
     * is up to them.
     */
    public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);

    @Nullable
    public SearchResultViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // The boolean goes into the patch argument array as a Byte of 1 or 0. When no patch takes
        // the call, the overload with the default component runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12832, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentSearchResultBinding.class);
        if (result.isSupported) {
            return (FragmentSearchResultBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        // inflateInternal inflates fragment_search_result and returns its binding, attached to
        // root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater
    ) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12833, new Class[]{LayoutInflater.class}, FragmentSearchResultBinding.class);
        if (result.isSupported) {
            return (FragmentSearchResultBinding) result.result;
        }
        // When no patch takes the call, the default component is used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent
    ) {
        // The view is inflated with a null parent and not attached; the caller must add the root
        // view to its hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, null, false, bindingComponent);
    }

    public static FragmentSearchResultBinding bind(@NonNull View view
    ) {
        // When no patch takes the call, the default component is used.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12834, new Class[]{View.class}, FragmentSearchResultBinding.class);
        if (result.isSupported) {
            return (FragmentSearchResultBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object bindingComponent
    ) {
        // The view must already have been inflated from fragment_search_result; the binding for it
        // is returned.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_search_result);
    }

}
