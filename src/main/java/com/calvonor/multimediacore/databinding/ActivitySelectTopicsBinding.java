/*
 * Holds the typed view references and the two bindable variables for the activity_select_topics
 * layout, and offers static inflate and bind factories that return its concrete binding through
 * ViewDataBinding. The public overloads without a component argument first pass the call to
 * PatchProxy. They then delegate to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so storing a value and
 * scheduling a rebind is left to the subclass.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.SelectTopicsViewModel;

public abstract class ActivitySelectTopicsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final PullLoadMoreRecyclerView topicList;
    @NonNull
    public final EditText searchInput;

    @Bindable
    public View.OnClickListener clickHandler;
    @Bindable
    public SelectTopicsViewModel viewModel;

    /**
     * Parameter order is title, search input, then list, which differs from the field order above.
     * Because an EditText is also a TextView, swapping the first two views still compiles but
     * binds the wrong view, so callers must keep this order.
     */
    public ActivitySelectTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, EditText searchInput, PullLoadMoreRecyclerView topicList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.topicList = topicList;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
    public abstract void setViewModel(@Nullable SelectTopicsViewModel viewModel);
    @Nullable
    public SelectTopicsViewModel getViewModel() {
        return viewModel;
    }
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static ActivitySelectTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the Class array
        // still declares boolean; true marks this as a static call, which is why the receiver is
        // null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17514, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySelectTopicsBinding.class);
        if (result.isSupported) {
            return (ActivitySelectTopicsBinding) result.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.activity_select_topics and casts the result, so that layout must be a
        // data-binding layout whose binding extends this class.
        return (ActivitySelectTopicsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_topics, parent, attachToParent, component);
    }
    @NonNull
    public static ActivitySelectTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 17515, new Class[]{LayoutInflater.class}, ActivitySelectTopicsBinding.class);
        if (result.isSupported) {
            return (ActivitySelectTopicsBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root, so the XML root's
        // layout params are not applied until the view is added somewhere.
        return (ActivitySelectTopicsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_topics, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component unless
     * PatchProxy handles the call.
     */
    public static ActivitySelectTopicsBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17516, new Class[]{View.class}, ActivitySelectTopicsBinding.class);
        if (result.isSupported) {
            return (ActivitySelectTopicsBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectTopicsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout id on an existing view hierarchy instead
        // of inflating a new one.
        return (ActivitySelectTopicsBinding) ViewDataBinding.bind(component, view, R.layout.activity_select_topics);
    }
}
