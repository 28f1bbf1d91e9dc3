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
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.tabLayout.TabLayout;
import com.calvonor.content.handler.vm.home.HomeViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.MarqueeView;

/**
 * The type Fragment home binding.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Hook read by the static inflate and bind methods. When a patch reports a call as supported,
     * its result is returned and the normal path is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The Cl header.
     */
    @NonNull
    public final ConstraintLayout clHeader;
    /**
     * The Iv background.
     */
    @NonNull
    public final ImageView ivBackground;
    /**
     * The Iv location.
     */
    @NonNull
    public final ImageView ivLocation;
    /**
     * The Iv message.
     */
    @NonNull
    public final ImageView ivMessage;
    /**
     * The Iv scan.
     */
    @NonNull
    public final ImageView ivScan;
    /**
     * The Marquee view.
     */
    @NonNull
    public final MarqueeView marqueeView;
    /**
     * The Cl search.
     */
    @NonNull
    public final ConstraintLayout clSearch;
    /**
     * The Ll search.
     */
    @NonNull
    public final LinearLayout llSearch;
    /**
     * The Tab layout.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The Tv message.
     */
    @NonNull
    public final TextView tvMessage;
    /**
     * The Tv city.
     */
    @NonNull
    public final TextView tvCity;
    /**
     * The View pager.
     */
    @NonNull
    public final ViewPager viewPager;
    /**
     * The View model.
     */
    @Bindable
    public HomeViewModel viewModel;
    /**
     * The Click handler.
     */
    @Bindable
    public View.OnClickListener clickHandler;

    /**
     * Instantiates a new Fragment home binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     * @param clHeader         the cl header
     * @param ivBackground     the iv background
     * @param ivLocation       the iv location
     * @param ivMessage        the iv message
     * @param ivScan           the iv scan
     * @param marqueeView      the marquee view
     * @param clSearch         the cl search
     * @param llSearch         the ll search
     * @param tabLayout        the tab layout
     * @param tvMessage        the tv message
     * @param tvCity           the tv city
     * @param viewPager        the view pager
     */
    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout clHeader, ImageView ivBackground, ImageView ivLocation, ImageView ivMessage, ImageView ivScan, MarqueeView marqueeView, ConstraintLayout clSearch, LinearLayout llSearch, TabLayout tabLayout, TextView tvMessage, TextView tvCity, ViewPager viewPager) {
        // localFieldCount sets how many observable registration slots the binding keeps; the
        // implementing class passes 7. The views must come in the declared order, because the
        // implementing class casts each one from a fixed index of its bindings array.
        super(bindingComponent, root, localFieldCount);
        this.clHeader = clHeader;
        this.ivBackground = ivBackground;
        this.ivLocation = ivLocation;
        this.ivMessage = ivMessage;
        this.ivScan = ivScan;
        this.marqueeView = marqueeView;
        this.clSearch = clSearch;
        this.llSearch = llSearch;
        this.tabLayout = tabLayout;
        this.tvMessage = tvMessage;
        this.tvCity = tvCity;
        this.viewPager = viewPager;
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
    public HomeViewModel getViewModel() {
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
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    /**
     * Inflate fragment home binding.
     *
     * @param inflater the inflater
     * @return the fragment home binding
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A patch may take over this call. Only when it reports the call as unsupported does
        // inflation fall through to the default binding component.
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12729,
                        new Class[]{LayoutInflater.class}, FragmentHomeBinding.class);
        if (proxy.isSupported) {
            return (FragmentHomeBinding) proxy.result;
        }
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment home binding.
     *
     * @param inflater         the inflater
     * @param bindingComponent the binding component
     * @return the fragment home binding
     */
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root's layout params from fragment_home are not resolved against
        // any container.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    /**
     * Inflate fragment home binding.
     *
     * @param inflater    the inflater
     * @param root        the root
     * @param attachToRoot the attach to root
     * @return the fragment home binding
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object[] argument
        // list. The Class[] entry still declares boolean.class, so the signature stays matchable.
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                        null, changeQuickRedirect, true, 12728,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        FragmentHomeBinding.class);
        if (proxy.isSupported) {
            return (FragmentHomeBinding) proxy.result;
        }
        // The view is attached only when root is non-null and attachToRoot is true. A non-null
        // root alone still supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment home binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attach to root
     * @param bindingComponent the binding component
     * @return the fragment home binding
     */
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind fragment home binding.
     *
     * @param view the view
     * @return the fragment home binding
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Same patch check as inflate. A supported result replaces the default bind.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12730, new Class[]{View.class}, FragmentHomeBinding.class);
        if (proxy.isSupported) {
            return (FragmentHomeBinding) proxy.result;
        }
        // The view must be the root of an inflated fragment_home layout. A view from another
        // layout does not map to this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind fragment home binding.
     *
     * @param view             the view
     * @param bindingComponent the binding component
     * @return the fragment home binding
     */
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class, which is why the result can be cast.
        return (FragmentHomeBinding) bind(bindingComponent, view, R.layout.fragment_home);
    }
}
