/*
 * Base binding for the video list layout: it holds five views and two bindable variables,
 * clickHandler and viewModel, and leaves setting those variables to a subclass through the two
 * abstract setters. The static inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). They forward to the overloads that take a component,
 * which inflate or bind R.layout.activity_video_list and cast the result to this type. Before
 * forwarding, those component-free overloads ask PatchProxy.proxy and return its result when it
 * reports isSupported.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.video.VideoListViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivityVideoListBinding extends ViewDataBinding {

	/**
	 * Hook that PatchProxy.proxy reads in the static inflate and bind overloads.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
    // variables
	@Bindable
	public View.OnClickListener clickHandler;
    /**
     * Stored by setViewModel in ActivityVideoListBindingImpl and read back through getViewModel.
     */
    @Bindable
    public VideoListViewModel viewModel;
	// views
	@NonNull
	public final FrameLayout contentLayout;
	@NonNull
	public final ImageView backButton;
	@NonNull
	public final ImageView shareButton;
	@NonNull
	public final View topShadowView;
	@NonNull
	public final ImageView topSpace;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already resolved from the inflated layout.
     */
    public ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentLayout
        , ImageView backButton
        , ImageView shareButton
        , View topShadowView
        , ImageView topSpace
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.topShadowView = topShadowView;
        this.topSpace = topSpace;
    }
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public abstract void setViewModel(@Nullable VideoListViewModel viewModel);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    @Nullable
    public VideoListViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
	public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte 1 or 0 in the proxy's argument array, alongside the
        // Boolean.TYPE entry in the class list.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12559, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityVideoListBinding.class);
        if (result.isSupported) {
            return (ActivityVideoListBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
	public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_video_list and builds its binding; the cast assumes
        // that binding is an ActivityVideoListBinding.
        return (ActivityVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
    }
    @NonNull
	public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12560, new Class[]{LayoutInflater.class}, ActivityVideoListBinding.class);
        if (result.isSupported) {
            return (ActivityVideoListBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
	public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false, so the inflated
        // view stays detached.
        return (ActivityVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
    }
    public static ActivityVideoListBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12561, new Class[]{View.class}, ActivityVideoListBinding.class);
        if (result.isSupported) {
            return (ActivityVideoListBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated activity_video_list view instead of inflating a new one.
        return (ActivityVideoListBinding)bind(component, view, com.calvonor.mainapp.R.layout.activity_video_list);
    }
}
