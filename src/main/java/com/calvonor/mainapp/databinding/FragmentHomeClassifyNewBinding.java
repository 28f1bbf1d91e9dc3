/*
 * Declares the views and bindable inputs of the fragment_home_classify_new layout, along with the
 * static factories that create its binding or attach it to an existing view. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and pass through to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with this layout id. A subclass
 * supplies the two setters. The non-deprecated factories first offer their call to PatchProxy and
 * return its result when a replacement is supported.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.HomeClassifyNewViewModel;
import com.calvonor.mainapp.frame.view.MarqueeView;

public abstract class FragmentHomeClassifyNewBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each view field is set once by the constructor from the view the subclass found in the
     * bindings array.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Read back through getViewModel and getClickListener, and null until a setter stores a value.
     */
    @Bindable
    public HomeClassifyNewViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observables the subclass tracks, and it is passed straight
     * to ViewDataBinding.
     */
    public FragmentHomeClassifyNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, PullLoadMoreRecyclerView pullLoadMoreRecyclerView, MarqueeView marqueeView, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
        this.marqueeView = marqueeView;
        this.linearLayout = linearLayout;
    }

    /**
     * Null is accepted; the subclass decides how a new model is observed and rebound.
     */
    public abstract void setViewModel(@Nullable HomeClassifyNewViewModel viewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public HomeClassifyNewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeClassifyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy call. A supported patch's result
        // replaces the whole inflate.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12748, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentHomeClassifyNewBinding.class);
        if (result.isSupported) {
            return (FragmentHomeClassifyNewBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeClassifyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_home_classify_new using root for layout parameters, attaches it only
        // when attachToRoot is true, and returns its binding.
        return ViewDataBinding.<FragmentHomeClassifyNewBinding>inflateInternal(inflater, com.calvonor.mainapp.R.layout.fragment_home_classify_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeClassifyNewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12749, new Class[]{LayoutInflater.class}, FragmentHomeClassifyNewBinding.class);
        if (result.isSupported) {
            return (FragmentHomeClassifyNewBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeClassifyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root view still has to be added
        // to a container by the caller.
        return ViewDataBinding.<FragmentHomeClassifyNewBinding>inflateInternal(inflater, com.calvonor.mainapp.R.layout.fragment_home_classify_new, null, false, component);
    }

    public static FragmentHomeClassifyNewBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12750, new Class[]{View.class}, FragmentHomeClassifyNewBinding.class);
        if (result.isSupported) {
            return (FragmentHomeClassifyNewBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeClassifyNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout on a view that is already inflated. The cast
        // assumes the view came from fragment_home_classify_new.
        return (FragmentHomeClassifyNewBinding)bind(component, view, com.calvonor.mainapp.R.layout.fragment_home_classify_new);
    }
}
