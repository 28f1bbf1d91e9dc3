package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.userlevel.UserlevelDeatilWithHeaderViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

/**
 * Abstract binding for the user level detail layout. It holds the view references and the two
 * bindable variables, and leaves the setters to a subclass.
 */
public abstract class ActivityUserlevelDetailViewBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Written only through the abstract setters. A direct assignment does not mark anything dirty
     * or schedule a rebind.
     */
    @Bindable
    public View.OnClickListener onClickListener;

    @Bindable
    public UserlevelDeatilWithHeaderViewModel viewModel;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RoundImageView badgeImage;

    @NonNull
    public final RoundImageView headerImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final RecyclerView levelRecycler;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView expText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView benefitRecycler;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView footerText;

    /**
     * Views arrive in a fixed positional order that must match the subclass call. _localFieldCount
     * is the number of observable fields the subclass registers.
     */
    public ActivityUserlevelDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView roundImageView, ImageView imageView, RoundImageView roundImageView2, RoundImageView roundImageView3, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView, RelativeLayout relativeLayout, TextView textView4, RelativeLayout relativeLayout2, NestedScrollView nestedScrollView, TextView textView5, ProgressBar progressBar, ImageView imageView2, ImageView imageView3, TextView textView6, View view2, RecyclerView recyclerView2, TextView textView7, TextView textView8, ConstraintLayout constraintLayout, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = roundImageView;
        this.backImage = imageView;
        this.badgeImage = roundImageView2;
        this.headerImage = roundImageView3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.levelText = textView3;
        this.levelRecycler = recyclerView;
        this.headerLayout = relativeLayout;
        this.nameText = textView4;
        this.contentLayout = relativeLayout2;
        this.scrollView = nestedScrollView;
        this.expText = textView5;
        this.progressBar = progressBar;
        this.iconImage = imageView2;
        this.arrowImage = imageView3;
        this.descText = textView6;
        this.dividerView = view2;
        this.benefitRecycler = recyclerView2;
        this.tipText = textView7;
        this.ruleText = textView8;
        this.rootLayout = constraintLayout;
        this.footerText = textView9;
    }

    /**
     * When PatchProxy handles the call its result is returned. Otherwise the view is bound with
     * the default binding component.
     */
    public static ActivityUserlevelDetailViewBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12552, new Class[]{View.class}, ActivityUserlevelDetailViewBinding.class);
        return result.isSupported ? (ActivityUserlevelDetailViewBinding) result.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    @Nullable
    public UserlevelDeatilWithHeaderViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static ActivityUserlevelDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same pattern as bind: the patch result if supported, else inflation with the default
        // component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12551, new Class[]{LayoutInflater.class}, ActivityUserlevelDetailViewBinding.class);
        return result.isSupported ? (ActivityUserlevelDetailViewBinding) result.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserlevelDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object obj) {
        // obj is handed on as the binding component. The layout resource is fixed, so the result
        // is always cast to this type.
        return (ActivityUserlevelDetailViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_userlevel_detail_view, group, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityUserlevelDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // No parent and no attach, so layout params from a parent are not applied to the root
        // view.
        return (ActivityUserlevelDetailViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_userlevel_detail_view, null, false, obj);
    }

    @Deprecated
    public static ActivityUserlevelDetailViewBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must have been inflated from activity_userlevel_detail_view for the cast to
        // this type to hold.
        return (ActivityUserlevelDetailViewBinding) ViewDataBinding.bind(obj, view, R.layout.activity_userlevel_detail_view);
    }

    @NonNull
    public static ActivityUserlevelDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // The boolean is packed into the argument array as a Byte, 1 or 0, while the declared type
        // stays Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, group, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12550, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityUserlevelDetailViewBinding.class);
        return result.isSupported ? (ActivityUserlevelDetailViewBinding) result.result : inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the subclass, which stores the value and marks it dirty. The getters only
     * return what was last set, and null is allowed.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setViewModel(@Nullable UserlevelDeatilWithHeaderViewModel userlevelDeatilWithHeaderViewModel);
}
