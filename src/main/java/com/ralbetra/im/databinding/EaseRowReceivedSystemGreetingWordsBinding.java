/*
 * Declares the view handles and bindable variables for the received system greeting-words row,
 * plus static factories that build a binding from the ease_row_received_system_greeting_words
 * layout. inflate creates the row's views, and bind wraps views already inflated from that layout.
 * Both paths go through ViewDataBinding and cast the result to this type. The concrete subclass
 * implements the two abstract setters, and the getters return whatever was last stored.
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public abstract class EaseRowReceivedSystemGreetingWordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the greeting-word list. This binding only changes its visibility and never sets its
   * adapter or items.
   */
  @NonNull
  public final RecyclerView wordsRecycler;

  @NonNull
  public final TextView timeStampText;

  @NonNull
  public final TextView sysWordsText;

  /**
   * Set by setOnClickListener and attached to avatarImage by the implementation. Null leaves the
   * avatar without a click handler.
   */
  @Bindable
  public View.OnClickListener onClickListener;

  /**
   * Supplies the timestamp, avatar URL and greeting data. Null is allowed: the texts stay empty,
   * and both the timestamp and the word list are hidden.
   */
  @Bindable
  public ItemMessageViewModel viewModel;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public EaseRowReceivedSystemGreetingWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bubbleLayout, ImageView avatarImage,
      LinearLayout contentLayout, RecyclerView wordsRecycler, TextView timeStampText,
      TextView sysWordsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.wordsRecycler = wordsRecycler;
    this.timeStampText = timeStampText;
    this.sysWordsText = sysWordsText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  public abstract void setViewModel(@Nullable ItemMessageViewModel viewModel);

  @Nullable
  public ItemMessageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EaseRowReceivedSystemGreetingWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Applies the default binding component. The new row has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EaseRowReceivedSystemGreetingWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached row, which the caller adds to a
    // container.
    return (EaseRowReceivedSystemGreetingWordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ease_row_received_system_greeting_words, null, false, _bindingComponent);
  }

  @NonNull
  public static EaseRowReceivedSystemGreetingWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root still provides layout parameters for the row's root view when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EaseRowReceivedSystemGreetingWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the row joins root at once. RecyclerView item views are expected to
    // stay detached.
    return (EaseRowReceivedSystemGreetingWordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ease_row_received_system_greeting_words, root, attachToRoot, _bindingComponent);
  }

  public static EaseRowReceivedSystemGreetingWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EaseRowReceivedSystemGreetingWordsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from ease_row_received_system_greeting_words. The layout id tells the
    // runtime which binding class to build.
    return (EaseRowReceivedSystemGreetingWordsBinding)bind(_bindingComponent, view, R.layout.ease_row_received_system_greeting_words);
  }
}
