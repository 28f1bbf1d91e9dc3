/*
 * Holds the typed view references for the activity_edit_info layout, along with two bindable
 * variables: one shared click listener and an EditInfoVM. The static inflate and bind factories
 * build instances. Each factory without a component argument first asks PatchProxy.proxy. Only
 * when no supported result comes back does it pass DataBindingUtil.getDefaultComponent() to the
 * matching overload, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.activity_edit_info. The variable setters are abstract, so storing a variable and
 * rebinding the views is left to a subclass such as ActivityEditInfoBindingImpl.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.handler.vm.mine.EditInfoVM;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ActivityEditInfoBinding extends ViewDataBinding {
    /**
     * Static redirect slot passed to every PatchProxy.proxy call in this class. When the returned
     * result reports isSupported, that result is returned in place of running the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivCoverMore;

    @NonNull
    public final ImageView ivFrameMore;

    @NonNull
    public final RoundImageView ivPortrait;

    @NonNull
    public final ImageView ivPortraitFrame;

    @NonNull
    public final ImageView ivPortraitMore;

    @NonNull
    public final ImageView ivSkin;

    @NonNull
    public final ImageView ivSkinMore;

    @NonNull
    public final RelativeLayout rlBrief;

    @NonNull
    public final RelativeLayout rlCover;

    @NonNull
    public final RelativeLayout rlFrameContainer;

    @NonNull
    public final RelativeLayout rlGender;

    @NonNull
    public final RelativeLayout rlNickname;

    @NonNull
    public final RelativeLayout rlPortrait;

    @NonNull
    public final RelativeLayout rlSkin;

    @NonNull
    public final TextView tvBrief;

    /**
     * Binding of the included header layout, not a plain view. The constructor links it to this
     * binding with setContainedBinding.
     */
    @NonNull
    public final XfHeaderBinding xfHeader;

    /**
     * One listener shared by every clickable row. It is read back by getClickListener and applied
     * to the views by the subclass when the bindings run.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Source of all displayed profile values. Null is allowed; the subclass then binds null text,
     * zero width and hidden images.
     */
    @Bindable
    public EditInfoVM mViewModel;

    /**
     * Stores the view references the subclass passes in from its mapped binding slots.
     * localFieldCount is the number of observable slots the subclass may register;
     * ActivityEditInfoBindingImpl passes 8, for slots 0 to 7.
     */
    public ActivityEditInfoBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout rlPortrait, ImageView ivCover, ImageView ivCoverMore, RelativeLayout rlCover, RelativeLayout rlSkin,
                                   RelativeLayout rlNickname, RelativeLayout rlGender, RelativeLayout rlBrief, ImageView ivPortraitFrame, ImageView ivFrameMore, XfHeaderBinding xfHeader,
                                   RelativeLayout rlFrameContainer, RoundImageView ivPortrait, ImageView ivPortraitMore, ImageView ivSkin, ImageView ivSkinMore,
                                   TextView tvBrief) {
        super(bindingComponent, view, localFieldCount);
        this.rlPortrait = rlPortrait;
        this.ivCover = ivCover;
        this.ivCoverMore = ivCoverMore;
        this.rlCover = rlCover;
        this.rlSkin = rlSkin;
        this.rlNickname = rlNickname;
        this.rlGender = rlGender;
        this.rlBrief = rlBrief;
        this.ivPortraitFrame = ivPortraitFrame;
        this.ivFrameMore = ivFrameMore;
        this.xfHeader = xfHeader;
        // Runs right after the field is assigned, so the header binding is linked to this parent
        // from the moment of construction.
        setContainedBinding(xfHeader);
        this.rlFrameContainer = rlFrameContainer;
        this.ivPortrait = ivPortrait;
        this.ivPortraitMore = ivPortraitMore;
        this.ivSkin = ivSkin;
        this.ivSkinMore = ivSkinMore;
        this.tvBrief = tvBrief;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    @Nullable
    public EditInfoVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind. The views only
     * change when executeBindings next runs, not in this call.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setViewModel(@Nullable EditInfoVM editInfoVM);

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent goes into the argument array as a Byte of 1 or 0. A supported redirect
        // result is returned as is; otherwise the default component is used.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12296, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityEditInfoBinding.class);
        if (proxy.isSupported) {
            return (ActivityEditInfoBinding) proxy.result;
        }
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if the component maps R.layout.activity_edit_info to this binding
        // type.
        return (ActivityEditInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_info, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 12297, new Class[]{LayoutInflater.class}, ActivityEditInfoBinding.class);
        // Same redirect check as the three-argument overload, then falls back to the default
        // component.
        return proxy.isSupported ? (ActivityEditInfoBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root view comes back unattached.
        return (ActivityEditInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_info, null, false, bindingComponent);
    }

    public static ActivityEditInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12298, new Class[]{View.class}, ActivityEditInfoBinding.class);
        // The view should be the root of an inflated activity_edit_info layout, because the
        // fallback binds it against that layout id.
        return proxy.isSupported ? (ActivityEditInfoBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view hierarchy instead of inflating a new one; the result is cast to
        // this type.
        return (ActivityEditInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_edit_info);
    }
}
