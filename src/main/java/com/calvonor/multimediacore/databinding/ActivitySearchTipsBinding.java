/*
 * Declares the typed binding for the activity_search_tips layout. It holds four non-null view
 * references, set once in the constructor, and two bindable variables: a SelectTipsNewViewModel
 * and a click listener. Their setters are abstract, so a subclass decides how a change reaches the
 * views. The static inflate and bind overloads are the entry points. Each non-deprecated overload
 * first asks PatchProxy.proxy for a supported result and returns it if there is one; otherwise it
 * passes DataBindingUtil's default component to a deprecated overload, which lets ViewDataBinding
 * inflate or bind the layout.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.SearchEditView;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.SelectTipsNewViewModel;

public abstract class ActivitySearchTipsBinding extends ViewDataBinding {
    /**
     * Static redirect handed to every PatchProxy.proxy call in the static inflate and bind
     * methods, so one value serves the whole class rather than each instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final SearchEditView searchEditView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    @NonNull
    public final ImageView imageView;

    /**
     * Only the subclass's setViewModel writes this; getViewModel just returns it, so reading it
     * never causes a rebind.
     */
    @Bindable
    public SelectTipsNewViewModel viewModel;

    @Bindable
    public View.OnClickListener onClickListener;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observable registrations
     * from it; the four views are expected already resolved by the caller.
     */
    public ActivitySearchTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SearchEditView searchEditView
            , ConstraintLayout constraintLayout
            , PullLoadMoreRecyclerView pullLoadMoreRecyclerView
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditView = searchEditView;
        this.constraintLayout = constraintLayout;
        this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
        this.imageView = imageView;
    }

    /**
     * The shown implementation stores the value, marks the view-model dirty bit and requests a
     * rebind; null is accepted and clears the bound text.
     */
    public abstract void setViewModel(@Nullable SelectTipsNewViewModel viewModel);

    @Nullable
    public SelectTipsNewViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Passing null is allowed and ends with both clickable views having no listener after the next
     * rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    //--------------------------------------------------
    //
    // 创建、数据绑定
    //
    //--------------------------------------------------

    @NonNull
    public static ActivitySearchTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy result reports isSupported, its result is returned as is and the normal
        // inflation below never runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 17452, new Class[]{LayoutInflater.class}, ActivitySearchTipsBinding.class);
        if (result.isSupported) {
            return (ActivitySearchTipsBinding) result.result;
        }
        // This path has no parent, so the inflated root is not attached anywhere and the caller
        // must add getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, for the proxy's argument
        // array, while the Class array still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17451, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySearchTipsBinding.class);
        if (result.isSupported) {
            return (ActivitySearchTipsBinding) result.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivitySearchTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_search_tips and returns the binding made for
        // it; the cast assumes that layout always yields this type.
        return (ActivitySearchTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_tips, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false means the root gets no layout params from a
        // parent.
        return (ActivitySearchTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_tips, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one; the
     * proxy check comes first, as in inflate.
     */
    public static ActivitySearchTipsBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17453, new Class[]{View.class}, ActivitySearchTipsBinding.class);
        if (result.isSupported) {
            return (ActivitySearchTipsBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static ActivitySearchTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is passed first to ViewDataBinding's static bind, and the layout id tells
        // it which binding class to build.
        return (ActivitySearchTipsBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_tips);
    }
}
