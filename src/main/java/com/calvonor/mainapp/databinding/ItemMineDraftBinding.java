/*
 * Typed binding for the item_mine_draft layout, built like the comment binding. Static inflate and
 * bind methods check PatchProxy for a patch; otherwise they pass DataBindingUtil's default
 * component to deprecated overloads that inflate or bind R.layout.item_mine_draft. The constructor
 * keeps four child views that a subclass extracts. Two bindable fields hold an ItemDynamicVM and a
 * click listener, and subclasses implement the setters for both.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.mine.ItemDynamicVM;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemMineDraftBinding extends ViewDataBinding{

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static ItemMineDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels as a Byte, 1 or 0, because the argument array holds objects; a
        // patch that reports isSupported supplies the returned binding instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13378, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemMineDraftBinding.class);
        if (result.isSupported) {
            return (ItemMineDraftBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; the inflated view is attached to it only when attachToRoot is true.
        return (ItemMineDraftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_draft, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineDraftBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13379, new Class[]{LayoutInflater.class}, ItemMineDraftBinding.class);
        if (result.isSupported) {
            return (ItemMineDraftBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root comes back detached and the
        // caller must add it to a hierarchy.
        return (ItemMineDraftBinding)ViewDataBinding.<ItemMineDraftBinding>inflateInternal(inflater, R.layout.item_mine_draft, null, false, component);
    }

    public static ItemMineDraftBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13380, new Class[]{View.class}, ItemMineDraftBinding.class);
        if (result.isSupported) {
            return (ItemMineDraftBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineDraftBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class wraps the already-inflated view.
        return (ItemMineDraftBinding)bind(component, view, R.layout.item_mine_draft);
    }

    /**
     * Implementations keep vm in viewModel; getViewModel returns that field as is, null included.
     */
    public abstract void setViewModel(@Nullable ItemDynamicVM vm);

    @Nullable
    public ItemDynamicVM getViewModel() {
        return viewModel;
    }


    /**
     * Parameter order must match the subclass's casts from the bindings array; draftsCountText and
     * actionText are both TextView, so swapping them compiles but puts the count and the click
     * action on the wrong views.
     */
    public ItemMineDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
                ,Space centerSpace, RoundImageView coverImage,TextView draftsCountText,TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerSpace = centerSpace;
        this.coverImage = coverImage;
        this.draftsCountText = draftsCountText;
        this.actionText = actionText;
    }
    /**
     * Found by id rather than by tag; no binding pass in this package writes to it.
     */
    @NonNull
    public final Space centerSpace;
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final TextView draftsCountText;
    @NonNull
    public final TextView actionText;

    /**
     * Writing viewModel or clickListener directly skips the setters, so no dirty bit is raised and
     * the views keep their old values until something else requests a rebind.
     */
    @Bindable
    public ItemDynamicVM viewModel;
    @Bindable
    public View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
