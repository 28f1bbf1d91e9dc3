/*
 * Declares the binding for the sent video message row. It holds the row's views and two bindable
 * variables, a view model and a click listener, while a subclass supplies the setters that trigger
 * rebinding. The static inflate and bind methods resolve the ease_row_sent_video layout through
 * ViewDataBinding and cast the result to this type. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public abstract class EaseRowSentVideoBinding extends ViewDataBinding {

    /**
     * Last model passed to setItemViewModel; getItemViewModel reads it back unchanged.
     */
    @Bindable
    public ItemMessageViewModel mItemViewModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView statusButton;


    /**
     * Last listener passed to setClickListener; getClickListener returns it as stored.
     */
    @Bindable
    public View.OnClickListener mClickListener;


    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView timeText;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the views are
     * stored exactly as passed, in parameter order.
     */
    public EaseRowSentVideoBinding(Object bindingComponent, View root, int localFieldCount,
        CardView cardView, ImageView thumbImage, TextView durationText,
        ImageView statusButton, ImageView avatarImage, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.thumbImage = thumbImage;
        this.durationText = durationText;
        this.statusButton = statusButton;
        this.avatarImage = avatarImage;
        this.timeText = timeText;
    }


    /**
     * The subclass stores the listener in mClickListener, marks it dirty and requests a rebind.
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
     * Uses the default component; attachToParent decides whether the inflated row is added to
     * parent at once.
     */
    @NonNull
    public static EaseRowSentVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EaseRowSentVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return (EaseRowSentVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ease_row_sent_video, parent,
            attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root's layout parameters from XML are not applied until the
     * row is added to a container.
     */
    @NonNull
    public static EaseRowSentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static EaseRowSentVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (EaseRowSentVideoBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.ease_row_sent_video, null, false, bindingComponent);
    }


    /**
     * The view must be the root of an ease_row_sent_video layout for the cast in the overload
     * below to hold.
     */
    public static EaseRowSentVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static EaseRowSentVideoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (EaseRowSentVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.ease_row_sent_video);
    }
}
