/*
 * Declares the view references and bindable variables for the item_relevance_tag layout, along
 * with the static entry points that create a binding for it. The three view fields are final and
 * are assigned once, by the constructor, from views the subclass maps. The click listener and the
 * IssueTagViewModel are plain fields whose abstract setters the implementation supplies. Overloads
 * without a component use DataBindingUtil.getDefaultComponent and forward to deprecated twins.
 * Those twins call inflateInternal or ViewDataBinding.bind with R.layout.item_relevance_tag. The
 * overloads without a component first consult the PatchProxy hook and return its result when it
 * reports isSupported.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class ItemRelevanceTagBinding extends ViewDataBinding {
    /**
     * Patch redirect shared by the static PatchProxy.proxy calls below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView tipsImage;
    @NonNull
    public final TextView spaceText;
    @NonNull
    public final TextView nameText;
    // variables
    @Bindable
    public View.OnClickListener onClickListener;
    /**
     * executeBindings in the implementation reads this when the view-model bit or the
     * full-invalidation bit is set.
     */
    @Bindable
    public com.calvonor.content.handler.vm.search.IssueTagViewModel viewModel;
    // methods for binding
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    // getters
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.search.IssueTagViewModel ViewModel);

    // getters
    @Nullable
    public com.calvonor.content.handler.vm.search.IssueTagViewModel getViewModel() {
        return viewModel;
    }

    /**
     * localFieldCount is the number of observable fields to track; ItemRelevanceTagBindingImpl
     * passes 0.
     */
    public ItemRelevanceTagBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView tipsImage
        , android.widget.TextView spaceText
        , android.widget.TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tipsImage = tipsImage;
        this.spaceText = spaceText;
        this.nameText = nameText;
    }

    //inflate and bind
    @NonNull
    public static ItemRelevanceTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 or 0, to fit the proxy's Object argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13419, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemRelevanceTagBinding.class);
        if (proxyResult.isSupported) {
            return (ItemRelevanceTagBinding) proxyResult.result;
        }
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRelevanceTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_relevance_tag through inflateInternal with the caller's root and attach
        // choice unchanged.
        return inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_relevance_tag, root, attachToRoot
            , component);
    }

    @NonNull
    public static ItemRelevanceTagBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13420, new Class[]{LayoutInflater.class}, ItemRelevanceTagBinding.class);
        if (proxyResult.isSupported) {
            return (ItemRelevanceTagBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRelevanceTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and false for attach, leaving the returned view for the caller to
        // place.
        return inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_relevance_tag, null, false, component);
    }

    public static ItemRelevanceTagBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13421, new Class[]{View.class}, ItemRelevanceTagBinding.class);
        if (proxyResult.isSupported) {
            return (ItemRelevanceTagBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRelevanceTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_relevance_tag, the layout id handed to
        // bind.
        return (ItemRelevanceTagBinding)bind(component, view, com.calvonor.mainapp.R.layout.item_relevance_tag);
    }
}
