/*
 * Concrete binding for item_mine_draft that copies an ItemDynamicVM's cover, ratio and draft count
 * into the views and wires a click listener onto the action text. Setters record changes as bits
 * in mDirtyFlags (1 for the listener, 2 for the view model, 4 for a full rebind) and request a
 * rebind. executeBindings takes and clears the flags under the lock, then updates only the views
 * whose bits survive mask 5 or mask 6. Clicks pass through a reused OnClickListenerImpl that
 * forwards to the latest listener.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.mine.ItemDynamicVM;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

public class ItemMineDraftBindingImpl extends ItemMineDraftBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the center space is found by id, in slot 5; every other view comes from a binding
        // tag in slots 0 to 4.
        sViewsWithIds.put(R.id.center, 5);
    }

    /**
     * Created on the first pass that has a non-null listener and reused afterwards; later passes
     * only swap the listener inside it.
     */
    public OnClickListenerImpl clickListenerImpl;

    /**
     * 用于更新UI的标记
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Plain view from slot 2 that receives the same dimension ratio as the cover image.
     */
    @NonNull
    public final View ratioView;


    public ItemMineDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, cover the highest index used in the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemMineDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 5 center space, 1 cover image, 4 draft count, 3 action text, passed in the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0, (Space) bindings[5],
                (RoundImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3]);

        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.coverImage.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.ratioView = (View)bindings[2];
        this.ratioView.setTag((Object)null);
        this.draftsCountText.setTag((Object)null);
        this.actionText.setTag((Object)null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Bit 4 matches both mask 5 and mask 6, so the next pass refreshes the listener and
            // the view-model views together.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means a rebind is still pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, value}, this, changeQuickRedirect, false, 13382, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // 2 goes to setClickListener and 1 to setViewModel; any other id returns false untouched,
        // and a value of the wrong type makes the cast throw.
        if (2 == variableId) {
            this.setClickListener((View.OnClickListener)value);
        } else {
            if (1 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setViewModel((ItemDynamicVM)value);
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemDynamicVM viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13384, new Class[]{ItemDynamicVM.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps pending bits: setting the listener and then the model gives 1 | 2 = 3, and
            // one pass handles both.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 13383, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is assigned before bit 1 is raised, so the next pass reads the new listener;
        // the id 2 below is the one that setVariable maps to this setter.
        this.clickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13385, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String itemDraftsCount = null;
        String ratio = null;
        String itemDraftsCover = null;

        // Fields are read once into locals, so the whole pass works with a single snapshot.
        View.OnClickListener listenerParam = this.clickListener;

        // click listener changed or full rebind requested
        long clickFlags = dirtyFlags & 5L;
        // Stays null when the listener is null, so the action text's listener is cleared. Example:
        // flags of 2 give 2 & 5 = 0, so this branch is skipped and actionText keeps its current
        // listener.
        OnClickListenerImpl mClickListener = null;
        if (clickFlags != 0L && listenerParam != null) {
            if (this.clickListenerImpl == null) {
                this.clickListenerImpl = new OnClickListenerImpl();
            }
            mClickListener = this.clickListenerImpl.setListener(listenerParam);
        }

        // view model changed or full rebind requested
        long viewModelDirtyFlags = dirtyFlags & 6L;
        ItemDynamicVM viewModel = this.viewModel;
        // With flags of 4, 4 & 6 = 4 refreshes these views; a null model leaves the three strings
        // null, and those nulls are still pushed to the views.
        if (viewModelDirtyFlags != 0L && viewModel != null) {
            itemDraftsCover = viewModel.getDynamicCover();
            ratio = viewModel.getDimensionRatio();
            itemDraftsCount = viewModel.getDraftsCount();
        }

        if (viewModelDirtyFlags != 0L) {
            // The same ratio string goes to the cover image and to ratioView, so the two keep
            // matching proportions.
            XFBannerBindingAdapter.setDimensionRatio(coverImage, ratio);
            RoundImageView coverImageV = this.coverImage;
            // Both drawables passed to loadImage are ic_place_holder_normal, resolved from the
            // cover view.
            DataBindingAdapters.loadImage(coverImageV, itemDraftsCover, ViewDataBinding.getDrawableFromResource(coverImageV, R.drawable.ic_place_holder_normal), ViewDataBinding.getDrawableFromResource(coverImageV, R.drawable.ic_place_holder_normal));
            XFBannerBindingAdapter.setDimensionRatio(ratioView, ratio);
            TextViewBindingAdapter.setText(this.draftsCountText, itemDraftsCount);
        }

        if (clickFlags != 0L) {
            // The listener is set only when bit 1 or 4 was raised, so a change to the view model
            // alone leaves the click handling untouched.
            this.actionText.setOnClickListener(mClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered.
        return false;
    }

    /**
     * Lets the binding give actionText one stable listener object whose target can change between
     * passes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;

        public View.OnClickListener listener;

        /**
         * Returns null for a null value, so the caller clears the view's listener instead of
         * installing a wrapper with nothing behind it.
         */
        public OnClickListenerImpl setListener(View.OnClickListener value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View clickView) {
            if (PatchProxy.proxy(new Object[]{clickView}, this, changeQuickRedirect, false, 13386, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click, with its view, to whatever listener the most recent pass
            // installed.
            this.listener.onClick(clickView);
        }
    }
}
