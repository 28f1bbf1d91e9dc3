/*
 * Abstract binding for the edit-compilation-list layout: it holds the root layout, the included
 * header binding, the pull-to-load-more recycler view and the select-all text view, plus two
 * bindable variables, a CompilationViewModel and a click listener. Subclasses implement the
 * setters. The static inflate and bind methods create or attach an instance for
 * R.layout.activity_edit_compilation_list, using either DataBindingUtil's default component or a
 * given one.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.compilations.CompilationViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivityEditCompilationListBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Writes should go through setViewModel, since assigning this field directly schedules no
     * rebind.
     */
    @Bindable
    public CompilationViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final XfHeaderBinding headerBinding;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final TextView selectAllView;


    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the list argument is
     * stored as recyclerView.
     */
    public ActivityEditCompilationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , XfHeaderBinding headerBinding
        , PullLoadMoreRecyclerView list
        , TextView selectAllView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        // Registers the header as a contained binding, so the framework treats it as a child of
        // this binding.
        setContainedBinding(this.headerBinding);
        this.recyclerView = list;
        this.selectAllView = selectAllView;
    }


    public abstract void setViewModel(@Nullable CompilationViewModel viewModel);
    @Nullable
    public CompilationViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }


    @NonNull
    public static ActivityEditCompilationListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12285, new Class[]{LayoutInflater.class}, ActivityEditCompilationListBinding.class);
        if (result.isSupported) {
            return (ActivityEditCompilationListBinding) result.result;
        }
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditCompilationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12284, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityEditCompilationListBinding.class);
        if (result.isSupported) {
            return (ActivityEditCompilationListBinding) result.result;
        }
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditCompilationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEditCompilationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_compilation_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityEditCompilationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEditCompilationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_compilation_list, null, false, component);
    }

    /**
     * Attaches to an already inflated view without inflating; the view must come from
     * activity_edit_compilation_list, because bind looks up the binding for that layout id.
     */
    public static ActivityEditCompilationListBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12286, new Class[]{View.class}, ActivityEditCompilationListBinding.class);
        if (result.isSupported) {
            return (ActivityEditCompilationListBinding) result.result;
        }
            return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditCompilationListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditCompilationListBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_compilation_list);
    }
}
