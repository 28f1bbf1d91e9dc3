/*
 * Concrete binding for item_mine_comment_pic: it finds the layout's views once, then copies an
 * ItemDesignerCommentVM's fields into them whenever a rebind runs. State passes through
 * mDirtyFlags. setViewModel ORs in bit 2, invalidateAll replaces the flags with bit 4, and both
 * request a rebind. executeBindings later reads and clears the flags under the object lock and
 * refreshes the views only when bit 2 or bit 4 was set.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.EmptyHideTextView;
import com.calvonor.mainapp.frame.view.StarBar;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.mine.ItemDesignerCommentVM;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public class ItemMineCommentPicBindingImpl extends ItemMineCommentPicBinding {

    /**
     * Separate static hook from the one declared on the parent class, because a static field is
     * not shared across subclasses; it serves this class's own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the bindings-array slot for views found by id rather than by binding tag: slots 11 to
     * 14 hold score, content, the picture list and the comment layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.pic_Recyclerview, 13);
        sViewsWithIds.put(R.id.llComment, 14);
    }

    /**
     * 用于更新UI的标记
     */
    public long mDirtyFlags = -1L;

    /**
     * These views are referenced only in this class; they come from tagged slots 0 and 5 to 10.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EmptyHideTextView likeText;
    @NonNull
    public final RoundImageView pic1View;
    @NonNull
    public final RoundImageView pic2View;
    @NonNull
    public final RoundImageView pic3View;
    @NonNull
    public final RoundImageView pic4View;
    @NonNull
    public final RoundImageView pic5View;

    /**
     * mapBindings walks the inflated tree into a 15-slot array (0 to 14), placing tagged views by
     * their tag index and sViewsWithIds views by id; the count must exceed the highest slot used.
     */
    public ItemMineCommentPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ItemMineCommentPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slot layout: 1 avatar, 12 content, 14 comment layout, 2 name, 13
        // picture list, 3 time, 11 score, 4 star bar. A layout change that moves a view must be
        // mirrored here, or the cast throws or the wrong view is bound.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[12], (LinearLayout) bindings[14],
                (TextView) bindings[2], (RecyclerView) bindings[13],
                (TextView) bindings[3], (TextView) bindings[11], (StarBar) bindings[4] );

        // Clearing each tag removes the binding marker that mapBindings matched on.
        this.avatarView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.likeText = (EmptyHideTextView) bindings[10];
        this.likeText.setTag((Object)null);

        this.pic1View = (RoundImageView)bindings[5];
        this.pic1View.setTag((Object)null);
        this.pic2View = (RoundImageView) bindings[6];
        this.pic2View.setTag((Object)null);
        this.pic3View = (RoundImageView) bindings[7];
        this.pic3View.setTag((Object)null);
        this.pic4View = (RoundImageView) bindings[8];
        this.pic4View.setTag((Object)null);
        this.pic5View = (RoundImageView) bindings[9];
        this.pic5View.setTag((Object)null);

        this.nameText.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.starBar.setTag((Object)null);

        // setRootTag links the root view back to this binding, so DataBindingUtil.getBinding on
        // the root can find this instance.
        this.setRootTag(root);
        // Schedules the first full bind; until it runs, the flags hold 4, so hasPendingBindings
        // reports true.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13374, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // The flags are overwritten rather than OR-ed with 4, the full-rebind bit; mask 6 in
            // executeBindings always matches it, so every view is refreshed.
            this.mDirtyFlags = 4L;
        }

        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row collapse into one pass.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the initial -1 would also count if a patch
            // skipped the constructor's invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, value}, this, changeQuickRedirect, false, 13375, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Ids match the notifyPropertyChanged calls: 2 goes to setClickListener and 1 to
        // setViewModel, while any other id returns false and changes nothing; a value of the wrong
        // type makes the cast throw ClassCastException, and null passes through.
        if (2 == variableId) {
            this.setClickListener((View.OnClickListener)value);
        } else {
            if (1 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setViewModel((ItemDesignerCommentVM)value);
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemDesignerCommentVM viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13376, new Class[]{ItemDesignerCommentVM.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is assigned before bit 2 is raised, so a pass that sees the bit also reads the
        // new model; OR keeps any pending bit 4.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Tells registered property callbacks that property 1, the view model, changed.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13377, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Reading and clearing the flags in one locked block means a bit set by another thread
        // afterwards is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults apply when the model is null: the views receive null strings and a 0 star
        // mark rather than keeping earlier values.
        float starBarMark = 0;
        String likeCount = null;
        String date = null;
        String avatar = null;
        String name = null;

        // view model changed or full rebind requested
        long viewModelDirtyFlags = dirtyFlags & 6L;
        ItemDesignerCommentVM viewModel = this.viewModel;
        // Example: after setViewModel alone the flags are 2, and 2 & 6 = 2, so the getters run;
        // after invalidateAll, 4 & 6 = 4 gives the same result.
        if (viewModelDirtyFlags != 0L && viewModel != null) {
            starBarMark = viewModel.getStarMark();
            likeCount = viewModel.getLikeCount();
            date = viewModel.getPublishDate();
            avatar = viewModel.getAvatar();
            name = viewModel.getName();
        }

        if (viewModelDirtyFlags != 0L) {
            // Both drawables passed to loadImage are default_header, each resolved from its own
            // target view.
            DataBindingAdapters.loadImage(this.avatarView, avatar, ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.default_header), ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.default_header));
            TextViewBindingAdapter.setText(this.likeText, likeCount);

            DataBindingAdapters.loadImage(this.pic1View, avatar, ViewDataBinding.getDrawableFromResource(this.pic1View, R.drawable.default_header), ViewDataBinding.getDrawableFromResource(this.pic1View, R.drawable.default_header));
            DataBindingAdapters.loadImage(this.pic2View, avatar, ViewDataBinding.getDrawableFromResource(this.pic2View, R.drawable.default_header), ViewDataBinding.getDrawableFromResource(this.pic2View, R.drawable.default_header));
            DataBindingAdapters.loadImage(this.pic3View, avatar, ViewDataBinding.getDrawableFromResource(this.pic3View, R.drawable.default_header), ViewDataBinding.getDrawableFromResource(this.pic3View, R.drawable.default_header));
            DataBindingAdapters.loadImage(this.pic4View, avatar, ViewDataBinding.getDrawableFromResource(this.pic4View, R.drawable.default_header), ViewDataBinding.getDrawableFromResource(this.pic4View, R.drawable.default_header));
            DataBindingAdapters.loadImage(this.pic5View, avatar, ViewDataBinding.getDrawableFromResource(this.pic5View, R.drawable.default_header), ViewDataBinding.getDrawableFromResource(this.pic5View, R.drawable.default_header));
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.dateText, date);
            // starBarMark stays 0 when the model is null, so the star bar is reset as well.
            this.starBar.setStarMark(starBarMark);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // field change to handle.
        return false;
    }

}
