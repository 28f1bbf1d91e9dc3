/*
 * Declares the binding for the activity_picture_preview layout. It holds final references to seven
 * views and two bindable variables, a click listener and a preview model, whose setters
 * ActivityPicturePreviewBindingImpl implements. The static inflate and bind factories without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id and cast the result.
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
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.content.handler.vm.picture.PicturePreviewModel;
import com.calvonor.mainapp.R;
import com.yalantis.ucrop.imagepicker.view.ViewPagerFixed;

public abstract class ActivityPicturePreviewBinding extends ViewDataBinding {

    /**
     * Hook checked by the static factories; they pass null as the target and true as the static
     * flag, and return the hook's result when it reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final CommentFunctionView commentView;

    @NonNull
    public final View compatView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ViewPagerFixed viewPager;

    /**
     * Assigned by the subclass's setClickListener; the getter only returns this field and starts
     * no rebind.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @Bindable
    public PicturePreviewModel mPreviewModel;

    /**
     * The views come from the subclass constructor's mapBindings array. _localFieldCount is the
     * number of observable slots the subclass uses.
     */
    public ActivityPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView previewImage, CommentFunctionView commentView, View compatView, RelativeLayout container, RelativeLayout headerLayout, ImageView closeButton, ViewPagerFixed viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.commentView = commentView;
        this.compatView = compatView;
        this.container = container;
        this.headerLayout = headerLayout;
        this.closeButton = closeButton;
        this.viewPager = viewPager;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implementations must mark the binding dirty and request a rebind; assigning the field alone
     * would leave the views unchanged.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public PicturePreviewModel getPreviewModel() {
        return mPreviewModel;
    }

    public abstract void setPreviewModel(@Nullable PicturePreviewModel previewModel);

    @NonNull
    public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for the hook's argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12387, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityPicturePreviewBinding.class);
        if (result.isSupported) {
            return (ActivityPicturePreviewBinding) result.result;
        }
        // Uses DataBindingUtil's default component, since callers of this overload pass none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPicturePreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12388, new Class[]{LayoutInflater.class}, ActivityPicturePreviewBinding.class);
        if (result.isSupported) {
            return (ActivityPicturePreviewBinding) result.result;
        }
        // Inflates with no parent and without attaching, so no parent ViewGroup is involved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPicturePreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture_preview, null, false, component);
    }

    public static ActivityPicturePreviewBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12389, new Class[]{View.class}, ActivityPicturePreviewBinding.class);
        if (result.isSupported) {
            return (ActivityPicturePreviewBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated, checking it against this layout id, instead of
        // inflating a new one.
        return (ActivityPicturePreviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_picture_preview);
    }
}
