/*
 * Abstract binding for the item_topic_details_default layout, which exposes its eleven views as
 * final, non-null fields set once in the constructor. An ItemTopicDetailsDefaultViewModel and a
 * click listener are its bindable variables. Subclasses store them in mViewModel and
 * mClickListener through the abstract setters, and the getters read them back. The static inflate
 * and bind entry points check the PatchProxy hook first, then fall back to ViewDataBinding with
 * either the default component or a given one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.EmptyHideTextView;
import com.calvonor.content.app.business.home.CustomUserOperationView;
import com.calvonor.content.app.view.FollowButton;
import com.calvonor.content.app.view.associatedview.ContentAssociatedUserAndGoodsView;
import com.calvonor.content.handler.vm.topic.ItemTopicDetailsDefaultViewModel;
import com.calvonor.content.widget.ExpandableTextView;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemTopicDetailsDefaultBinding extends ViewDataBinding {

    /**
     * Static hook passed to the three static PatchProxy checks below; a supported result replaces
     * the normal inflate or bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read by getClickListener; only subclasses assign it, through setClickListener.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ItemTopicDetailsDefaultViewModel mViewModel;
    /**
     * Final and non-null: assigned once in the constructor from the subclass's mapped views.
     */
    @NonNull
    public final CustomUserOperationView userOperationView;
    @NonNull
    public final ContentAssociatedUserAndGoodsView associatedView;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FollowButton followButton;
    @NonNull
    public final ExpandableTextView contentText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EmptyHideTextView emptyHideText;

    /**
     * Arguments arrive in the order the subclass casts them out of its bindings array. Swapping
     * two of the same type, such as topImage and badgeImage, would compile but wire the wrong
     * views.
     */
    public ItemTopicDetailsDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomUserOperationView userOperationView
        , ContentAssociatedUserAndGoodsView associatedView
        , ImageView topImage
        , RoundImageView avatar
        , ImageView badgeImage
        , RelativeLayout container
        , RecyclerView recyclerView
        , FollowButton followButton
        , ExpandableTextView contentText
        , TextView titleText
        , EmptyHideTextView emptyHideText
    ) {
        // super records the component, the root and the number of observable slots before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.userOperationView = userOperationView;
        this.associatedView = associatedView;
        this.topImage = topImage;
        this.avatar = avatar;
        this.badgeImage = badgeImage;
        this.container = container;
        this.recyclerView = recyclerView;
        this.followButton = followButton;
        this.contentText = contentText;
        this.titleText = titleText;
        this.emptyHideText = emptyHideText;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public ItemTopicDetailsDefaultViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTopicDetailsDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is packed as a Byte, 1 or 0, for PatchProxy's argument array; a supported
        // result is returned as the binding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13558, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemTopicDetailsDefaultBinding.class);
        if (result.isSupported) {
            return (ItemTopicDetailsDefaultBinding) result.result;
        }
        // Uses the default component set on DataBindingUtil, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTopicDetailsDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_topic_details_default under root and casts the binding that
        // ViewDataBinding builds for it.
        return (ItemTopicDetailsDefaultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_details_default, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTopicDetailsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13559, new Class[]{LayoutInflater.class}, ItemTopicDetailsDefaultBinding.class);
        if (result.isSupported) {
            return (ItemTopicDetailsDefaultBinding) result.result;
        }
        // The single-argument form inflates with no parent and no attachment, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTopicDetailsDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTopicDetailsDefaultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_details_default, null, false, component);
    }
    public static ItemTopicDetailsDefaultBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13560, new Class[]{View.class}, ItemTopicDetailsDefaultBinding.class);
        if (result.isSupported) {
            return (ItemTopicDetailsDefaultBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTopicDetailsDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from item_topic_details_default instead of inflating a
        // new one.
        return (ItemTopicDetailsDefaultBinding) ViewDataBinding.bind(component, view, R.layout.item_topic_details_default);
    }

    /**
     * Implementations store the value in mClickListener; setViewModel below does the same for
     * mViewModel.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable ItemTopicDetailsDefaultViewModel viewModel);
}
