/*
 * Declares the data-binding class for R.layout.activity_guide_choose_tag. It holds the layout's
 * five views and two bindable variables: a click listener and a GuideChooseTagViewModel. The
 * static inflate and bind factories create an instance from a LayoutInflater or an already
 * inflated View. Each public factory first offers the call to the Robust PatchProxy and only then
 * falls back to DataBinding's default component. The getters read the bindable fields, and the
 * abstract setters leave the rebinding work to a concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.launch.GuideChooseTagViewModel;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

/**
 * 引导页选择标签
 */
public abstract class ActivityGuideChooseTagBinding extends ViewDataBinding {

    /**
     * Robust patch hook used by every PatchProxy.proxy call below; a patched result replaces the
     * normal body only when the proxy reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * View references are final and are filled once by the constructor from the inflated
     * hierarchy, so they stay valid for the life of the binding.
     */
    @NonNull
    public final ShapeButton btnSubmit;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final ShapeButton btnSkip;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    /**
     * Written by the subclass's setOnClickListener and read back by getOnClickListener; it stays
     * null until a listener is set.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Written by the subclass's setViewModel; getViewModel returns null before a model is bound.
     */
    @Bindable
    public GuideChooseTagViewModel viewModel;

    // 构造
    public ActivityGuideChooseTagBinding(Object bindingComponent, View root, int localFieldCount,
                                         ShapeButton btnSubmit, RecyclerView tagList, ShapeButton btnSkip,
                                         ImageView imageView, TextView titleText) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register through updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.tagList = tagList;
        this.btnSkip = btnSkip;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    // 获取点击事件
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    // 获取视图模型
    @Nullable
    public GuideChooseTagViewModel getViewModel() {
        return viewModel;
    }

    // 设置点击事件
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    // 设置视图模型
    public abstract void setViewModel(@Nullable GuideChooseTagViewModel viewModel);


    // 填充布局
    @NonNull
    public static ActivityGuideChooseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        // The boolean is boxed as a Byte (1 for true, 0 for false) so it fits the Object[] the
        // proxy expects.
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12329, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityGuideChooseTagBinding.class);
        // With no supported patch, it delegates to the deprecated overload using DataBindingUtil's
        // default binding component.
        return patchProxy.isSupported ? (ActivityGuideChooseTagBinding) patchProxy.result : inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideChooseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z, @Nullable Object obj) {
        // z is the attach-to-parent flag handed to inflateInternal, so true adds the inflated root
        // to parent right away.
        return (ActivityGuideChooseTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_choose_tag, parent, z, obj);
    }

    // 填充布局
    @NonNull
    public static ActivityGuideChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12330, new Class[]{LayoutInflater.class}, ActivityGuideChooseTagBinding.class);
        // This overload passes no parent, so the root is created detached.
        return patchProxy.isSupported ? (ActivityGuideChooseTagBinding) patchProxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideChooseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Passing a null parent and false means the layout parameters of the root are not resolved
        // against any container.
        return (ActivityGuideChooseTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_choose_tag, null, false, obj);
    }

    // 绑定
    public static ActivityGuideChooseTagBinding bind(@NonNull View view) {
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12331, new Class[]{View.class}, ActivityGuideChooseTagBinding.class);
        // Used when the layout was already inflated elsewhere; it wraps the existing view rather
        // than inflating a new one.
        return patchProxy.isSupported ? (ActivityGuideChooseTagBinding) patchProxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideChooseTagBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells DataBinding which binding class to produce for this view, and the
        // result is cast to this type.
        return (ActivityGuideChooseTagBinding) ViewDataBinding.bind(obj, view, R.layout.activity_guide_choose_tag);
    }

}
