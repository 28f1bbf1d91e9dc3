/*
 * Declares the binding for the include_title_case_designer layout. It holds an image view, a title
 * text view and a FollowButton, plus a bindable click listener and
 * ItemCaseDetailsDesignerViewModel. Subclasses implement the two setters, and the getters here
 * only return the stored fields. Instances come from the static inflate and bind methods. The
 * non-deprecated ones give PatchProxy the first chance to return a result, and otherwise pass
 * DataBindingUtil's default component to the deprecated overloads, which let ViewDataBinding build
 * the binding for this layout id and cast it.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.view.FollowButton;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel;
import com.calvonor.mainapp.R;

public abstract class IncludeTitleCaseDesignerBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FollowButton followButton;
    /**
     * Filled by the subclass's setOnClickListener and null until one is bound.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;
    @Bindable
    public ItemCaseDetailsDesignerViewModel mViewModel;

    /**
     * The three views are supplied by the implementing subclass from its mapped bindings;
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    public IncludeTitleCaseDesignerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView titleView, FollowButton followButton

    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.imageView = imageView;
        this.titleView = titleView;
        this.followButton = followButton;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The subclass stores the view model in mViewModel, and getViewModel returns that field.
     */
    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel ViewModel);

    @Nullable
    public com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeTitleCaseDesignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte in the argument array, 1 for true and 0 for false, while
        // the class array still lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root,
                new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12875, new Class[]{LayoutInflater.class, ViewGroup.class,
                boolean.class}, IncludeTitleCaseDesignerBinding.class);
        // A patch that handles the call supplies the binding, and no inflation happens here.
        if (proxyResult.isSupported) {
            return (IncludeTitleCaseDesignerBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTitleCaseDesignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates include_title_case_designer into root, attaching it only when
        // attachToRoot is true, and builds the binding for it.
        return (IncludeTitleCaseDesignerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_title_case_designer, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeTitleCaseDesignerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 12876, new Class[]{LayoutInflater.class}, IncludeTitleCaseDesignerBinding.class);
        if (proxyResult.isSupported) {
            return (IncludeTitleCaseDesignerBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTitleCaseDesignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view comes back unattached.
        return (IncludeTitleCaseDesignerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_title_case_designer, null, false, component);
    }

    public static IncludeTitleCaseDesignerBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null,
                changeQuickRedirect, true, 12877, new Class[]{View.class}, IncludeTitleCaseDesignerBinding.class);
        if (proxyResult.isSupported) {
            return (IncludeTitleCaseDesignerBinding) proxyResult.result;
        }
        // Supplies the default component, then binds the given view without inflating anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTitleCaseDesignerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view. The cast holds only when that view was inflated from
        // include_title_case_designer.
        return (IncludeTitleCaseDesignerBinding) ViewDataBinding.bind(component, view, R.layout.include_title_case_designer);
    }

}
