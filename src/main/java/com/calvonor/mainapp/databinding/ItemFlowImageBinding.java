/*
 * Binds the item_flow_image layout, a feed card with a cover image, an author icon and nickname, a
 * praise control with a like count, a more icon, a time, emoji-capable content text and a tag, to
 * an ItemRecommendViewModel and a click listener. Public inflate and bind first ask PatchProxy,
 * using changeQuickRedirect, for a supported replacement result and return it if present.
 * Otherwise they delegate to the overloads that take a binding component, with DataBindingUtil's
 * default. The ten view fields are fixed by the constructor, and the two bindable fields are
 * filled through abstract setters.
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

public abstract class ItemFlowImageBinding extends ViewDataBinding {

    /**
     * Static hook read by PatchProxy.proxy in each public factory; an unsupported result lets the
     * default inflate or bind run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Outer FrameLayout of the card, held so callers can reach it directly.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RoundImageView coverImage;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final PraiseView praiseView;

    @NonNull
    public final TextView likeCountView;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final TextView timeView;

    /**
     * HxEmojiTextView holds the content text, the one text field using that type instead of a
     * plain TextView.
     */
    @NonNull
    public final HxEmojiTextView contentView;

    @NonNull
    public final TextView tagView;

    /**
     * Last view model set through setViewModel, returned by getViewModel; may be null.
     */
    @Bindable
    public ItemRecommendViewModel mViewModel;

    /**
     * Listener stored by setClickListener and returned by getClickListener; may be null.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    /**
     * Views arrive already located and are only stored; _localFieldCount tells the base binding
     * how many observable slots to reserve.
     */
    public ItemFlowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, RoundImageView coverImage, ImageView iconView, TextView nicknameView,
            PraiseView praiseView, TextView likeCountView, ImageView moreIcon, TextView timeView,
            HxEmojiTextView contentView, TextView tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.iconView = iconView;
        this.nicknameView = nicknameView;
        this.praiseView = praiseView;
        this.likeCountView = likeCountView;
        this.moreIcon = moreIcon;
        this.timeView = timeView;
        this.contentView = contentView;
        this.tagView = tagView;
    }

    /**
     * Implementations decide whether storing the listener also schedules a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implementations store the view model and decide which views to refresh from it.
     */
    public abstract void setViewModel(@Nullable ItemRecommendViewModel viewModel);

    @Nullable
    public ItemRecommendViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFlowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 so it fits the Object array handed to
        // PatchProxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13133, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFlowImageBinding.class);
        if (result.isSupported) {
            return (ItemFlowImageBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_flow_image through the base class and returns the binding built
        // with the given component.
        return ViewDataBinding.<ItemFlowImageBinding>inflateInternal(inflater, R.layout.item_flow_image, root, attachToRoot, component);
    }

    /**
     * Equivalent to passing no parent and attachToRoot false; the caller adds the root view to a
     * parent later.
     */
    @NonNull
    public static ItemFlowImageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13134, new Class[]{LayoutInflater.class}, ItemFlowImageBinding.class);
        if (result.isSupported) {
            return (ItemFlowImageBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFlowImageBinding>inflateInternal(inflater, R.layout.item_flow_image, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_flow_image, falling back to the default component
     * when no patch result applies.
     */
    public static ItemFlowImageBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13135, new Class[]{View.class}, ItemFlowImageBinding.class);
        if (result.isSupported) {
            return (ItemFlowImageBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFlowImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the base bind confirm the view belongs to item_flow_image
        // before the cast.
        return (ItemFlowImageBinding)bind(component, view, R.layout.item_flow_image);
    }
}
