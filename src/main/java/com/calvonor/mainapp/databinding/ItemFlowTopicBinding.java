/*
 * Abstract binding type for the item_flow_topic layout. It holds the eight view references a
 * subclass supplies, the two bindable variables, and static factories. Every inflate and bind path
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_flow_topic. The
 * non-deprecated overloads first let PatchProxy return a binding, and otherwise supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.business.home.AvatarStackView;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.textview.HxEmojiTextView;
import com.calvonor.mainapp.R;

public abstract class ItemFlowTopicBinding extends ViewDataBinding {

    /**
     * Hook used only by the three non-deprecated static factories. They pass null as the target
     * object and their own ids 13153 to 13155.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout topicLayout;

    /**
     * Set by subclasses in setViewModel and read back through getViewModel; null until a model is
     * set.
     */
    @Bindable
    public ItemRecommendViewModel mViewModel;
    @NonNull
    public final RoundImageView avatarImage;

    /**
     * Holds whatever setClickListener stores; getClickListener returns it unchanged.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final AvatarStackView avatarStack;

    @NonNull
    public final HxEmojiTextView titleText;

    @NonNull
    public final TextView followedCountText;

    @NonNull
    public final TextView tagTextView;

    @NonNull
    public final HxEmojiTextView descriptionText;

    @NonNull
    public final TextView statusText;

    /**
     * Stores each view exactly as given. localFieldCount goes to ViewDataBinding unchanged, and
     * the shown subclass passes 0.
     */
    public ItemFlowTopicBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout topicLayout, RoundImageView avatarImage, AvatarStackView avatarStack
        , HxEmojiTextView titleText, TextView followedCountText, TextView tagTextView, HxEmojiTextView descriptionText
        , TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.topicLayout = topicLayout;
        this.avatarImage = avatarImage;
        this.avatarStack = avatarStack;
        this.titleText = titleText;
        this.followedCountText = followedCountText;
        this.tagTextView = tagTextView;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
    }
    /**
     * Returns null until a subclass stores a listener.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public ItemRecommendViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations decide whether setting a value also marks the binding dirty and rebinds.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable ItemRecommendViewModel viewModel);

    @NonNull
    public static ItemFlowTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 or 0, for the proxy argument array. A handled call
        // returns its binding without inflating anything.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13153, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemFlowTopicBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFlowTopicBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFlowTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_flow_topic with root as the parent, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<ItemFlowTopicBinding>inflateInternal(inflater, R.layout.item_flow_topic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFlowTopicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13154, new Class[]{LayoutInflater.class}, ItemFlowTopicBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFlowTopicBinding) proxyResult.result;
        }
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFlowTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFlowTopicBinding>inflateInternal(inflater, R.layout.item_flow_topic, null, false, component);
    }

    /**
     * Wraps an already-inflated item_flow_topic view using the default component, unless
     * PatchProxy supplies the binding.
     */
    public static ItemFlowTopicBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13155, new Class[]{View.class}, ItemFlowTopicBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFlowTopicBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFlowTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind receives the layout id to build the binding, and the result is cast
        // to this type.
        return (ItemFlowTopicBinding) bind(component, view, R.layout.item_flow_topic);
    }
}
