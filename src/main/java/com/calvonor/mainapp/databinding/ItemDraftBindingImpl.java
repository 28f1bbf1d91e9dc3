/*
 * Concrete binding for item_draft that turns setter calls into view updates through a dirty-bit
 * mask. setClickListener and setItem store the value, OR in their bit under the instance lock,
 * notify the property id and request a rebind. executeBindings later snapshots and clears the
 * mask, reads the ItemDraft getters, and pushes text, visibility, image and aspect ratio into the
 * views. The listener is wrapped in one reusable OnClickListenerImpl shared by the more button and
 * the topic text. Most entry points first defer to PatchProxy.proxy and return early when it
 * reports isSupported.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.app.business.mine.ItemDraft;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

public class ItemDraftBindingImpl extends ItemDraftBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both are null because the layout has no includes and no views located only by id, so
     * mapBindings fills its array from tagged views alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created lazily on the first pass with a non-null listener and reused after that; only the
     * listener it wraps changes.
     */
    public OnClickListenerImpl clickListenerImpl;

    // bit 0x1: click listener, bit 0x2: item, bit 0x4: invalidate all
    public long dirtyFlags = -1;

    public ItemDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-slot array. Slot 0 is the ConstraintLayout root, and slots 1 to
        // 6 are the views handed to the superclass constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.calvonor.content.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view; setRootTag then links root back to
        // this binding.
        this.moreButton.setTag(null);
        this.cover.setTag(null);
        this.videoIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modifyTime.setTag(null);
        this.title.setTag(null);
        this.topicInfo.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit, so the first executeBindings pass sets every view.
        invalidateAll();
    }

    public void invalidateAll() {
      // Assigns the mask rather than ORing into it, because 0x4 alone already satisfies both the
      // 0x5 and 0x6 tests in executeBindings.
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13104, new Class[0], Void.TYPE).isSupported) {
          return;
      }
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still outstanding; the mask is read under the same lock
        // the setters write it under.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
      PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13105, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
      if (result.isSupported) {
          return (Boolean) result.result;
      }
        // Id 2 selects the click listener and id 1 the item. Any other id returns false so the
        // caller knows this layout has no such variable. A wrongly typed object throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setItem((com.calvonor.content.app.business.mine.ItemDraft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
      if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13106, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
          return;
      }
        // The field is written first and then bit 0x1 is raised; requestRebind schedules
        // executeBindings rather than binding at once, so several setter calls fold into one pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.calvonor.content.app.business.mine.ItemDraft Item) {
      if (PatchProxy.proxy(new Object[]{Item}, this, changeQuickRedirect, false, 13107, new Class[]{ItemDraft.class}, Void.TYPE).isSupported) {
          return;
      }
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 only satisfies the 0x6 tests in executeBindings, so a new item refreshes the
            // item-driven views and leaves the listeners alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13108, new Class[0], Void.TYPE).isSupported) {
          return;
      }
        // The mask is copied and zeroed inside the lock, so a setter that runs during this pass
        // raises its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views receive when mItem is null: null strings and false
        // flags.
        java.lang.String itemTopicInfo = null;
        java.lang.String itemModifyTime = null;
        java.lang.String itemTitle = null;
        boolean itemShowTitle = false;
        java.lang.String itemCover = null;
        com.calvonor.content.app.business.mine.ItemDraft item = mItem;
        OnClickListenerImpl clickListenerImplValue = null;
        java.lang.String itemDimensionRatio = null;
        boolean itemVideo = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean itemShowTopic = false;

        // 0x5 matches the listener bit or invalidate-all. For example, after only setItem the mask
        // is 0x2, and 0x2 & 0x5 is 0, so neither view's listener is touched.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null listener clickListenerImplValue stays null, so both views get a null
                // OnClickListener below; the wrapper keeps its old value but is no longer
                // attached.
                if (clickListener != null) {
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new OnClickListenerImpl();
                    }
                    clickListenerImplValue = clickListenerImpl.setValue(clickListener);
            }
        }
        // 0x6 matches the item bit or invalidate-all. On the first pass the mask is 0x4, and 0x4 &
        // 0x6 is 4, so every getter is read.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.topicInfo
                    itemTopicInfo = item.getTopicInfo();
                    // read item.modifyTime
                    itemModifyTime = item.getModifyTime();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.showTitle
                    itemShowTitle = item.isShowTitle();
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.dimensionRatio
                    itemDimensionRatio = item.getDimensionRatio();
                    // read item.video
                    itemVideo = item.isVideo();
                    // read item.showTopic
                    itemShowTopic = item.isShowTopic();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.moreButton.setOnClickListener(clickListenerImplValue);
            this.topicInfo.setOnClickListener(clickListenerImplValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The cover gets its aspect ratio from the item and then its image; the same
            // placeholder drawable is passed for both drawable arguments of loadImage.
            XFBannerBindingAdapter.setDimensionRatio(this.cover, itemDimensionRatio);
            DataBindingAdapters.loadImage(this.cover, itemCover, getDrawableFromResource(cover, R.drawable.ic_place_holder_normal), getDrawableFromResource(cover, R.drawable.ic_place_holder_normal));
            // Visibility of videoIcon, title and topicInfo comes from the item's boolean getters,
            // separately from whether their text is null.
            DataBindingAdapters.setVisible(this.videoIcon, itemVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modifyTime, itemModifyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            DataBindingAdapters.setVisible(this.title, itemShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicInfo, itemTopicInfo);
            DataBindingAdapters.setVisible(this.topicInfo, itemShowTopic);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Returns null for a null listener, so the caller attaches nothing rather than a wrapper
         * around null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
          if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13109, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
            // Forwards to the wrapped listener; executeBindings attaches this object only through
            // setValue with a non-null listener.
            this.value.onClick(view);
        }
    }
}
