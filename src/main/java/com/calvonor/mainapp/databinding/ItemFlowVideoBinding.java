/*
 * Declares the abstract binding for the item_flow_video layout, holding final references to ten of
 * its views and two bindable variables: a recommendation view model and a click listener.
 * Subclasses implement the two setters, while the getters only return the stored fields. Static
 * inflate and bind methods create a binding either by inflating the layout or by wrapping a view
 * that already exists. The overloads without a binding component pass the default component to the
 * deprecated overloads that take one. Each of those overloads first asks PatchProxy whether it
 * handles the call, and returns PatchProxy's result when it does.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.view.PraiseView;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.textview.HxEmojiTextView;
import com.calvonor.mainapp.R;

public abstract class ItemFlowVideoBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RoundImageView coverImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final PraiseView praiseView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final HxEmojiTextView titleText;

    @NonNull
    public final TextView issueTagText;

    /**
     * Null until a subclass's setViewModel stores a value here; getViewModel returns whatever is
     * stored, including null.
     */
    @Bindable
    public ItemRecommendViewModel mViewModel;

    /**
     * Written only by a subclass's setOnClickListener; getOnClickListener returns it unchanged, so
     * it reads null before the first set.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;

    /**
     * The view arguments must come from the item_flow_video layout in this order, because each one
     * is stored in the matching final field; _localFieldCount tells the base class how many
     * observable fields the subclass will register.
     */
    public ItemFlowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, RoundImageView coverImage, ImageView avatarImage, ImageView playIcon, TextView locationText, PraiseView praiseView, TextView nameText, ImageView tagImage, HxEmojiTextView titleText, TextView issueTagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.playIcon = playIcon;
        this.locationText = locationText;
        this.praiseView = praiseView;
        this.nameText = nameText;
        this.tagImage = tagImage;
        this.titleText = titleText;
        this.issueTagText = issueTagText;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable ItemRecommendViewModel viewModel);

    @Nullable
    public ItemRecommendViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFlowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean goes into PatchProxy's argument array boxed as a Byte of 1 or 0. When
        // PatchProxy reports the call as supported, its result is returned and the layout is not
        // inflated here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 13160,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFlowVideoBinding.class);
        if (result.isSupported) {
            return (ItemFlowVideoBinding) result.result;
        }
        // Falls through to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_flow_video and returns its binding. With
        // attachToRoot false, the view is not added to root.
        return (ItemFlowVideoBinding) ViewDataBinding.<ItemFlowVideoBinding>inflateInternal(inflater, R.layout.item_flow_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFlowVideoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13161,
                new Class[]{LayoutInflater.class}, ItemFlowVideoBinding.class);
        if (result.isSupported) {
            return (ItemFlowVideoBinding) result.result;
        }
        // Without a parent, this path inflates with no root and never attaches, as the overload
        // below shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false attachToRoot leave the inflated view detached and without parent
        // layout params; the caller must add it to a parent.
        return (ItemFlowVideoBinding) ViewDataBinding.<ItemFlowVideoBinding>inflateInternal(inflater, R.layout.item_flow_video, null, false, bindingComponent);
    }

    public static ItemFlowVideoBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13162,
                new Class[]{View.class}, ItemFlowVideoBinding.class);
        if (result.isSupported) {
            return (ItemFlowVideoBinding) result.result;
        }
        // Binds a view that already exists, with the default component, unless PatchProxy returns
        // a result first.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFlowVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of an inflated item_flow_video layout, because the
        // layout id given here is what ViewDataBinding.bind binds against.
        return (ItemFlowVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_flow_video);
    }
}
