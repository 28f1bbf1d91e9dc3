/*
 * Base binding for a sent greeting-words row. It keeps references to six views, including a
 * RecyclerView for the word list, plus the bindable view model and click listener, and supplies
 * inflate and bind factories tied to the ease_row_sent_system_greeting_words layout. The setters
 * are abstract and are implemented by a concrete subclass, and the getters return the stored
 * fields, which are null until a setter runs. Factory overloads without a binding component use
 * DataBindingUtil's default component and go through ViewDataBinding's inflateInternal or bind.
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

public abstract class EaseRowSentSystemGreetingWordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView wordsList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  public ItemMessageViewModel mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The view arguments arrive in the order chosen by the subclass's bindings array.
   * _localFieldCount tells the base class how many observable fields it may register.
   */
  public EaseRowSentSystemGreetingWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView iconView, LinearLayout contentLayout,
      RecyclerView wordsList, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.wordsList = wordsList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(@Nullable ItemMessageViewModel viewModel);

  @Nullable
  public ItemMessageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static EaseRowSentSystemGreetingWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowSentSystemGreetingWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated row is added to root at once; with false, adding it is
    // left to the caller.
    return ViewDataBinding.<EaseRowSentSystemGreetingWordsBinding>inflateInternal(inflater, R.layout.ease_row_sent_system_greeting_words, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static EaseRowSentSystemGreetingWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowSentSystemGreetingWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes no parent, so the returned root view is unattached and the caller must place it.
    return ViewDataBinding.<EaseRowSentSystemGreetingWordsBinding>inflateInternal(inflater, R.layout.ease_row_sent_system_greeting_words, null, false, _bindingComponent);
  }

  public static EaseRowSentSystemGreetingWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EaseRowSentSystemGreetingWordsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Returns a binding over an existing view of this layout rather than inflating a new one.
    return ViewDataBinding.<EaseRowSentSystemGreetingWordsBinding>bind(_bindingComponent, view, R.layout.ease_row_sent_system_greeting_words);
  }
}
