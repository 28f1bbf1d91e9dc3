/*
 * Declares the bindable state of the item_guide_choose_tag layout: a click listener, an
 * ItemGuideTagViewModel, and the ShapeButton view passed in by the subclass constructor.
 * Subclasses implement the two setters. The static inflate methods create a binding by inflating
 * the layout, and bind attaches one to a view already inflated from it. The shorter overloads fill
 * in DataBindingUtil's default component. The three non-deprecated entry points first ask
 * PatchProxy and return its binding when the call is supported.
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

public abstract class ItemGuideChooseTagBinding extends ViewDataBinding {

    /**
     * Static patch hook shared by the static inflate and bind methods. They pass null as the
     * target because no binding instance exists yet.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // variables
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    /**
     * Layout variables. The Impl setters assign them and also mark them dirty and notify
     * observers, which a direct field assignment would skip.
     */
    @Bindable
    public com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel mTagViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the binding may watch; the
     * tag subclass passes 1, for the checked flag.
     */
    public ItemGuideChooseTagBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.calvonor.content.widget.ShapeButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    @NonNull
    public final com.calvonor.content.widget.ShapeButton button;

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel getTagViewModel() {
        return mTagViewModel;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    public abstract void setTagViewModel(@Nullable com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel TagViewModel);

    // inflate
    @NonNull
    public static ItemGuideChooseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, in the argument array handed
        // to PatchProxy.
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13212, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemGuideChooseTagBinding.class);
        if (proxy.isSupported) {
            return (ItemGuideChooseTagBinding) proxy.result;
        }
        // Delegates to the deprecated four-argument overload with the default component, so a
        // globally set DataBindingComponent is applied.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuideChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13213, new Class[]{LayoutInflater.class}, ItemGuideChooseTagBinding.class);
        if (proxy.isSupported) {
            return (ItemGuideChooseTagBinding) proxy.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuideChooseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_guide_choose_tag through data binding and returns
        // its binding. The cast relies on that layout being bound to this class.
        return (ItemGuideChooseTagBinding) ViewDataBinding.inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_guide_choose_tag, root, attachToRoot, component);
    }

    // inflate
    @Deprecated
    @NonNull
    public static ItemGuideChooseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container itself.
        return (ItemGuideChooseTagBinding) ViewDataBinding.inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_guide_choose_tag, null, false, component);
    }

    // static bind
    public static ItemGuideChooseTagBinding bind(@NonNull View view) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13214, new Class[]{View.class}, ItemGuideChooseTagBinding.class);
        if (proxy.isSupported) {
            return (ItemGuideChooseTagBinding) proxy.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGuideChooseTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-class bind looks up or creates the binding for this view and layout id. The
        // view must come from item_guide_choose_tag for the cast to succeed.
        return (ItemGuideChooseTagBinding) bind(component, view, com.calvonor.mainapp.R.layout.item_guide_choose_tag);
    }

}
