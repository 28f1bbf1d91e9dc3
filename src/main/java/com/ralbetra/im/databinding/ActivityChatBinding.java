/*
 * Data-binding base for the activity_chat layout, holding final references to seven views from it
 * plus two bindable variables: a click listener and a ChatViewModel. Callers get an instance
 * through the static inflate or bind methods, which delegate to ViewDataBinding and so yield the
 * concrete subclass registered for R.layout.activity_chat. Both variables are set through abstract
 * setters that the subclass implements to mark bindings dirty; the getters only read the stored
 * fields.
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ChatViewModel;
import com.ralbetra.im.widget.EaseChatInputMenu;
import com.ralbetra.im.widget.EaseVoiceRecorderView;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back by getClickListener and by the binding pass.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ChatViewModel mViewModel;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final PullLoadMoreRecyclerView messageList;

  @NonNull
  public final ImageView attachButton;

  @NonNull
  public final EaseChatInputMenu inputMenu;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final LinearLayout dropsLayout;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base how many
   * observable slots to track.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatLayout, PullLoadMoreRecyclerView messageList, ImageView attachButton,
      EaseChatInputMenu inputMenu, LinearLayout onlineLayout, LinearLayout dropsLayout,
      EaseVoiceRecorderView voiceRecorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.messageList = messageList;
    this.attachButton = attachButton;
    this.inputMenu = inputMenu;
    this.onlineLayout = onlineLayout;
    this.dropsLayout = dropsLayout;
    this.voiceRecorder = voiceRecorder;
  }

  /**
   * Implementations store the value and schedule a rebind; writing the public field directly sets
   * no dirty bit, so views keep the old listener until some other rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and attachToRoot decides whether
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper pick the matching class, and the cast relies on that
    // class extending ActivityChatBinding.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
