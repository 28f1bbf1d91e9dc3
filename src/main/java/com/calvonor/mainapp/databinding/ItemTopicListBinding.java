/*
 * Declares the binding for the item_topic_list layout: references to its recycler view, banner and
 * two text views, plus the bindable ItemRecommendViewModel and click listener. Subclasses
 * implement the setters. The static inflate and bind methods build or attach a binding for that
 * layout through ViewDataBinding, using the default DataBindingUtil component when none is given.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.banner.XFBanner;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.mainapp.R;

/**
 * Each guarded static factory offers the call to PatchProxy first and returns the proxy's binding
 * when it reports the call supported.
 */
public abstract class ItemTopicListBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set only through the abstract setter, whose implementation is expected to trigger a rebind;
     * getViewModel returns this field as it stands.
     */
    @Bindable
    public ItemRecommendViewModel mViewModel;

    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final RecyclerView rvTopics;

    @NonNull
    public final XFBanner banner;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, passed
     * straight to ViewDataBinding.
     */
    public ItemTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTopics, XFBanner banner, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTopics = rvTopics;
        this.banner = banner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public @Nullable
    View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public @Nullable
    ItemRecommendViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    public abstract void setViewModel(@Nullable ItemRecommendViewModel ViewModel);

    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13568, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemTopicListBinding.class);
        if (result.isSupported) {
            return (ItemTopicListBinding) result.result;
        }
        // Delegates to the four-argument overload with the default component, which inflates
        // R.layout.item_topic_list into root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13569, new Class[]{LayoutInflater.class}, ItemTopicListBinding.class);
        if (result.isSupported) {
            return (ItemTopicListBinding) result.result;
        }
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Both inflate paths end in ViewDataBinding.inflateInternal with this layout id, which
        // creates the view and its binding together.
        return (ItemTopicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_list, null, false, bindingComponent);
    }

    public static ItemTopicListBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13570, new Class[]{View.class}, ItemTopicListBinding.class);
        if (result.isSupported) {
            return (ItemTopicListBinding) result.result;
        }
        // Binds an already-inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTopicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemTopicListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id along with the view so ViewDataBinding.bind can create the binding
        // for this layout.
        return (ItemTopicListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_topic_list);
    }
}
