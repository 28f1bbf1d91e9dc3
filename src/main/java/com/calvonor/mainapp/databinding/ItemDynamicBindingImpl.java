/*
 * Concrete binding for item_dynamic that refreshes its views from an ItemDynamicVM through a
 * dirty-bit mask. setItem stores the item, raises bit 0x2 under the instance lock, notifies
 * property 1 and requests a rebind. executeBindings snapshots and clears the mask, then sets the
 * avatar, cover, texts and visibility from the item's getters. The click listener is only stored
 * and plays no part in the mask or in executeBindings. Most entry points first defer to
 * PatchProxy.proxy and return early when it reports isSupported.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.mine.ItemDynamicVM;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

public class ItemDynamicBindingImpl extends ItemDynamicBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are found by id rather than by tag and placed in slots 8, 9 and 10; flCover
        // fills contentLayout and llComment fills userOperation in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.flCover, 9);
        sViewsWithIds.put(R.id.llComment, 10);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * videoIcon and publishContent are held only here, so code that holds the abstract
     * ItemDynamicBinding type cannot reach them.
     */
    @NonNull
    public final ImageView videoIcon;
    @NonNull
    public final TextView publishContent;

    // bit 0x2: item, bit 0x4: invalidate all
    public long dirtyFlags = -1;

    public ItemDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: 0 is the root, 1 to 7 come from tagged views and 8 to 10 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calvonor.content.widget.RoundImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.calvonor.content.widget.textview.attext.AtTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.calvonor.content.widget.RoundImageView) bindings[5]
            , (com.calvonor.content.app.business.home.CustomUserOperationView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the views located by tag; the three views located by id are
        // left untouched.
        this.avatar.setTag(null);
        this.contentText.setTag(null);
        this.cover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.publishContent = (android.widget.TextView) bindings[4];
        this.publishContent.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[6];
        this.videoIcon.setTag(null);
        this.publisher.setTag(null);
        this.publishDate.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit so the first pass binds every view.
        invalidateAll();
    }

    public void invalidateAll() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13113, new Class[0], Void.TYPE).isSupported) {
          return;
      }
        synchronized(this) {
                // Assigning 0x4 outright is enough, since the 0x6 test is the only one
                // executeBindings makes.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, read under the same lock the setters use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
      PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13114, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
      if (result.isSupported) {
          return (Boolean) result.result;
      }
        // Id 2 means the click listener and id 1 the item; any other id returns false. A wrongly
        // typed object throws ClassCastException at the cast.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setItem((com.calvonor.content.handler.vm.mine.ItemDynamicVM) variable);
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
            // Only stores the field, without raising a dirty bit or requesting a rebind, so no
            // view changes as a result.
            this.mClickListener = ClickListener;
    }

    @Override
    public void setItem(@Nullable com.calvonor.content.handler.vm.mine.ItemDynamicVM Item) {
      if (PatchProxy.proxy(new Object[]{Item}, this, changeQuickRedirect, false, 13115, new Class[]{ItemDynamicVM.class}, Void.TYPE).isSupported) {
          return;
      }
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 tests in executeBindings. For example, a mask of 0x2 gives
            // 0x2 & 0x6 = 2, so the item views are refreshed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13116, new Class[0], Void.TYPE).isSupported) {
          return;
      }
        // Zeroing the mask inside the lock means an item set during this pass raises 0x2 again and
        // gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null item, the strings stay null and the flags stay false, and those defaults are
        // what the views receive.
        com.calvonor.content.handler.vm.mine.ItemDynamicVM item = mItem;
        java.lang.String itemPublishContent = null;
        java.lang.String itemPublishAvatar = null;
        java.lang.String itemPublisher = null;
        boolean itemShowTitle = false;
        java.lang.String itemCover = null;
        java.lang.String itemPublishDate = null;
        java.lang.String itemDimensionRatio = null;
        boolean itemVideo = false;

        // Only the 0x6 test exists here because no dirty bit tracks the click listener.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.publishContent
                    itemPublishContent = item.getPublishContent();
                    // read item.publishAvatar
                    itemPublishAvatar = item.getPublishAvatar();
                    // read item.publisher
                    itemPublisher = item.getPublisher();
                    // read item.showTitle
                    itemShowTitle = item.isShowTitle();
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.publishDate
                    itemPublishDate = item.getPublishDate();
                    // read item.dimensionRatio
                    itemDimensionRatio = item.getDimensionRatio();
                    // read item.video
                    itemVideo = item.isVideo();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar passes default_header for both drawable arguments of loadImage, while the
            // cover uses ic_place_holder_normal.
            DataBindingAdapters.loadImage(this.avatar, itemPublishAvatar, getDrawableFromResource(avatar, R.drawable.default_header), getDrawableFromResource(avatar, R.drawable.default_header));
            // contentText's visibility follows isShowTitle; its text is not set in this pass.
            DataBindingAdapters.setVisible(this.contentText, itemShowTitle);
            XFBannerBindingAdapter.setDimensionRatio(this.cover, itemDimensionRatio);
            DataBindingAdapters.loadImage(this.cover, itemCover, getDrawableFromResource(cover, R.drawable.ic_place_holder_normal), getDrawableFromResource(cover, R.drawable.ic_place_holder_normal));
            // publishContent, publisher and publishDate take the item's strings directly, so a
            // null item gives each of them null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishContent, itemPublishContent);
            DataBindingAdapters.setVisible(this.videoIcon, itemVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisher, itemPublisher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishDate, itemPublishDate);
        }
    }
}
