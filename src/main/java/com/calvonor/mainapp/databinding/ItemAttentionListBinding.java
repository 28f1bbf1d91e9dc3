/*
 * Declares the binding for the item_attention_list layout. It holds four views passed in by a
 * subclass constructor and two bindable variables, a click listener and an ItemAttentionViewModel,
 * whose setters subclasses implement. Static inflate and bind methods create or attach a binding
 * through ViewDataBinding, using DataBindingUtil's default component unless one is passed. The
 * non-deprecated overloads first call PatchProxy.proxy and return its result when it reports
 * isSupported.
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

public abstract class ItemAttentionListBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final View mDividerView;
    @NonNull
    public final TextView mDesignerView;
    @NonNull
    public final TextView mCountView;
    /**
     * Bindable fields are written by the subclass setters and read back by the matching getters.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ItemAttentionViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass can register. The four
     * views arrive already cast from the subclass's bindings array.
     */
    public ItemAttentionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , View view
        , TextView designerView
        , TextView countView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = recyclerView;
        this.mDividerView = view;
        this.mDesignerView = designerView;
        this.mCountView = countView;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setViewModel(@Nullable ItemAttentionViewModel ViewModel);
    @Nullable
    public ItemAttentionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot is packed as Byte 1 or 0 for the proxy call; otherwise inflation uses the
     * default component.
     */
    @NonNull
    public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12896, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAttentionListBinding.class);
        if (result.isSupported) {
            return (ItemAttentionListBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_attention_list and returns the concrete binding
        // for that layout.
        return ViewDataBinding.<ItemAttentionListBinding>inflateInternal(inflater, R.layout.item_attention_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12897, new Class[]{LayoutInflater.class}, ItemAttentionListBinding.class);
        if (result.isSupported) {
            return (ItemAttentionListBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without a parent's layout params
        // and is not attached.
        return ViewDataBinding.<ItemAttentionListBinding>inflateInternal(inflater, R.layout.item_attention_list, null, false, component);
    }

    /**
     * Binds an already inflated view; the cast in the two-argument overload requires the view to
     * come from item_attention_list.
     */
    public static ItemAttentionListBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12898, new Class[]{View.class}, ItemAttentionListBinding.class);
        if (result.isSupported) {
            return (ItemAttentionListBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttentionListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAttentionListBinding) ViewDataBinding.bind(component, view, R.layout.item_attention_list);
    }
}
