/*
 * Gives typed access to the views of the item_case_describe layout and to its two bindable
 * variables, a describe view model and a click listener. The concrete subclass supplies the
 * setters and all binding logic, while this class keeps the view references handed to its
 * constructor. Callers get an instance through inflate or bind. Each public overload first lets
 * the PatchProxy redirect answer the call, and otherwise falls back to the default data binding
 * component, ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import com.mmall.jz.app.framework.widget.EmptyHideTextView;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsDescribeViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemCaseDescribeBinding extends ViewDataBinding {
    /**
     * Redirect consulted by every PatchProxy.proxy call in this class; the static factories pass
     * null as the target instance because they have no receiver.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView designNoteText;
    @NonNull
    public final ConstraintLayout houseInfoLayout;
    @NonNull
    public final TextView designerBackgroundTitle;
    @NonNull
    public final EmptyHideTextView houseAreaText;
    @NonNull
    public final TextView houseAreaLabel;
    @NonNull
    public final TextView houseCityLabel;
    @NonNull
    public final TextView houseCostText;
    @NonNull
    public final TextView houseCostLabel;
    @NonNull
    public final TextView houseTypeText;
    @NonNull
    public final TextView houseCityText;
    @NonNull
    public final TextView houseTypeLabel;
    /**
     * Holds the value last given to the subclass setViewModel; getViewModel returns this same
     * reference.
     */
    @Bindable
    public ItemCaseDetailsDescribeViewModel viewModel;
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final View dividerView;

    /**
     * Stores the views the subclass has already looked up; _localFieldCount is forwarded to
     * ViewDataBinding as the number of observable slots it must track for this layout.
     */
    public ItemCaseDescribeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout houseInfoLayout, TextView designNoteText, TextView designerBackgroundTitle, EmptyHideTextView houseAreaText, TextView houseAreaLabel, TextView houseCityLabel, TextView houseCostText, TextView houseCostLabel, TextView houseTypeText, TextView houseCityText, TextView houseTypeLabel, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.houseInfoLayout = houseInfoLayout;
        this.designNoteText = designNoteText;
        this.designerBackgroundTitle = designerBackgroundTitle;
        this.houseAreaText = houseAreaText;
        this.houseAreaLabel = houseAreaLabel;
        this.houseCityLabel = houseCityLabel;
        this.houseCostText = houseCostText;
        this.houseCostLabel = houseCostLabel;
        this.houseTypeText = houseTypeText;
        this.houseCityText = houseCityText;
        this.houseTypeLabel = houseTypeLabel;
        this.dividerView = dividerView;
    }

    /**
     * Implemented by the subclass, which also decides whether a new value schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ItemCaseDetailsDescribeViewModel viewModel);

    @Nullable
    public ItemCaseDetailsDescribeViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ItemCaseDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The attach flag is boxed as a Byte of 1 or 0 while its declared type stays Boolean.TYPE;
        // when the redirect reports the call as supported, its result is returned and no inflation
        // happens here.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12925, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCaseDescribeBinding.class);
        if (proxyResult.isSupported) {
            return (ItemCaseDescribeBinding) proxyResult.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

    }

    @NonNull
    @Deprecated
    public static ItemCaseDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_case_describe, attaches it to root only when attachToRoot is true, and
        // binds it with the given component, which may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_case_describe, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCaseDescribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same redirect check as the three-argument overload, but for the variant that has no
        // parent view.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12926, new Class[]{LayoutInflater.class}, ItemCaseDescribeBinding.class);
        if (proxyResult.isSupported) {
            return (ItemCaseDescribeBinding) proxyResult.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

    }

    @NonNull
    @Deprecated
    public static ItemCaseDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the returned root has no parent and gets no
        // layout params from one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_case_describe, null, false, bindingComponent);
    }

    public static ItemCaseDescribeBinding bind(@NonNull View view) {
        // Binds an existing view tree instead of inflating a new one; a supported redirect result
        // is returned unchanged.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12927, new Class[]{View.class}, ItemCaseDescribeBinding.class);
        if (proxyResult.isSupported) {
            return (ItemCaseDescribeBinding) proxyResult.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

    }

    @Deprecated
    public static ItemCaseDescribeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Pairs the given view with the item_case_describe layout id and casts the resulting
        // binding to this type.
        return (ItemCaseDescribeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_case_describe);
    }
}
