/*
 * Declares the six views and two bindable inputs of the fragment_html layout, along with static
 * factories that inflate it or attach to an existing view. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the fragment_html layout id. A subclass supplies
 * setClickListener and setViewModel, and the getters return mClickListener and mViewModel, which
 * stay null until set.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HtmlViewModel;
import com.mmall.jz.xf.widget.spinkit.SpinKitView;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.library.frame.view.CommonWebView;

public abstract class FragmentHtmlBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each view field is assigned once by the constructor and is declared non-null.
     */
    @NonNull
    public final CommentFunctionView commentFunctionView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final SpinKitView spinKitView;
    @NonNull
    public final CommonWebView webView;
    /**
     * Bindable inputs returned by the getters below. They start null.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public HtmlViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding and tells it how many observables the subclass
     * tracks.
     */
    public FragmentHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount, CommentFunctionView commentFunctionView, FrameLayout frameLayout, TextView titleText, TextView contentText, SpinKitView spinKitView, CommonWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentFunctionView = commentFunctionView;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.contentText = contentText;
        this.spinKitView = spinKitView;
        this.webView = webView;
    }

    /**
     * Null is accepted; how the listener reaches the views is up to the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable HtmlViewModel viewModel);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public HtmlViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the proxy call. A supported patch's result
        // replaces the inflate.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12758, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentHtmlBinding.class);
        if (result.isSupported) {
            return (FragmentHtmlBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_html using root for layout parameters and attaches it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentHtmlBinding>inflateInternal(inflater, com.calvonor.mainapp.R.layout.fragment_html, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12759, new Class[]{LayoutInflater.class}, FragmentHtmlBinding.class);
        if (result.isSupported) {
            return (FragmentHtmlBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller has to add the returned root view to a container.
        return ViewDataBinding.<FragmentHtmlBinding>inflateInternal(inflater, com.calvonor.mainapp.R.layout.fragment_html, null, false, component);
    }

    public static FragmentHtmlBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12760, new Class[]{View.class}, FragmentHtmlBinding.class);
        if (result.isSupported) {
            return (FragmentHtmlBinding) result.result;
        }
        // Uses the default component unless a supported patch returns a binding first.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHtmlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_html.
        return (FragmentHtmlBinding)bind(component, view, com.calvonor.mainapp.R.layout.fragment_html);
    }
}
