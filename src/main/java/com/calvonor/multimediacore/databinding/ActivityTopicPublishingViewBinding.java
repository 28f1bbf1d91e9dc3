/*
 * Holds the view references and the two bindable variables for the activity_topic_publishing_view
 * layout, and offers static inflate and bind factories that return its concrete binding. The
 * constructor takes every view in a fixed order and stores each one in a final field, so a
 * subclass must pass views in exactly that order. The click handler and view model setters are
 * abstract; the getters only read the stored fields. Factory overloads without a component
 * argument first pass the call to PatchProxy. They then fall through to the deprecated overloads
 * with the default component.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.widget.ImagesIndicator;
import com.calvonor.content.widget.textview.attext.AtEditText;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.TopicPublishingViewModel;

public abstract class ActivityTopicPublishingViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView publishText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final AtEditText etContent;
    @NonNull
    public final ImageView addImageIcon;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView topicCountText;
    @NonNull
    public final ViewPager2 emojiPager;
    @NonNull
    public final TextView imageCountText;
    @NonNull
    public final ImageView deleteImageIcon;
    @NonNull
    public final ImagesIndicator imagesIndicator;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout emojiPanel;
    @NonNull
    public final LinearLayout editToolbar;
    @NonNull
    public final RecyclerView rvMedia;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RecyclerView rvSuggestLocations;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final RelativeLayout locationLayout;
    @NonNull
    public final RelativeLayout videoLayout;
    @NonNull
    public final RelativeLayout imageLayout;
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView countText;

    @Bindable
    public View.OnClickListener clickHandler;
    @Bindable
    public TopicPublishingViewModel viewModel;

    /**
     * Views must arrive in this parameter order, from publishText through countText. Many of them
     * share a type (ImageView, TextView, RelativeLayout, LinearLayout, RecyclerView), so a swapped
     * argument still compiles but silently binds the wrong view to a field.
     */
    public ActivityTopicPublishingViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView publishText, TextView titleText, ImageView cameraIcon, AtEditText etContent, ImageView addImageIcon, LinearLayout bottomBar, TextView topicCountText, ViewPager2 emojiPager, TextView imageCountText, ImageView deleteImageIcon, ImagesIndicator imagesIndicator, ImageView playIcon, ImageView closeIcon, LinearLayout emojiPanel, LinearLayout editToolbar, RecyclerView rvMedia, RelativeLayout headerLayout, TextView hintText, RecyclerView rvSuggestLocations, EditText etTitle, RelativeLayout locationLayout, RelativeLayout videoLayout, RelativeLayout imageLayout, ConstraintLayout rootConstraintLayout, RelativeLayout footerLayout, TextView countText) {
        // _localFieldCount is the number of observable-field slots the subclass reserves; the base
        // class sizes its field-listener table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.publishText = publishText;
        this.titleText = titleText;
        this.cameraIcon = cameraIcon;
        this.etContent = etContent;
        this.addImageIcon = addImageIcon;
        this.bottomBar = bottomBar;
        this.topicCountText = topicCountText;
        this.emojiPager = emojiPager;
        this.imageCountText = imageCountText;
        this.deleteImageIcon = deleteImageIcon;
        this.imagesIndicator = imagesIndicator;
        this.playIcon = playIcon;
        this.closeIcon = closeIcon;
        this.emojiPanel = emojiPanel;
        this.editToolbar = editToolbar;
        this.rvMedia = rvMedia;
        this.headerLayout = headerLayout;
        this.hintText = hintText;
        this.rvSuggestLocations = rvSuggestLocations;
        this.etTitle = etTitle;
        this.locationLayout = locationLayout;
        this.videoLayout = videoLayout;
        this.imageLayout = imageLayout;
        this.rootConstraintLayout = rootConstraintLayout;
        this.footerLayout = footerLayout;
        this.countText = countText;
    }

    /**
     * Whether setting a handler marks the binding dirty and schedules a rebind is up to the
     * concrete subclass.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        // Returns the last stored handler, or null if none has been set.
        return clickHandler;
    }
    public abstract void setViewModel(@Nullable TopicPublishingViewModel viewModel);
    @Nullable
    public TopicPublishingViewModel getViewModel() {
        // Returns the last stored view model, or null if none has been set.
        return viewModel;
    }
    /**
     * Static handle shared by the factory methods below; they pass null as the receiver and true
     * as the static flag to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static ActivityTopicPublishingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, while the Class array
        // still lists boolean; a supported result replaces the inflation entirely.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17525, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityTopicPublishingViewBinding.class);
        if (result.isSupported) {
            return (ActivityTopicPublishingViewBinding) result.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTopicPublishingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.activity_topic_publishing_view and casts the result, so that layout's
        // binding must extend this class; parent and attachToParent act as in
        // LayoutInflater.inflate.
        return (ActivityTopicPublishingViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_publishing_view, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityTopicPublishingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same PatchProxy check as the three-argument overload, with the inflater as the only
        // argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 17526, new Class[]{LayoutInflater.class}, ActivityTopicPublishingViewBinding.class);
        if (result.isSupported) {
            return (ActivityTopicPublishingViewBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTopicPublishingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root, so the XML root's
        // layout params are not applied until the view is added to a parent.
        return (ActivityTopicPublishingViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_publishing_view, null, false, component);
    }
    public static ActivityTopicPublishingViewBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component unless
        // PatchProxy handles the call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17527, new Class[]{View.class}, ActivityTopicPublishingViewBinding.class);
        if (result.isSupported) {
            return (ActivityTopicPublishingViewBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTopicPublishingViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout id on an existing view hierarchy instead
        // of inflating a new one.
        return (ActivityTopicPublishingViewBinding) ViewDataBinding.bind(component, view, R.layout.activity_topic_publishing_view);
    }
}
