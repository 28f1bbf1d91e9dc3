/*
 * Declares the binding for the sent video call row. It holds the root layout, avatar, status icon,
 * title and time views, plus a bindable view model and click listener whose setters a subclass
 * provides. The static inflate and bind methods resolve ease_row_sent_video_call through
 * ViewDataBinding and cast the result to this type. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ralbetra.im.databinding;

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

import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public abstract class EaseRowSentVideoCallBinding extends ViewDataBinding {

    /**
     * Last model passed to setItemViewModel, returned unchanged by getItemViewModel.
     */
    @Bindable
    public ItemMessageViewModel mItemViewModel;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    /**
     * Last listener passed to setClickListener, returned unchanged by getClickListener.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the views are
     * stored as passed.
     */
    public EaseRowSentVideoCallBinding(Object bindingComponent, View root, int localFieldCount,
        RelativeLayout rootLayout, ImageView avatarImage, ImageView statusImage, TextView titleText,
        TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    /**
     * The subclass is expected to store the listener and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setItemViewModel(@Nullable ItemMessageViewModel itemViewModel);

    @Nullable
    public ItemMessageViewModel getItemViewModel() {
        return mItemViewModel;
    }

    /**
     * attachToParent decides whether the inflated row joins parent at once.
     */
    @NonNull
    public static EaseRowSentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EaseRowSentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return (EaseRowSentVideoCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ease_row_sent_video_call, parent,
            attachToParent, bindingComponent);
    }

    /**
     * With no parent, the root's XML layout parameters are not applied until the row is added to a
     * container.
     */
    @NonNull
    public static EaseRowSentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static EaseRowSentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (EaseRowSentVideoCallBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.ease_row_sent_video_call, null, false, bindingComponent);
    }


    /**
     * The view must be the root of an ease_row_sent_video_call layout for the cast to hold.
     */
    public static EaseRowSentVideoCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static EaseRowSentVideoCallBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (EaseRowSentVideoCallBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.ease_row_sent_video_call);
    }
}
