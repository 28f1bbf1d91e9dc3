package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.HomeClassifyViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.MarqueeView;

/**
 * The type Fragment home classify binding.
 */
public abstract class FragmentHomeClassifyBinding extends ViewDataBinding {
    /**
     * Hook read by the static inflate and bind methods. A patch that reports a call as supported
     * returns its own result in place of the normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The Cl root.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    /**
     * The Pull load more view.
     */
    @NonNull
    public final PullLoadMoreRecyclerView pullLoadMoreView;
    /**
     * The Marquee view.
     */
    @NonNull
    public final MarqueeView marqueeView;
    /**
     * The Ll container.
     */
    @NonNull
    public final LinearLayout llContainer;
    /**
     * The Recycler view.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The View model.
     */
    @Bindable
    public HomeClassifyViewModel viewModel;
    /**
     * The Click handler.
     */
    @Bindable
    public View.OnClickListener clickHandler;

    /**
     * Instantiates a new Fragment home classify binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     * @param clRoot           the cl root
     * @param pullLoadMoreView the pull load more view
     * @param marqueeView      the marquee view
     * @param llContainer      the ll container
     * @param recyclerView     the recycler view
     */
    public FragmentHomeClassifyBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout clRoot, PullLoadMoreRecyclerView pullLoadMoreView, MarqueeView marqueeView, LinearLayout llContainer, RecyclerView recyclerView) {
        // localFieldCount comes from the implementing class and sets the number of observable
        // registration slots. The views must arrive in the declared order, matching the indexes
        // the implementing class casts from.
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.pullLoadMoreView = pullLoadMoreView;
        this.marqueeView = marqueeView;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * Gets click handler.
     *
     * @return the click handler
     */
    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * Gets view model.
     *
     * @return the view model
     */
    @Nullable
    public HomeClassifyViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Sets click handler.
     *
     * @param clickHandler the click handler
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    /**
     * Sets view model.
     *
     * @param viewModel the view model
     */
    public abstract void setViewModel(@Nullable HomeClassifyViewModel viewModel);

    /**
     * Inflate fragment home classify binding.
     *
     * @param inflater the inflater
     * @return the fragment home classify binding
     */
    @NonNull
    public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // A patch may take over this call. Otherwise the binding is inflated with the default
        // binding component.
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12739,
                        new Class[]{LayoutInflater.class}, FragmentHomeClassifyBinding.class);
        if (proxy.isSupported) {
            return (FragmentHomeClassifyBinding) proxy.result;
        }
        // Inflates with no parent and no attach; the caller must add the returned root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment home classify binding.
     *
     * @param inflater         the inflater
     * @param bindingComponent the binding component
     * @return the fragment home classify binding
     */
    @NonNull
    @Deprecated
    public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means fragment_home_classify's root layout params are not resolved against
        // any container.
        return ViewDataBinding.<FragmentHomeClassifyBinding>inflateInternal(inflater, R.layout.fragment_home_classify, null, false, bindingComponent);
    }

    /**
     * Inflate fragment home classify binding.
     *
     * @param inflater    the inflater
     * @param root        the root
     * @param attachToRoot the attach to root
     * @return the fragment home classify binding
     */
    @NonNull
    public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object[] argument
        // list. The Class[] entry keeps boolean.class, so the signature stays matchable.
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                        null, changeQuickRedirect, true, 12738,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        FragmentHomeClassifyBinding.class);
        if (proxy.isSupported) {
            return (FragmentHomeClassifyBinding) proxy.result;
        }
        // The view is attached only when root is non-null and attachToRoot is true. A non-null
        // root alone still supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment home classify binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attach to root
     * @param bindingComponent the binding component
     * @return the fragment home classify binding
     */
    @NonNull
    @Deprecated
    public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeClassifyBinding>inflateInternal(inflater, R.layout.fragment_home_classify, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind fragment home classify binding.
     *
     * @param view the view
     * @return the fragment home classify binding
     */
    public static FragmentHomeClassifyBinding bind(@NonNull View view) {
        // Same patch check as inflate. A supported result replaces the default bind.
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12740,
                        new Class[]{View.class}, FragmentHomeClassifyBinding.class);
        if (proxy.isSupported) {
            return (FragmentHomeClassifyBinding) proxy.result;
        }
        // The view must be the root of an inflated fragment_home_classify layout. A view from
        // another layout does not map to this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind fragment home classify binding.
     *
     * @param view             the view
     * @param bindingComponent the binding component
     * @return the fragment home classify binding
     */
    @Deprecated
    public static FragmentHomeClassifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class, which is why the result can be cast.
        return (FragmentHomeClassifyBinding) bind(bindingComponent, view, R.layout.fragment_home_classify);
    }
}
