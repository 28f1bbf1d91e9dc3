/*
 * Declares the bindable state of the item_home_classify_content_child_view layout: a click
 * listener, an ItemHomeClassifyContentChildItemViewModel, and the FCircleImageView image handed in
 * by the subclass constructor. The subclass implements both setters and performs the view updates.
 * The static inflate overloads build a binding by inflating the layout, and bind attaches one to a
 * view already inflated from it. The one-argument and three-argument forms use DataBindingUtil's
 * default component. Those non-deprecated entry points ask PatchProxy first and return its binding
 * when the call is supported.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public abstract class ItemHomeClassifyContentChildViewBinding extends ViewDataBinding {

    /**
     * Static patch hook for the static factory methods, which pass a null target because no
     * binding instance exists yet.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // variables
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    /**
     * Layout variables. The Impl class assigns the view model through setItemViewModel, which also
     * marks it dirty and notifies observers.
     */
    @Bindable
    public com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentChildItemViewModel mItemViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class sets up; the Impl passes
     * 0.
     */
    public ItemHomeClassifyContentChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.calvonor.multimediacore.widget.FCircleImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * The one view exposed to callers. The Impl takes it from binding slot 1, since the root is
     * slot 0.
     */
    @NonNull
    public final com.calvonor.multimediacore.widget.FCircleImageView image;

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentChildItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    public abstract void setItemViewModel(@Nullable com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentChildItemViewModel ItemViewModel);

    // inflate
    @NonNull
    public static ItemHomeClassifyContentChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels to PatchProxy boxed as a Byte, either 1 or 0.
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13222, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHomeClassifyContentChildViewBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeClassifyContentChildViewBinding) proxy.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeClassifyContentChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13223, new Class[]{LayoutInflater.class}, ItemHomeClassifyContentChildViewBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeClassifyContentChildViewBinding) proxy.result;
        }
        // Routes through the deprecated two-argument overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeClassifyContentChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through data binding, and attachToRoot true adds the view to root. The cast
        // depends on this layout being bound to this class.
        return (ItemHomeClassifyContentChildViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_classify_content_child_view, root, attachToRoot, component);
    }

    // inflate
    @Deprecated
    @NonNull
    public static ItemHomeClassifyContentChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so a container's layout params are not applied and the caller must
        // attach the root itself.
        return (ItemHomeClassifyContentChildViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_classify_content_child_view, null, false, component);
    }

    // static bind
    public static ItemHomeClassifyContentChildViewBinding bind(@NonNull View view) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13224, new Class[]{View.class}, ItemHomeClassifyContentChildViewBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeClassifyContentChildViewBinding) proxy.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeClassifyContentChildViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from this layout id; a view from
        // another layout would fail the cast.
        return (ItemHomeClassifyContentChildViewBinding) bind(component, view, R.layout.item_home_classify_content_child_view);
    }

}
