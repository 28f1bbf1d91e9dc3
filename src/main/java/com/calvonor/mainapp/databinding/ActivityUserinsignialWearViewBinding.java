/*
 * Defines the data-binding base for the insignia wear screen, tied to layout
 * R.layout.activity_userinsignial_wear_view. It exposes the app bar, image view, recycler view,
 * wear-button text view and toolbar as final fields. It also holds a bindable click listener and a
 * bindable UserInsigniaWearViewModel, whose setters are left abstract for a subclass. The inflate
 * and bind factories pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is given. The
 * non-deprecated factories first try PatchProxy.proxy and return its result when it reports
 * support.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.userinsignia.UserInsigniaWearViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivityUserinsignialWearViewBinding extends ViewDataBinding {
    /**
     * Static hook handed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * getClickListener returns this field unchanged; it is null until assigned.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * getViewModel returns this field unchanged, so it is null until a view model is assigned.
     */
    @Bindable
    public UserInsigniaWearViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView wearButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The view references come from the caller, already resolved from the inflated layout.
     * _localFieldCount sets how many observable registration slots ViewDataBinding keeps.
     */
    public ActivityUserinsignialWearViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   AppBarLayout appBarLayout, ImageView imageView, RecyclerView recyclerView,
                                                   TextView wearButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.wearButton = wearButton;
        this.toolbar = toolbar;
    }

    /**
     * Gets the mClickListener.
     *
     * @return {@link View.OnClickListener}
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Sets the mClickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);

    /**
     * Gets the mViewModel.
     *
     * @return {@link UserInsigniaWearViewModel}
     */
    @Nullable
    public UserInsigniaWearViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Sets the mViewModel.
     */
    public abstract void setViewModel(@Nullable UserInsigniaWearViewModel viewModel);

    //填充View
    @NonNull
    public static ActivityUserinsignialWearViewBinding inflate(@NonNull LayoutInflater inflater) {
        // When the hook reports the call as supported, its result is returned and the default
        // inflation below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12542, new Class[]{LayoutInflater.class}, ActivityUserinsignialWearViewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityUserinsignialWearViewBinding) proxyResult.result;
        }
        // Falls back to the two-argument overload, which inflates with no parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserinsignialWearViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels in the proxy argument array as a Byte of 1 or 0, while its Class
        // entry stays boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12541, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityUserinsignialWearViewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityUserinsignialWearViewBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    //填充View
    @NonNull
    @Deprecated
    public static ActivityUserinsignialWearViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout id being bound to an implementation of this class.
        return (ActivityUserinsignialWearViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinsignial_wear_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUserinsignialWearViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the returned view has no parent until the caller adds it.
        return (ActivityUserinsignialWearViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinsignial_wear_view, null, false, component);
    }

    public static ActivityUserinsignialWearViewBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12543, new Class[]{View.class}, ActivityUserinsignialWearViewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityUserinsignialWearViewBinding) proxyResult.result;
        }
        // Binds an already inflated view using the default component instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserinsignialWearViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The component comes first and the view second here, opposite to this method's own
        // parameters.
        return (ActivityUserinsignialWearViewBinding) ViewDataBinding.bind(component, view, R.layout.activity_userinsignial_wear_view);
    }
}
