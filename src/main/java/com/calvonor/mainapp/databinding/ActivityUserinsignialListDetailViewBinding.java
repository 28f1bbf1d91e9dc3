/*
 * Defines the data-binding base for the insignia list detail screen, tied to layout
 * R.layout.activity_userinsignial_list_detail_view. It holds final references to the app bar,
 * image view, recycler view, wear-button text view and toolbar. It also holds two bindable
 * variables, a click listener and a UserInsigniaListDetailViewModel, whose setters a subclass must
 * implement. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using DataBindingUtil's default component when the caller passes none. The
 * three non-deprecated factories first call PatchProxy.proxy and return its result instead when it
 * reports the call as supported.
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
import com.calvonor.content.handler.vm.userinsignia.UserInsigniaListDetailViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivityUserinsignialListDetailViewBinding extends ViewDataBinding {
    /**
     * Static hook that every PatchProxy.proxy call in this class passes along; the static
     * factories consult it before doing their own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * getClickListener returns this field unchanged, so it is null until something assigns it.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Backs getViewModel directly; it stays null until a view model is assigned, so the subclass
     * must read the view model's observables with null checks.
     */
    @Bindable
    public UserInsigniaListDetailViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView wearButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The caller supplies the view references already looked up from the inflated layout.
     * _localFieldCount tells ViewDataBinding how many observable registration slots to reserve.
     */
    public ActivityUserinsignialListDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         AppBarLayout appBarLayout, ImageView imageView,  RecyclerView recyclerView,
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
     * @return {@link UserInsigniaListDetailViewModel}
     */
    @Nullable
    public UserInsigniaListDetailViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Sets the mViewModel.
     */
    public abstract void setViewModel(@Nullable UserInsigniaListDetailViewModel viewModel);

    //填充View
    @NonNull
    public static ActivityUserinsignialListDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        // When the patch hook reports the call as supported, its result replaces normal inflation;
        // otherwise execution falls through to the default path below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12533, new Class[]{LayoutInflater.class}, ActivityUserinsignialListDetailViewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityUserinsignialListDetailViewBinding) proxyResult.result;
        }
        // Delegates to the two-argument overload, which inflates with a null parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserinsignialListDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is packed into a Byte of 1 or 0 so it fits the proxy's Object argument
        // array, while its Class entry stays boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12532, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityUserinsignialListDetailViewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityUserinsignialListDetailViewBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    //填充View
    @NonNull
    @Deprecated
    public static ActivityUserinsignialListDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id maps to an implementation of this binding
        // class.
        return (ActivityUserinsignialListDetailViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinsignial_list_detail_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUserinsignialListDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false leaves the inflated view unattached, so the caller must
        // add it to a parent itself.
        return (ActivityUserinsignialListDetailViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinsignial_list_detail_view, null, false, component);
    }

    public static ActivityUserinsignialListDetailViewBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12534, new Class[]{View.class}, ActivityUserinsignialListDetailViewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityUserinsignialListDetailViewBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserinsignialListDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first and the view second, the reverse of this
        // method's parameter order.
        return (ActivityUserinsignialListDetailViewBinding) ViewDataBinding.bind(component, view, R.layout.activity_userinsignial_list_detail_view);
    }
}
