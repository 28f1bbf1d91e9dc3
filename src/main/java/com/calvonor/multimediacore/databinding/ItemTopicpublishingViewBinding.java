/*
 * Declares the abstract binding for the topic-publishing item layout. It holds the circular image
 * view and two bindable variables, a click listener and a view model, whose setters a subclass
 * supplies. The static inflate and bind overloads each create or attach a binding for
 * R.layout.item_topicpublishing_view. The non-deprecated ones first offer the call to PatchProxy;
 * if it is not handled, they forward to the deprecated overloads with the default
 * DataBindingComponent, and those call the ViewDataBinding helpers directly.
 */
package com.calvonor.multimediacore.databinding;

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
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemTopicPublishingListViewModel;
import com.calvonor.multimediacore.widget.FCircleImageView;

/**
 * 发布话题布局
 */
public abstract class ItemTopicpublishingViewBinding extends ViewDataBinding {
    /**
     * Passed to each PatchProxy.proxy call in the static methods below and shared by all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The getters return these fields directly. Whether a change triggers a rebind is decided by
     * the subclass setters.
     */
    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public ItemTopicPublishingListViewModel viewModel;
    @NonNull
    public final FCircleImageView ivImage;

    /**
     * The local field count goes straight to ViewDataBinding. ivImage comes from the view array
     * that the subclass built.
     */
    public ItemTopicpublishingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FCircleImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setViewModel(@Nullable ItemTopicPublishingListViewModel viewModel);

    @Nullable
    public ItemTopicPublishingListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemTopicpublishingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy argument array. A handled call
        // returns the proxy's binding without inflating anything.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf((byte) (attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 17633, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemTopicpublishingViewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemTopicpublishingViewBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicpublishingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTopicpublishingViewBinding>inflateInternal(inflater, R.layout.item_topicpublishing_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopicpublishingViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 17634, new Class[]{LayoutInflater.class}, ItemTopicpublishingViewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemTopicpublishingViewBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicpublishingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemTopicpublishingViewBinding>inflateInternal(inflater, R.layout.item_topicpublishing_view, null, false, component);
    }

    public static ItemTopicpublishingViewBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17635, new Class[]{View.class}, ItemTopicpublishingViewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemTopicpublishingViewBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicpublishingViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind creates for the existing view against this
        // layout id.
        return (ItemTopicpublishingViewBinding)bind(component, view, R.layout.item_topicpublishing_view);
    }
}
