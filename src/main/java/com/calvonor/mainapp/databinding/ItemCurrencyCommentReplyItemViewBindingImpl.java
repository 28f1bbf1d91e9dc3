/*
 * Binds one reply row of a comment list to a CurrencyCommentItemViewModel and a click listener.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads the nested reply view model once, and updates only
 * the views whose bits are set. The like flag and the like-count text are observables registered
 * under local slots 0 and 1, so their changes reach onFieldChange and rebind just the like icon,
 * the colour and the count. Every read and write of mDirtyFlags happens inside synchronized
 * (this).
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.itemvm.CurrencyCommentItemViewModel;
import com.calvonor.content.widget.textview.SpanTextView;
import com.calvonor.mainapp.R;

public class ItemCurrencyCommentReplyItemViewBindingImpl extends ItemCurrencyCommentReplyItemViewBinding {

    /**
     * Checked by each PatchProxy call below: when a call reports isSupported, the method returns
     * at once, with the proxy's result where it has one, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds views that have an id but no binding expression; mapBindings stores R.id.tvOpenReply
     * at index 11 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvOpenReply, 11);
    }

    // views

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * These views are set in the constructor from fixed slots of the bindings array (badges 3 to
     * 5, reply time 7, like count 9), and executeBindings updates them.
     */
    @NonNull
    public final ImageView designerBadgeImage;
    @NonNull
    public final ImageView companyBadgeImage;
    @NonNull
    public final ImageView authorBadgeImage;
    @NonNull
    public final TextView replyTimeText;
    @NonNull
    public final TextView likeCountText;

    // variables
    public OnClickListenerImpl mClickListenerImpl;

    // 0x1: like, 0x2: likeNumberText, 0x4: click listener, 0x8: view model, 0x10: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings finds views by layout tag or through sViewsWithIds and puts them in a 12-slot
     * array, which is handed to the constructor below.
     */
    public ItemCurrencyCommentReplyItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 passed to super is the number of observable local slots, matching the ids 0 and 1 used
     * by updateRegistration and onFieldChange. Views go to super by fixed array slot; index 11 is
     * the tvOpenReply view found through sViewsWithIds.
     */
    public ItemCurrencyCommentReplyItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (SpanTextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
        );
        // Clearing each view's tag removes the binding tag that mapBindings used to find it.
        this.avatarView.setTag(null);
        this.headerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.designerBadgeImage = (ImageView) bindings[3];
        this.designerBadgeImage.setTag(null);
        this.companyBadgeImage = (ImageView) bindings[4];
        this.companyBadgeImage.setTag(null);
        this.authorBadgeImage = (ImageView) bindings[5];
        this.authorBadgeImage.setTag(null);
        this.replyTimeText = (TextView) bindings[7];
        this.replyTimeText.setTag(null);
        this.likeCountText = (TextView) bindings[9];
        this.likeCountText.setTag(null);
        this.contentLayout.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then replaces the starting
        // -1 flags with 0x10 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags to 0x10 rather than OR-ing it in. Every mask tested in executeBindings
        // includes 0x10, so the next pass refreshes every view.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13087, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] proxy = {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)};
        PatchProxyResult proxyResult = PatchProxy.proxy(proxy, this, changeQuickRedirect, false, 13091, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // localFieldId is the slot passed to updateRegistration: 0 for the like ObservableBoolean
        // and 1 for the likeNumberText field. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onLikeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onLikeNumberTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onLikeChanged(androidx.databinding.ObservableBoolean ViewModelLike, int fieldId) {
        // fieldId 0 is the whole-value change an observable sends from set(). Only that change
        // marks bit 0x1 and returns true, so the binding reruns.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLikeNumberTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeNumberText, int fieldId) {
        // The count text follows the same rule: a whole-value change (fieldId 0) marks bit 0x2,
        // and other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] proxy = {Integer.valueOf(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(proxy, this, changeQuickRedirect, false, 13088, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Variable ids 2 and 1 are the same ids the setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((CurrencyCommentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13089, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Marks only bit 0x4, so the next pass rewires the click listeners but leaves the texts,
        // images and badges alone.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.itemvm.CurrencyCommentItemViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13090, new Class[]{com.calvonor.content.handler.vm.itemvm.CurrencyCommentItemViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x8 makes the next pass re-read the nested reply view model and everything under it,
        // and re-register both observables against the new objects.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13092, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or its nested reply model is null. The
        // views then receive null text and false visibility flags.
        boolean viewModelIsDesigner = false;
        com.calvonor.content.handler.vm.itemvm.CurrencyCommentItemViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String viewModelLikeNumberTextGet = null;
        java.lang.String viewModelMineUserName = null;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelHeaderIcon = null;
        Drawable drawableFromResourceLike = null;
        int colorFromResourceLike = 0;
        boolean viewModelIsAuthor = false;
        boolean viewModelIsCompany = false;
        boolean viewModelOpenThreeReplyisShow = false;
        boolean isLiked = false;

        com.calvonor.content.handler.vm.itemvm.CurrencyCommentItemViewModel.CurrencyCommentReplyItemViewModel viewModelCurrencyCommentReplyItemViewModel = null;

        OnClickListenerImpl clickListenerImpl = null;

        // Mask 0x14 means the click listener changed or a full invalidate happened. One
        // OnClickListenerImpl is kept and re-pointed at the current listener. When clickListener
        // is null, clickListenerImpl stays null and the views' listeners are cleared below.
        if ((dirtyFlags & 0x14L) != 0 && clickListener != null) {
            clickListenerImpl = (mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl;
            clickListenerImpl = clickListenerImpl.setListener(clickListener);
        }
        // 0x1b covers every bit that touches view-model data (0x1, 0x2, 0x8 and 0x10), so the
        // nested model is read once here and shared by the branches below.
        if ((dirtyFlags & 0x1bL) != 0) {

            // read viewModel.currencyCommentReplyItemViewModel
            if (viewModel != null) {
                viewModelCurrencyCommentReplyItemViewModel = viewModel.getCurrencyCommentReplyItemViewModel();
            }

            // 0x18 means the view model changed or a full invalidate happened. The plain getters
            // are re-read only then, because changes to them raise no callback here.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelCurrencyCommentReplyItemViewModel != null) {
                    // read viewModel.currencyCommentReplyItemViewModel.mineUserName
                    viewModelMineUserName = viewModelCurrencyCommentReplyItemViewModel.getMineUserName();
                    // read viewModel.currencyCommentReplyItemViewModel.openThreeReplyisShow
                    viewModelOpenThreeReplyisShow = viewModelCurrencyCommentReplyItemViewModel.isOpenThreeReplyisShow();
                    // read viewModel.currencyCommentReplyItemViewModel.time
                    viewModelTime = viewModelCurrencyCommentReplyItemViewModel.getTime();
                    // read viewModel.currencyCommentReplyItemViewModel.headerIcon
                    viewModelHeaderIcon = viewModelCurrencyCommentReplyItemViewModel.getHeaderIcon();
                    // read viewModel.currencyCommentReplyItemViewModel.isAuthor
                    viewModelIsAuthor = viewModelCurrencyCommentReplyItemViewModel.isAuthor();
                    // read viewModel.currencyCommentReplyItemViewModel.isDesigner
                    viewModelIsDesigner = viewModelCurrencyCommentReplyItemViewModel.isDesigner();
                    // read viewModel.currencyCommentReplyItemViewModel.isCompany
                    viewModelIsCompany = viewModelCurrencyCommentReplyItemViewModel.isCompany();
                }
            }

            // 0x19 adds the like observable's own change (0x1) to the view-model bits.
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.currencyCommentReplyItemViewModel.like
                androidx.databinding.ObservableBoolean viewModelCurrencyCommentReplyItemViewModelLike = null;
                if (viewModelCurrencyCommentReplyItemViewModel != null) {
                    viewModelCurrencyCommentReplyItemViewModelLike = viewModelCurrencyCommentReplyItemViewModel.isLike();
                }
                // Registers the current like observable under slot 0 and drops any earlier one; a
                // null argument leaves nothing observed in that slot.
                updateRegistration(0, viewModelCurrencyCommentReplyItemViewModelLike);
                // read viewModel.currencyCommentReplyItemViewModel.like.get()
                if (viewModelCurrencyCommentReplyItemViewModelLike != null) {
                    // A null observable leaves isLiked false. For example, get() returning true
                    // selects icon_currency_comment_like_red and colour red_ff454a, while false
                    // selects icon_currency_comment_like_def and black_ff1e1f20.
                    isLiked = viewModelCurrencyCommentReplyItemViewModelLike.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (isLiked) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // read (viewModel.currencyCommentReplyItemViewModel.like) ? @drawable/icon_currency_comment_like_red : @drawable/icon_currency_comment_like_def
                drawableFromResourceLike = ViewDataBinding.getDrawableFromResource(this.avatarView, isLiked ? R.drawable.icon_currency_comment_like_red : R.drawable.icon_currency_comment_like_def);
                // read (viewModel.currencyCommentReplyItemViewModel.like) ? @color/red_ff454a : @color/black_ff1e1f20
                colorFromResourceLike = ViewDataBinding.getColorFromResource(this.likeCountText, isLiked ? R.color.red_ff454a : R.color.black_ff1e1f20);
            }

            // 0x1a adds the count text's own change (0x2) to the view-model bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.currencyCommentReplyItemViewModel.likeNumberText
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrencyCommentReplyItemViewModelLikeNumberText = null;
                if (viewModelCurrencyCommentReplyItemViewModel != null) {
                    viewModelCurrencyCommentReplyItemViewModelLikeNumberText = viewModelCurrencyCommentReplyItemViewModel.likeNumberText;
                }
                // Registers the count text under slot 1, so a later set() on it reaches
                // onLikeNumberTextChanged.
                updateRegistration(1, viewModelCurrencyCommentReplyItemViewModelLikeNumberText);

                if (viewModelCurrencyCommentReplyItemViewModelLikeNumberText != null) {
                    // read viewModel.currencyCommentReplyItemViewModel.likeNumberText.get()
                    viewModelLikeNumberTextGet = viewModelCurrencyCommentReplyItemViewModelLikeNumberText.get();
                }
            }
        }
        // Runs when the view model changed or on a full invalidate. If the nested reply model is
        // null, the header gets a null URL and the badges and content layout get false.
        if ((dirtyFlags & 0x18L) != 0) {

            DataBindingAdapters.loadImage(this.headerView, viewModelHeaderIcon, ViewDataBinding.getDrawableFromResource(this.headerView, R.drawable.default_header), ViewDataBinding.getDrawableFromResource(this.headerView, R.drawable.default_header));
            DataBindingAdapters.setVisible(this.designerBadgeImage, viewModelIsDesigner);
            DataBindingAdapters.setVisible(this.companyBadgeImage, viewModelIsCompany);
            DataBindingAdapters.setVisible(this.authorBadgeImage, viewModelIsAuthor);
            TextViewBindingAdapter.setText(this.replyTimeText, viewModelTime);
            DataBindingAdapters.setVisible(this.contentLayout, viewModelOpenThreeReplyisShow);
            TextViewBindingAdapter.setText(this.nameText, viewModelMineUserName);

        }
        // Only the count text depends on bit 0x2, so a like-count update does not touch the header
        // or the badges.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.likeCountText, viewModelLikeNumberTextGet);
        }
        // All five views share one forwarding listener, so a click on any of them reaches the same
        // clickListener with the clicked view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.avatarView.setOnClickListener(clickListenerImpl);
            this.headerView.setOnClickListener(clickListenerImpl);
            this.contentLayout.setOnClickListener(clickListenerImpl);
            this.contentText.setOnClickListener(clickListenerImpl);
            this.nameText.setOnClickListener(clickListenerImpl);
        }
        // The icon goes on avatarView and the colour on likeCountText; both come from the isLiked
        // branch above.
        if ((dirtyFlags & 0x19L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.avatarView, drawableFromResourceLike);
            this.likeCountText.setTextColor(colorFromResourceLike);
        }
    }

    /**
     * Forwards onClick to whichever listener setListener last stored. executeBindings keeps one
     * instance in mClickListenerImpl and re-points it instead of creating a new one on each
     * rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller install no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13093, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.onClick(arg0);
        }
    }

}
