/*
 * Defines the abstract binding for the item_draft layout. It holds the six child views passed to
 * its constructor and two bindable variables: a click listener and an ItemDraft. Static factories
 * either inflate item_draft or attach to a view that already exists. Each non-deprecated factory
 * first asks PatchProxy.proxy, using the shared changeQuickRedirect, and returns that result when
 * isSupported is true; otherwise it forwards to its deprecated overload with DataBindingUtil's
 * default component. The setters are abstract, so a subclass decides how a new value reaches the
 * views.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.business.mine.ItemDraft;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemDraftBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ItemDraft mItem;
    /**
     * Static redirect checked by every factory below; when PatchProxy reports isSupported, the
     * factory returns the proxied object and skips inflating or binding entirely.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final RoundImageView cover;
    @NonNull
    public final ImageView videoIcon;
    @NonNull
    public final TextView modifyTime;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView topicInfo;

    /**
     * Only stores the view references; _localFieldCount goes straight to ViewDataBinding, and the
     * subclass passes 0 because no field here is observed for changes.
     */
    public ItemDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView moreButton, RoundImageView cover, ImageView videoIcon, TextView modifyTime, TextView title, TextView topicInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreButton = moreButton;
        this.cover = cover;
        this.videoIcon = videoIcon;
        this.modifyTime = modifyTime;
        this.title = title;
        this.topicInfo = topicInfo;
    }

    /**
     * Abstract so the subclass can raise its dirty bit and request a rebind, while
     * getClickListener simply returns whatever was last stored in mClickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * As with the listener, setting the item is left to the subclass; getItem returns the stored
     * mItem, which may be null.
     */
    public abstract void setItem(@Nullable ItemDraft item);

    @Nullable
    public ItemDraft getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object[] argument
      // list, while the Class[] still names boolean.class.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13101, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemDraftBinding.class);
      if (result.isSupported) {
          return (ItemDraftBinding) result.result;
      }
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_draft and returns its binding; the cast depends
        // on that layout's binding being this class.
        return (ItemDraftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_draft, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13102, new Class[]{LayoutInflater.class}, ItemDraftBinding.class);
      if (result.isSupported) {
          return (ItemDraftBinding) result.result;
      }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
        // must add it to a container itself.
        return (ItemDraftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_draft, null, false, bindingComponent);
    }

    public static ItemDraftBinding bind(@NonNull View view) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13103, new Class[]{View.class}, ItemDraftBinding.class);
      if (result.isSupported) {
          return (ItemDraftBinding) result.result;
      }
        // For a view already inflated from item_draft; it runs the same PatchProxy check before
        // falling back to the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDraftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind is given R.layout.item_draft so it returns the binding for that
        // layout on this view.
        return (ItemDraftBinding)bind(bindingComponent, view, R.layout.item_draft);
    }
}
