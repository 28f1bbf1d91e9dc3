/*
 * Declares the data-binding contract for the activity_portrait_frame layout. It holds two bindable
 * variables, a click listener and a PortraitFrameViewModel, plus final references to the included
 * header binding, the framed portrait view and the RecyclerView. The setters are abstract, so a
 * subclass decides how a new value is marked dirty and pushed to the views. Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with this layout id. The three
 * non-deprecated overloads first let PatchProxy supply the result instead.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.app.view.PortraitWithFrameView;
import com.calvonor.content.handler.vm.mine.PortraitFrameViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivityPortraitFrameBinding extends ViewDataBinding {
    /**
     * Redirect handle passed to each PatchProxy.proxy call in this class; the static factories
     * pass it with a null target instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Public and non-final, but the concrete setters also set a dirty bit and request a rebind,
     * which a direct assignment would not do.
     */
    @Bindable
    public View.OnClickListener onClickListener;

    @Bindable
    public PortraitFrameViewModel viewModel;

    @NonNull
    public final XfHeaderBinding header;

    @NonNull
    public final PortraitWithFrameView portraitView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The header is registered with setContainedBinding so the included layout's binding is linked
     * to this one as its parent; the other two views are only stored. localFieldCount sizes the
     * base class's table of observed local fields.
     */
    public ActivityPortraitFrameBinding(Object bindingComponent, View view, int localFieldCount, XfHeaderBinding xfHeaderBinding, PortraitWithFrameView portraitWithFrameView, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.header = xfHeaderBinding;
        setContainedBinding(xfHeaderBinding);
        this.portraitView = portraitWithFrameView;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    @Nullable
    public PortraitFrameViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setViewModel(@Nullable PortraitFrameViewModel portraitFrameViewModel);

    /**
     * Binds an already inflated view using the default binding component, unless PatchProxy
     * reports the call as supported and returns its own binding.
     */
    public static ActivityPortraitFrameBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12399, new Class[]{View.class}, ActivityPortraitFrameBinding.class);
        return proxy.isSupported ? (ActivityPortraitFrameBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPortraitFrameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPortraitFrameBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_portrait_frame);
    }

    @NonNull
    public static ActivityPortraitFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 12398, new Class[]{LayoutInflater.class}, ActivityPortraitFrameBinding.class);
        return proxy.isSupported ? (ActivityPortraitFrameBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same proxy-first pattern as above, for inflation into an optional parent.
     */
    @NonNull
    public static ActivityPortraitFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the declared
        // parameter type stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12397, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityPortraitFrameBinding.class);
        return proxy.isSupported ? (ActivityPortraitFrameBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPortraitFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates the layout into viewGroup, attaching it only when attachToParent is true, and
        // returns the binding created for the root.
        return (ActivityPortraitFrameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_portrait_frame, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPortraitFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return (ActivityPortraitFrameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_portrait_frame, null, false, bindingComponent);
    }
}
