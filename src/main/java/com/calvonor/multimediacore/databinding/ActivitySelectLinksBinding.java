/*
 * Declares the views, the bindable view model and click handler, and the factory methods for the
 * activity_select_links layout; a subclass implements the setters and the dirty tracking. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those call into ViewDataBinding with
 * R.layout.activity_select_links. Each public overload without a component may instead return a
 * binding supplied by PatchProxy.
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
import com.calvonor.multimediacore.handler.vm.SelectLinksViewModel;

public abstract class ActivitySelectLinksBinding extends ViewDataBinding {
    /**
     * Patch hook for the static factory methods; their PatchProxy calls pass null as the receiver
     * because they are static.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned only by the subclass setters, which also schedule a rebind; the getters return
     * these fields as they stand.
     */
    @Bindable
    public SelectLinksViewModel viewModel;
    @Bindable
    public android.view.View.OnClickListener clickHandler;
    @NonNull
    public final TextView textView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;


    /**
     * Receives the views already located by the subclass and the number of observables it will
     * register by local id.
     */
    public ActivitySelectLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, EditText editText, PullLoadMoreRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.editText = editText;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    @Nullable
    public SelectLinksViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);

    public abstract void setViewModel(@Nullable SelectLinksViewModel ViewModel);


    @NonNull
    public static ActivitySelectLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // attachToRoot travels to PatchProxy boxed as a Byte, 1 or 0, inside the argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17473, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySelectLinksBinding.class);
        if (result.isSupported) {
            return (ActivitySelectLinksBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySelectLinksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_links, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectLinksBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 17474, new Class[]{LayoutInflater.class}, ActivitySelectLinksBinding.class);
        if (result.isSupported) {
            return (ActivitySelectLinksBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns the inflated view unattached to any parent.
        return (ActivitySelectLinksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_links, null, false, bindingComponent);
    }

    public static ActivitySelectLinksBinding bind(@NonNull View view) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17475, new Class[]{View.class}, ActivitySelectLinksBinding.class);
        if (result.isSupported) {
            return (ActivitySelectLinksBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectLinksBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated, expecting it to come from activity_select_links.
        return (ActivitySelectLinksBinding) bind(bindingComponent, view, R.layout.activity_select_links);
    }
}
