/*
 * Typed binding for the activity_avater_preview layout. It exposes the PhotoView, the back button,
 * the view named compatView, the root and header layouts, and bindable view model and click
 * handler slots. Its static inflate and bind helpers try PatchProxy first and otherwise forward to
 * the overloads that take a binding component. Those overloads pass
 * R.layout.activity_avater_preview to ViewDataBinding, and the concrete subclass decides what each
 * setter does.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.DefaultViewModel;
import com.calvonor.mainapp.R;

import uk.co.senab.photoview.PhotoView;

public abstract class ActivityAvaterPreviewBinding extends ViewDataBinding {
    /**
     * Hook handed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    public DefaultViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickHandler;
    @NonNull
    public final PhotoView avatar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View compatView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout headerLayout;

    public ActivityAvaterPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoView avatar, ImageView backButton, View compatView, RelativeLayout rootLayout, RelativeLayout headerLayout) {
        // Unlike the account binding, no included child binding is held, so nothing is registered
        // as contained.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.backButton = backButton;
        this.compatView = compatView;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
    }

    /**
     * The subclass only stores this value; it triggers no rebind.
     */
    public abstract void setViewModel(@Nullable DefaultViewModel viewModel);

    @Nullable
    public DefaultViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the handler and requests a rebind that rewires the back button.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityAvaterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result short-circuits inflation; otherwise the default binding
        // component is used.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12193,
                new Class[]{LayoutInflater.class}, ActivityAvaterPreviewBinding.class);
        if (result.isSupported) {
            return (ActivityAvaterPreviewBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAvaterPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The proxy receives attachToRoot as a one-byte 1 or 0 inside its Object array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 12192,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityAvaterPreviewBinding.class);
        if (result.isSupported) {
            return (ActivityAvaterPreviewBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAvaterPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the avatar preview layout via ViewDataBinding, optionally under root.
        return ViewDataBinding.<ActivityAvaterPreviewBinding>inflateInternal(inflater, R.layout.activity_avater_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityAvaterPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root itself.
        return ViewDataBinding.<ActivityAvaterPreviewBinding>inflateInternal(inflater, R.layout.activity_avater_preview, null, false, bindingComponent);
    }

    public static ActivityAvaterPreviewBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12194,
                new Class[]{View.class}, ActivityAvaterPreviewBinding.class);
        if (result.isSupported) {
            return (ActivityAvaterPreviewBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAvaterPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view hierarchy to this layout id and casts the returned binding.
        return (ActivityAvaterPreviewBinding)bind(bindingComponent, view, R.layout.activity_avater_preview);
    }
}
