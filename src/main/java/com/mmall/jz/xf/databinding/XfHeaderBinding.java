/*
 * Binds the xf_header layout: a RelativeLayout bar with left, right, extra and badge images, title
 * and subtitle text, a right-hand text and a FrameLayout. It holds a HeaderViewModel and a click
 * listener, and subclasses implement the setters. XfFragmentTabViewBindingImpl fills both from its
 * own variables and runs this binding as an included child. The inflate and bind methods without a
 * component consult the Robust PatchProxy hook first. Otherwise they pass the default
 * DataBindingUtil component to the deprecated overloads, which use R.layout.xf_header.
 */
package com.mmall.jz.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.xf.R;

public abstract class XfHeaderBinding extends ViewDataBinding {
    /**
     * Patch slot checked by PatchProxy.proxy in each static factory below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by the tab binding from WithHeaderViewModel.getHeaderViewModel(); it becomes null when
     * that parent has no model.
     */
    @Bindable
    public HeaderViewModel mViewModel;
    /**
     * The tab binding forwards this from its own click listener variable.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Each view reference below is final and assigned once, in the constructor.
     */
    @NonNull
    public final ImageView leftImageView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView rightImageView;
    @NonNull
    public final ImageView extraImageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView headerRightText;
    @NonNull
    public final ImageView badgeImageView;
    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * Stores the nine view references after the base constructor records the component, root and
     * local field count. The parameter order decides which view lands in which field.
     */
    public XfHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImageView, FrameLayout frameLayout, ImageView rightImageView, ImageView extraImageView, TextView titleView, TextView subtitleView, TextView headerRightText, ImageView badgeImageView, RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageView = leftImageView;
        this.frameLayout = frameLayout;
        this.rightImageView = rightImageView;
        this.extraImageView = extraImageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.headerRightText = headerRightText;
        this.badgeImageView = badgeImageView;
        this.headerLayout = headerLayout;
    }
    /**
     * The tab binding calls this when its view-model bit 0x4 or full-rebind bit 0x8 is pending.
     */
    public abstract void setViewModel(@Nullable HeaderViewModel viewModel);
    @Nullable
    public HeaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The tab binding calls this when its listener bit 0x2 or full-rebind bit 0x8 is pending.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Boxes attachToRoot as a Byte of 1 or 0 for the patch hook; unpatched, the call reaches
     * inflateInternal through the overload below.
     */
    @NonNull
    public static XfHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 754, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, com.mmall.jz.xf.databinding.XfHeaderBinding.class);
        if (patchProxyResult.isSupported) {
            return (com.mmall.jz.xf.databinding.XfHeaderBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.xf_header under root, attached only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static XfHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (XfHeaderBinding)ViewDataBinding.<XfHeaderBinding>inflateInternal(inflater, R.layout.xf_header, root, attachToRoot, component);
    }

    /**
     * Parent-less form, which ends with a null root and attachToRoot false.
     */
    @NonNull
    public static com.mmall.jz.xf.databinding.XfHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 755, new Class[]{LayoutInflater.class}, com.mmall.jz.xf.databinding.XfHeaderBinding.class);
        return patchProxyResult.isSupported ? (com.mmall.jz.xf.databinding.XfHeaderBinding) patchProxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XfHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (XfHeaderBinding)ViewDataBinding.<XfHeaderBinding>inflateInternal(inflater, R.layout.xf_header, null, false, component);
    }

    /**
     * Binds a view inflated from xf_header, using the default component unless a patch answers
     * first.
     */
    public static com.mmall.jz.xf.databinding.XfHeaderBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 756, new Class[]{View.class}, com.mmall.jz.xf.databinding.XfHeaderBinding.class);
        return patchProxyResult.isSupported ? (com.mmall.jz.xf.databinding.XfHeaderBinding) patchProxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component, view and R.layout.xf_header to ViewDataBinding.bind and casts the
     * result.
     */
    @Deprecated
    public static XfHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (XfHeaderBinding)bind(component, view, R.layout.xf_header);
    }
}
