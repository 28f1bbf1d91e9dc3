/*
 * Declares the abstract binding for the user-level detail layout, holding final references to its
 * views and two @Bindable variables: a click listener and a UserlevelDeatilWithHeaderViewModel.
 * The non-deprecated inflate and bind factories first ask PatchProxy for a replacement result.
 * Otherwise they delegate to the deprecated overloads with DataBindingUtil's default component,
 * which inflate or bind R.layout.activity_userlevel_detail_view through ViewDataBinding. A
 * subclass supplies the views in constructor order and implements both setters.
 */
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

public abstract class ActivityUserlevelDetailViewBinding extends ViewDataBinding {
    /**
     * Static redirect hook passed to each PatchProxy.proxy call in the static factories below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getOnClickListener. This class never assigns it, so it stays null until a
     * subclass's setOnClickListener stores a value.
     */
    @Bindable
    public View.OnClickListener onClickListener;

    /**
     * Returned by getViewModel. It is null until a subclass's setViewModel stores a value.
     */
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
    public ActivityUserlevelDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView avatarImage, ImageView backImage, RoundImageView badgeImage, RoundImageView headerImage, TextView titleText, TextView subtitleText, TextView levelText, RecyclerView levelRecycler, RelativeLayout headerLayout, TextView nameText, RelativeLayout contentLayout, NestedScrollView scrollView, TextView expText, ProgressBar progressBar, ImageView iconImage, ImageView arrowImage, TextView descText, View dividerView, RecyclerView benefitRecycler, TextView tipText, TextView ruleText, ConstraintLayout rootLayout, TextView footerText) {
        // The superclass uses _localFieldCount to size its observer registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.badgeImage = badgeImage;
        this.headerImage = headerImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.levelText = levelText;
        this.levelRecycler = levelRecycler;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.expText = expText;
        this.progressBar = progressBar;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.descText = descText;
        this.dividerView = dividerView;
        this.benefitRecycler = benefitRecycler;
        this.tipText = tipText;
        this.ruleText = ruleText;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
    }

    public static ActivityUserlevelDetailViewBinding bind(@NonNull View view) {
        // The static redirect call passes null as the instance and true as its flag, unlike the
        // instance methods of the implementation class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12552, new Class[]{View.class}, ActivityUserlevelDetailViewBinding.class);
        // Without a redirect, this falls through to the deprecated bind(View, Object) overload
        // with the default component.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12551, new Class[]{LayoutInflater.class}, ActivityUserlevelDetailViewBinding.class);
        // Without a redirect, this inflates with no parent and without attaching, through the
        // two-argument deprecated overload.
        return result.isSupported ? (ActivityUserlevelDetailViewBinding) result.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserlevelDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object obj) {
        // The inflated layout must be R.layout.activity_userlevel_detail_view for the cast to this
        // type to succeed.
        return (ActivityUserlevelDetailViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_userlevel_detail_view, group, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityUserlevelDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Passing a null group and false means the returned root is not attached, so the caller
        // must add it to a view hierarchy.
        return (ActivityUserlevelDetailViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_userlevel_detail_view, null, false, obj);
    }

    @Deprecated
    public static ActivityUserlevelDetailViewBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityUserlevelDetailViewBinding) ViewDataBinding.bind(obj, view, R.layout.activity_userlevel_detail_view);
    }

    @NonNull
    public static ActivityUserlevelDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // The boolean is packed into the argument array as Byte 1 or 0, while the type array
        // declares Boolean.TYPE for that position.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, group, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12550, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityUserlevelDetailViewBinding.class);
        return result.isSupported ? (ActivityUserlevelDetailViewBinding) result.result : inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An implementation is expected to store the listener, mark it dirty and request a rebind, as
     * the insignia binding's setClickListener does.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * An implementation is expected to store the view model, mark it dirty and request a rebind so
     * its fields are re-read.
     */
    public abstract void setViewModel(@Nullable UserlevelDeatilWithHeaderViewModel userlevelDeatilWithHeaderViewModel);
}
