/*
 * Abstract binding for a layout holding a title TextView and a RecyclerView, with an
 * ItemAttentionViewModel and a click listener as its bindable variables. The static inflate and
 * bind methods go through ViewDataBinding with the item_talent_list layout and cast what it
 * returns. The default-component overloads first check the PatchProxy hook, then delegate to the
 * deprecated overloads that take an explicit component. Subclasses supply the two setters that
 * fill the bindable fields.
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
import com.calvonor.content.handler.vm.home.ItemAttentionViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemTalentListBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Written only by the subclass's setters; the getters return these fields directly.
     */
    @Bindable
    public ItemAttentionViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves; the views come
     * from the subclass's mapped bindings array.
     */
    public ItemTalentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public ItemAttentionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTalentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is packed into a Byte, 1 or 0, for the PatchProxy argument array; a
        // supported patch result is returned instead of inflating.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13553, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemTalentListBinding.class);
        if (result.isSupported) {
            return (ItemTalentListBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTalentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_talent_list under root; attachToRoot decides whether the new view is added
        // to it.
        return (ItemTalentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_talent_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTalentListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13554, new Class[]{LayoutInflater.class}, ItemTalentListBinding.class);
        if (result.isSupported) {
            return (ItemTalentListBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTalentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent's layout params are applied to
        // the root view.
        return (ItemTalentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_talent_list, null, false, component);
    }
    public static ItemTalentListBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13555, new Class[]{View.class}, ItemTalentListBinding.class);
        if (result.isSupported) {
            return (ItemTalentListBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTalentListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the view is expected to come from
        // item_talent_list.
        return (ItemTalentListBinding) ViewDataBinding.bind(component, view, R.layout.item_talent_list);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable ItemAttentionViewModel viewModel);
}
