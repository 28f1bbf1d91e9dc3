/*
 * Abstract binding for the item_case_comment layout. It holds six view references and two bindable
 * variables, and offers static factories that inflate or bind that layout. The getters return the
 * onClickListener and viewModel fields, which are set through the abstract setters. Each
 * non-deprecated factory first asks PatchProxy, then delegates to its deprecated overload with
 * DataBindingUtil's default component.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.view.CurrencyCommentRecyclerView;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsCommentViewModel;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

public abstract class ItemCaseCommentBinding extends ViewDataBinding {

    /**
     * Passed to the PatchProxy calls in the static factories; because it is static, one value
     * serves every instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final CurrencyCommentRecyclerView recyclerView;
    @NonNull
    public final ShapeButton shapeButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    /**
     * Read by getOnClickListener and assigned through the abstract setter; null until a listener
     * is set.
     */
    @Bindable
    public View.OnClickListener onClickListener;
    @Bindable
    public ItemCaseDetailsCommentViewModel viewModel;

    public ItemCaseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RelativeLayout relativeLayout
        , CurrencyCommentRecyclerView recyclerView
        , ShapeButton shapeButton
        , TextView titleView
        , TextView contentView
    ) {
        // _localFieldCount is the number of observable slots the concrete binding will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.shapeButton = shapeButton;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public abstract void setViewModel(@Nullable ItemCaseDetailsCommentViewModel ViewModel);
    @Nullable
    public ItemCaseDetailsCommentViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemCaseCommentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12907, new Class[]{LayoutInflater.class}, ItemCaseCommentBinding.class);
        if (proxy.isSupported) {
            return (ItemCaseCommentBinding) proxy.result;
        }
        // Inflates with no parent and attachToRoot false, so the caller gets a detached view and
        // must add it to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCaseCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Unlike the public overloads, this path has no PatchProxy check; the component is passed
        // straight through to inflateInternal.
        return ViewDataBinding.<ItemCaseCommentBinding>inflateInternal(inflater, R.layout.item_case_comment, null, false, component);
    }

    @NonNull
    public static ItemCaseCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12906, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCaseCommentBinding.class);
        if (proxy.isSupported) {
            return (ItemCaseCommentBinding) proxy.result;
        }
        // When given, root supplies the inflated view's layout parameters, and attachToRoot
        // decides whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCaseCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCaseCommentBinding>inflateInternal(inflater, R.layout.item_case_comment, root, attachToRoot, component);
    }

    public static ItemCaseCommentBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12908, new Class[]{View.class}, ItemCaseCommentBinding.class);
        if (proxy.isSupported) {
            return (ItemCaseCommentBinding) proxy.result;
        }
        // For a view already inflated from item_case_comment, such as a reused item; no inflation
        // happens here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCaseCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed to the base bind, and its result is cast to this binding type.
        return (ItemCaseCommentBinding)bind(component, view, R.layout.item_case_comment);
    }
}
