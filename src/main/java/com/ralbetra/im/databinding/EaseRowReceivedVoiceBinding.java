/*
 * Declares the typed binding for the received-voice row layout. It holds the row's views as final
 * fields and keeps the click listener and item view model as bindable variables. Its static
 * inflate and bind entry points all resolve to the ease_row_received_voice layout. The setters are
 * abstract: EaseRowReceivedVoiceBindingImpl supplies them, turning each set variable into a dirty
 * flag and a rebind request. Callers inflate or bind first, then set the listener and view model,
 * and the views catch up on the next binding pass.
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

public abstract class EaseRowReceivedVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final ImageView unreadDot;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView timeStampText;

  @NonNull
  public final TextView lengthText;

  /**
   * Read by getClickListener. Assign it only through the abstract setter, because writing the
   * field directly flags nothing dirty and the views pick the change up only on a later full
   * rebind.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemMessageViewModel mViewModel;

  /**
   * Receives views already looked up by the subclass. _localFieldCount sizes the
   * observable-listener slots; the Impl passes 3, one per observable it watches.
   */
  public EaseRowReceivedVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bubbleLayout, ImageView unreadDot, ImageView avatarImage,
      ImageView voiceIcon, TextView timeStampText, TextView lengthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.unreadDot = unreadDot;
    this.avatarImage = avatarImage;
    this.voiceIcon = voiceIcon;
    this.timeStampText = timeStampText;
    this.lengthText = lengthText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ItemMessageViewModel viewModel);

  @Nullable
  public ItemMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EaseRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The four-argument form that takes an explicit component
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EaseRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EaseRowReceivedVoiceBinding>inflateInternal(inflater, R.layout.ease_row_received_voice, root, attachToRoot, component);
  }

  @NonNull
  public static EaseRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EaseRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<EaseRowReceivedVoiceBinding>inflateInternal(inflater, R.layout.ease_row_received_voice, null, false, component);
  }

  public static EaseRowReceivedVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EaseRowReceivedVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an inflated ease_row_received_voice row, since the result
    // is cast to this type.
    return (EaseRowReceivedVoiceBinding)bind(component, view, R.layout.ease_row_received_voice);
  }
}
