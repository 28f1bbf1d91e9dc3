/*
 * Defines the abstract binding for the item_dynamic layout. It keeps eight child views passed to
 * its constructor, among them a Barrier, an inner ConstraintLayout and a CustomUserOperationView,
 * along with two bindable variables: a click listener and an ItemDynamicVM. Static factories
 * inflate item_dynamic or bind to an existing view. Each non-deprecated factory first consults
 * PatchProxy.proxy with the shared changeQuickRedirect and returns its result when isSupported is
 * true; otherwise it falls through to the deprecated overload with DataBindingUtil's default
 * component.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.business.home.CustomUserOperationView;
import com.calvonor.content.handler.vm.mine.ItemDynamicVM;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.textview.attext.AtTextView;
import com.calvonor.mainapp.R;

public abstract class ItemDynamicBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ItemDynamicVM mItem;
    /**
     * Shared static redirect read by every factory; a supported PatchProxy result replaces the
     * normal inflate or bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final AtTextView contentText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RoundImageView cover;
    @NonNull
    public final CustomUserOperationView userOperation;
    @NonNull
    public final TextView publisher;
    @NonNull
    public final TextView publishDate;

    /**
     * Only assigns the eight views; which array slot supplies each one is decided by the subclass.
     */
    public ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView avatar, Barrier barrier, AtTextView contentText, ConstraintLayout contentLayout, RoundImageView cover, CustomUserOperationView userOperation, TextView publisher, TextView publishDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.barrier = barrier;
        this.contentText = contentText;
        this.contentLayout = contentLayout;
        this.cover = cover;
        this.userOperation = userOperation;
        this.publisher = publisher;
        this.publishDate = publishDate;
    }

    /**
     * Abstract setters leave the dirty-bit handling to the subclass; the getters just return the
     * last stored field, which may be null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setItem(@Nullable ItemDynamicVM item);

    @Nullable
    public ItemDynamicVM getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot travels as a Byte of 1 or 0 inside the Object[], while the Class[] still
      // declares boolean.class.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13110, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemDynamicBinding.class);
      if (result.isSupported) {
          return (ItemDynamicBinding) result.result;
      }
      // Falls back to the four-argument overload with the default binding component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on R.layout.item_dynamic binding to this class.
        return (ItemDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13111, new Class[]{LayoutInflater.class}, ItemDynamicBinding.class);
      if (result.isSupported) {
          return (ItemDynamicBinding) result.result;
      }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root is detached until the
        // caller adds it.
        return (ItemDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from item_dynamic; the PatchProxy check comes first, as in
     * inflate.
     */
    public static ItemDynamicBinding bind(@NonNull View view) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13112, new Class[]{View.class}, ItemDynamicBinding.class);
      if (result.isSupported) {
          return (ItemDynamicBinding) result.result;
      }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind is passed R.layout.item_dynamic to produce the binding for this
        // view.
        return (ItemDynamicBinding)bind(bindingComponent, view, R.layout.item_dynamic);
    }
}
