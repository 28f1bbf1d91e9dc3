/*
 * Declares the nine views of the item_search_record layout: the hot and history tag flows, their
 * titles and hints, the history container and the clear-history button. It also declares the
 * bindable click listener and ItemSearchViewModel. A concrete subclass finds the views and passes
 * them to the constructor, which only stores them; the variables change through abstract setters
 * and are read through getters. The static inflate and bind overloads build the binding for
 * item_search_record, first letting PatchProxy supply a result and otherwise filling in
 * DataBindingUtil's default component.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public abstract class ItemSearchRecordBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Hot words and history each use a TagFlowLayout. In the subclass only hotTagLayout has its
     * visibility bound; historyTagLayout does not.
     */
    @NonNull
    public final com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout hotTagLayout;
    @NonNull
    public final com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout historyTagLayout;
    /**
     * Shares the click listener with historyTitle in the subclass.
     */
    @NonNull
    public final android.widget.TextView clearHistoryButton;
    @NonNull
    public final android.widget.LinearLayout historyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView historyTitle;
    @NonNull
    public final android.widget.TextView hotTitle;
    @NonNull
    public final android.widget.TextView emptyHint;
    @NonNull
    public final android.widget.TextView historyHint;
    // variables
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    /**
     * Supplies the hot list, the history list and the feed flag that drive view visibility in the
     * subclass.
     */
    @Bindable
    public com.calvonor.content.handler.vm.search.ItemSearchViewModel mViewModel;

    /**
     * Five of these parameters are TextViews, so passing them in a different order would still
     * compile but attach each field to the wrong view.
     */
    public ItemSearchRecordBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout hotTagLayout
        , com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout historyTagLayout
        , android.widget.TextView clearHistoryButton
        , android.widget.LinearLayout historyLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView historyTitle
        , android.widget.TextView hotTitle
        , android.widget.TextView emptyHint
        , android.widget.TextView historyHint
        ) {
        // The local field count is passed through unchanged; the subclass uses 1 for the hot list.
        super(_bindingComponent, _root, _localFieldCount);
        this.hotTagLayout = hotTagLayout;
        this.historyTagLayout = historyTagLayout;
        this.clearHistoryButton = clearHistoryButton;
        this.historyLayout = historyLayout;
        this.rootLayout = rootLayout;
        this.historyTitle = historyTitle;
        this.hotTitle = hotTitle;
        this.emptyHint = emptyHint;
        this.historyHint = historyHint;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.search.ItemSearchViewModel viewModel);
    @Nullable
    public com.calvonor.content.handler.vm.search.ItemSearchViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same as inflate(inflater, null, false) with the default component, so the result is not
     * attached to any parent.
     */
    @NonNull
    public static ItemSearchRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13467, new Class[]{LayoutInflater.class}, ItemSearchRecordBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSearchRecordBinding) patchProxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte holding 1 or 0 for PatchProxy, while the declared
        // parameter class stays Boolean.TYPE.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13466, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSearchRecordBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSearchRecordBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.item_search_record selects the binding that inflateInternal builds.
        return androidx.databinding.ViewDataBinding.<ItemSearchRecordBinding>inflateInternal(inflater, R.layout.item_search_record, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemSearchRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSearchRecordBinding>inflateInternal(inflater, R.layout.item_search_record, null, false, component);
    }
    /**
     * Binds a view that was inflated from item_search_record elsewhere, using the default
     * component.
     */
    public static ItemSearchRecordBinding bind(@NonNull android.view.View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13468, new Class[]{View.class}, ItemSearchRecordBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSearchRecordBinding) patchProxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemSearchRecordBinding)bind(component, view, R.layout.item_search_record);
    }
}
