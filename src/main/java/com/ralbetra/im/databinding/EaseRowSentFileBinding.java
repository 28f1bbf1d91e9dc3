/*
 * Declares the typed view handles and two bindable variables for the sent-file message row layout,
 * ease_row_sent_file: a click listener and an ItemMessageViewModel. The static inflate and bind
 * methods create a binding for that layout or attach one to an existing view.
 * EaseRowSentFileBindingImpl implements the abstract setters and fills the mClickListener and
 * mViewModel fields that the getters return. Views are passed to the constructor already resolved,
 * so each view field is final and assigned once.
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

import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public abstract class EaseRowSentFileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView fileIcon;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemMessageViewModel mViewModel;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView timeStampView;

  @NonNull
  public final TextView fileNameView;

  @NonNull
  public final TextView fileSizeView;

  @NonNull
  public final TextView fileStateView;

  /**
   * Takes the views in the order the subclass resolves them. _localFieldCount is the number of
   * observable fields the subclass can listen to, and it is passed unchanged to ViewDataBinding.
   */
  public EaseRowSentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageView fileIcon, ImageView avatar, TextView timeStampView,
      TextView fileNameView, TextView fileSizeView, TextView fileStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.fileIcon = fileIcon;
    this.avatar = avatar;
    this.timeStampView = timeStampView;
    this.fileNameView = fileNameView;
    this.fileSizeView = fileSizeView;
    this.fileStateView = fileStateView;
  }

  /**
   * Implementations store the listener in mClickListener and schedule a rebind. The getter below
   * only reads that field, so it returns null until a listener is set.
   */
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

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false the row is not added to
   * root, and root only supplies layout parameters.
   */
  @NonNull
  public static EaseRowSentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowSentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EaseRowSentFileBinding>inflateInternal(inflater, R.layout.ease_row_sent_file, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root with attachToRoot false.
   */
  @NonNull
  public static EaseRowSentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowSentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EaseRowSentFileBinding>inflateInternal(inflater, R.layout.ease_row_sent_file, null, false, component);
  }

  /**
   * Attaches to a view already inflated from ease_row_sent_file; the cast in the overload below
   * relies on that layout.
   */
  public static EaseRowSentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EaseRowSentFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (EaseRowSentFileBinding)bind(component, view, R.layout.ease_row_sent_file);
  }
}
