/*
 * Declares the view-holding base for the item_attention_layout feed item: it keeps final
 * references to every view of that layout plus two bindable variables, an ItemAttentionViewModel
 * and a click listener. A concrete subclass supplies setClickListener and setViewModel and does
 * the actual binding. The static inflate and bind methods are the ways to get an instance; the
 * short overloads fill in DataBindingUtil's default component, and the longer ones cast what the
 * base ViewDataBinding returns for this layout id. The short overloads first offer the call to
 * PatchProxy and return its result when it reports the call as supported.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.business.home.CustomUserOperationView;
import com.calvonor.content.app.view.FollowUserButton;
import com.calvonor.content.app.view.PortraitWithFrameView;
import com.calvonor.content.app.view.associatedview.ContentAssociatedUserAndGoodsView;
import com.calvonor.content.handler.vm.home.ItemAttentionViewModel;
import com.calvonor.content.widget.ImagesIndicator;
import com.calvonor.content.widget.textview.HxEmojiTextView;
import com.calvonor.content.widget.textview.attext.AtTextView;
import com.calvonor.mainapp.R;

/**
 * Holds no binding logic itself; the subclass passes in the already resolved views and writes
 * mViewModel and mClickListener in its setters.
 */
public abstract class ItemAttentionLayoutBinding extends ViewDataBinding {
    /**
     * Static hook passed to the PatchProxy calls in the static factory methods below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final PortraitWithFrameView avatarView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ContentAssociatedUserAndGoodsView userAndGoodsView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImagesIndicator imagesIndicator;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final FollowUserButton followButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final HxEmojiTextView contentEmojiView;
    @NonNull
    public final HxEmojiTextView subContentEmojiView;
    @NonNull
    public final AtTextView atTextView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView likeCountView;
    @NonNull
    public final TextView commentCountView;
    @NonNull
    public final TextView shareCountView;
    @NonNull
    public final CustomUserOperationView operationView;
    @NonNull
    public final ViewPager pager;
    /**
     * Read back by getViewModel; only the subclass setter writes it, so the getter returns null
     * until a view model is set.
     */
    @Bindable
    public ItemAttentionViewModel mViewModel;
    /**
     * Read back by getClickListener and written by the subclass setter.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
     * subclass will register; the views are stored as given.
     */
    public ItemAttentionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PortraitWithFrameView avatarView, ConstraintLayout headerLayout, ContentAssociatedUserAndGoodsView userAndGoodsView
        , ConstraintLayout contentLayout, ImagesIndicator imagesIndicator, ImageView firstImageView
        , ImageView secondImageView, FollowUserButton followButton, View dividerView, TextView titleView
        , HxEmojiTextView contentEmojiView, HxEmojiTextView subContentEmojiView, AtTextView atTextView
        , TextView nameView, TextView timeView, TextView countView, TextView likeCountView
        , TextView commentCountView, TextView shareCountView, CustomUserOperationView operationView
        , ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.headerLayout = headerLayout;
        this.userAndGoodsView = userAndGoodsView;
        this.contentLayout = contentLayout;
        this.imagesIndicator = imagesIndicator;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.followButton = followButton;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.contentEmojiView = contentEmojiView;
        this.subContentEmojiView = subContentEmojiView;
        this.atTextView = atTextView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.countView = countView;
        this.likeCountView = likeCountView;
        this.commentCountView = commentCountView;
        this.shareCountView = shareCountView;
        this.operationView = operationView;
        this.pager = pager;
    }

    /**
     * The subclass stores the listener and schedules a rebind; the getter below only returns the
     * stored field.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The subclass implements this to store the view model and mark its bindings dirty.
     */
    public abstract void setViewModel(@Nullable ItemAttentionViewModel viewModel);

    @Nullable
    public ItemAttentionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels as a Byte of 1 or 0 inside the argument array, while the declared
        // parameter type stays Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12885, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAttentionLayoutBinding.class);
        if (result.isSupported) {
            return (ItemAttentionLayoutBinding) result.result;
        }

        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_attention_layout into root, attaching it only when
        // attachToRoot is true, and the result is cast to this type.
        return (ItemAttentionLayoutBinding) inflateInternal(inflater,  
        R.layout.item_attention_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12886, new Class[]{LayoutInflater.class}, ItemAttentionLayoutBinding.class);
        if (result.isSupported) {
            return (ItemAttentionLayoutBinding) result.result;
        }

        // Delegates with DataBindingUtil's default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemAttentionLayoutBinding) inflateInternal(inflater,  
        R.layout.item_attention_layout, null, false, bindingComponent);
    }

    public static ItemAttentionLayoutBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12887, new Class[]{View.class}, ItemAttentionLayoutBinding.class);
        if (result.isSupported) {
            return (ItemAttentionLayoutBinding) result.result;
        }

        // Binds an already inflated view using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttentionLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the base bind with the item_attention_layout id and casts the returned binding to
        // this type.
        return (ItemAttentionLayoutBinding)bind(bindingComponent, view, R.layout.item_attention_layout);
    }
}
