/*
 * Declares the typed view holder for the dialog_appointment layout: it keeps final references to
 * nineteen views and two bindable variables, a CommonAppointmentViewModel and a click listener.
 * Subclasses supply the two setters. The static inflate and bind helpers create or attach an
 * instance through ViewDataBinding using that layout id. The helpers that take no component first
 * consult PatchProxy.proxy and otherwise fall back to DataBindingUtil's default component,
 * delegating to the deprecated overloads that take one explicitly.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.ClearEditText;
import com.calvonor.content.handler.vm.appointment.CommonAppointmentViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

/**
 * Cannot be instantiated directly; a concrete subclass implements setViewModel and
 * setClickListener and hands the view references to the constructor below.
 */
public abstract class DialogAppointmentBinding extends ViewDataBinding {
    /**
     * Passed to the PatchProxy.proxy calls in the static helpers; nothing in this class assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RoundImageView avatarView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout closeLay;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SimpleDraweeView drawee;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final AppCompatEditText inputEdit;

    @NonNull
    public final EditText remarkEdit;

    @NonNull
    public final ClearEditText nameEdit;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final RoundImageView headImage;

    @NonNull
    public final View touchOutside;

    /**
     * Returns whatever mViewModel currently holds, which is null until something assigns it.
     */
    @Nullable
    public CommonAppointmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CommonAppointmentViewModel viewModel);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Public and read directly by the getters; neither getter adds any change notification.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public CommonAppointmentViewModel mViewModel;

    public DialogAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , RoundImageView avatarView
            , CoordinatorLayout coordinatorLayout
            , FrameLayout closeLay
            , TextView subtitleView
            , ImageView imageView
            , SimpleDraweeView drawee
            , View line1
            , View line2
            , View line3
            , View line4
            , LinearLayout buttonLayout
            , AppCompatEditText inputEdit
            , EditText remarkEdit
            , ClearEditText nameEdit
            , ConstraintLayout rootContainer
            , EditText phoneEdit
            , RoundImageView headImage
            , View touchOutside
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.coordinatorLayout = coordinatorLayout;
        this.closeLay = closeLay;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.drawee = drawee;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.buttonLayout = buttonLayout;
        this.inputEdit = inputEdit;
        this.remarkEdit = remarkEdit;
        this.nameEdit = nameEdit;
        this.rootContainer = rootContainer;
        this.phoneEdit = phoneEdit;
        this.headImage = headImage;
        this.touchOutside = touchOutside;
    }


    @NonNull
    public static DialogAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A static helper, so PatchProxy gets a null target and true. The boolean is boxed as a
        // Byte of 1 or 0 for the argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12658, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogAppointmentBinding.class);
        if (result.isSupported) {
            return (DialogAppointmentBinding) result.result;
        }
        // Falls back to the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAppointmentBinding inflate(@NonNull LayoutInflater inflater)

    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12659, new Class[]{LayoutInflater.class}, DialogAppointmentBinding.class);
        if (result.isSupported) {
            return (DialogAppointmentBinding) result.result;
        }
        // No parent is given, so the inflated root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static DialogAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_appointment and returns its binding; the cast
        // assumes that layout produces this type.
        return (DialogAppointmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_appointment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, no parent layout params are applied and the
        // root view is returned detached.
        return (DialogAppointmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_appointment, null, false, component);
    }

    public static DialogAppointmentBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new one.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12660, new Class[]{View.class}, DialogAppointmentBinding.class);
        if (result.isSupported) {
            return (DialogAppointmentBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_appointment, because the layout id selects which
        // binding class is created.
        return (DialogAppointmentBinding) ViewDataBinding.bind(component, view, R.layout.dialog_appointment);
    }

}
