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
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

/**
 * Binding class for the {@code item_track} layout.
 */
public abstract class ItemTrackBinding extends ViewDataBinding {


    /**
     * Passed to PatchProxy by the static methods below, which pass null as the instance and true
     * as the static flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RoundImageView imageView;

    @Nullable
    @Bindable
    public View.OnClickListener clickHandler;

    /**
     * Variable: {@code viewModel}.
     */
    @Nullable
    @Bindable
    public ItemRecommendViewModel viewModel;


    /**
     * localFieldCount is the number of observable fields the subclass registers; the subclass
     * passes 0.
     */
    public ItemTrackBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull RoundImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;

    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    public abstract void setViewModel(@Nullable ItemRecommendViewModel viewModel);
    @Nullable
    public ItemRecommendViewModel getViewModel() {
        return viewModel;
    }


    /**
     * Inflates the layout and binds all of its views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The parent of the inflated hierarchy.
     * @return The new instance.
     */
    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 or 0, in the argument array, while its declared type
        // stays Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13578, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemTrackBinding.class);
        if (proxyResult.isSupported) {
            return (ItemTrackBinding) proxyResult.result;
        }
        // Uses the default component set through DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and binds all of its views.
     *
     * @param inflater        The LayoutInflater used to inflate the views.
     * @param root            The parent of the inflated hierarchy.
     * @param bindingComponent The DataBindingComponent used to create the binding.
     * @return The new instance.
     */
    @Deprecated
    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return (ItemTrackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_track, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and binds all of its views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The new instance.
     */
    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13579, new Class[]{LayoutInflater.class}, ItemTrackBinding.class);
        if (proxyResult.isSupported) {
            return (ItemTrackBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and binds all of its views.
     *
     * @param inflater        The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent used to create the binding.
     * @return The new instance.
     */
    @Deprecated
    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, layout_ attributes on the layout's root view are dropped.
        return (ItemTrackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_track, null, false,
                bindingComponent);
    }


    public static ItemTrackBinding bindView(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13580, new Class[]{View.class}, ItemTrackBinding.class);
        if (proxyResult.isSupported) {
            return (ItemTrackBinding) proxyResult.result;
        }
        // Uses the same default component as the inflate overloads.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view and returns the associated binding.
     *
     * @param view The previously inflated root view.
     * @return The binding for the view.
     */
    @Deprecated
    public static ItemTrackBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_track layout; the layout id selects this
        // binding class.
        return (ItemTrackBinding)bind(bindingComponent, view, R.layout.item_track);
    }



}
