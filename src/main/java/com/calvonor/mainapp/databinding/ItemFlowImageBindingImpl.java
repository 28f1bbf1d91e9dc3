/*
 * Binds one image feed item's views to an ItemRecommendViewModel and an optional click listener
 * through a dirty-bit scheme. Setters and observable callbacks OR bits into dirtyFlags under the
 * instance lock and then request a rebind. executeBindings later takes and clears those bits in
 * one step and pushes only the values whose bits were set. The view model's isLike and laudCnt
 * observables sit in local field slots 0 and 1, so their changes come back through onFieldChange.
 * The praise view's checked state flows back into isLike through checkedChangeListener.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.view.PraiseView;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.textview.HxEmojiTextView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.DataBindingAdapters;
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

public class ItemFlowImageBindingImpl extends ItemFlowImageBinding {
    /**
     * Static redirect handle passed to each PatchProxy.proxy call in the outer class; each
     * PatchProxy-gated method returns early, with the proxy's result where one is needed, when the
     * proxy reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The frame with id fl lands at index 11, after the tagged views at 0 through 10, and is
        // handed to the superclass first.
        sViewsWithIds.put(R.id.fl, 11);
    }


    /**
     * Two-way half for the praise view: a change in its checked state is written into
     * viewModel.isLike. It is attached only on a full rebind (bit 0x10). That write returns
     * through onLikeChanged as bit 0x1, which then calls setChecked with the same value.
     */
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13142, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            boolean checked = praiseView.isChecked();
            // Inverse of viewModel.isLike.get()
            //         is viewModel.isLike.set((boolean) value)
            ItemRecommendViewModel viewModel = ItemFlowImageBindingImpl.this.mViewModel;
            // With a null view model or a null isLike the user's change is dropped, and the view
            // keeps its checked state until the next bind.
            if (viewModel != null) {
                ObservableBoolean viewModelIsLike = viewModel.isLike;
                if (viewModelIsLike != null) {
                    viewModelIsLike.set(checked);
                }
            }
        }
    };

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView invalidTextView;
    // variables
    public OnClickListenerImpl clickListenerImpl;

    // Bits: 0x1 isLike, 0x2 laudCnt, 0x4 clickListener, 0x8 viewModel, 0x10 all,
    // 0x20..0x100 branches of viewModel.showLocation
    public long dirtyFlags = -1L;

    public ItemFlowImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 12 views: tagged ones at indexes 0 to 10 and the
        // fl frame at 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemFlowImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, 0 for isLike and 1 for laudCnt; each array index
        // must match the layout's tag numbering.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[11]
                , (RoundImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[8]
                , (PraiseView) bindings[7]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[9]
                , (HxEmojiTextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clearing each bound view's tag drops the binding marker that mapBindings read from it.
        this.coverImage.setTag(null);
        this.iconView.setTag(null);
        this.nicknameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.invalidTextView = (TextView) bindings[10];
        this.invalidTextView.setTag(null);
        this.praiseView.setTag(null);
        this.likeCountView.setTag(null);
        this.moreIcon.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        this.tagView.setTag(null);
        // Stores this binding on the root so lookups of the binding from the root view find it.
        setRootTag(root);
        // Schedules the first full bind; no view shows view-model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13136, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 satisfies every mask executeBindings tests on
            // entry, so any pending bits are covered.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a bind is still outstanding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Arguments are boxed for PatchProxy, and a supported proxy result is returned as is.
        Object[] objArr = {new Integer(variableId), variable};
        boolean handled = true;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13137,
                new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ItemRecommendViewModel) variable);
        } else {
            // Any other ID is reported as unhandled.
            handled = false;
        }
        return handled;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 13138, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener is stored before bit 0x4 is set so the next executeBindings reads it;
        // wrapping happens there, not here.
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ItemRecommendViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13139, new Class[]{ItemRecommendViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Bit 0x8 makes the next pass reread every view-model value, re-register both observables
        // and rewrite all derived views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13140,
                new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // localFieldId is the slot given to updateRegistration, 0 for isLike and 1 for laudCnt;
        // any other slot returns false, so no rebind is queued.
        switch (localFieldId) {
            case 0:
                return onLikeChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onLaudCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onLikeChanged(ObservableBoolean observableBoolean, int fieldId) {
        // Only field ID 0 marks isLike dirty; any other field ID returns false and the views stay
        // as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onLaudCountChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        boolean viewModelFeedTypeIsTwo = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13141, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        ItemRecommendViewModel viewModel = this.mViewModel;
        OnClickListenerImpl clickListenerImplValue = null;
        // 0x14 is clickListener (0x4) or a full rebind (0x10). One OnClickListenerImpl is created
        // lazily and reused; when the listener is null, clickListenerImplValue stays null and the
        // views get a null listener.
        if ((dirtyFlags & 0x14L) != 0 && clickListener != null) {
            OnClickListenerImpl clickListenerImpl = this.clickListenerImpl;
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = clickListenerImpl;
            }
            clickListenerImplValue = clickListenerImpl.setListener(clickListener);
        }
        int viewModelFeedType = 0;
        Drawable viewModelTag = null;
        String viewModelLocationStr = null;
        String viewModelDimensionRatio = null;
        int viewModelPosition = 0;
        boolean viewModelShowLocation = false;
        String viewModelIssueTag = null;
        String viewModelImgUrl = null;
        String viewModelTagUrl = null;
        String viewModelCommonTitle = null;
        boolean viewModelInvalided = false;
        String viewModelAvatar = null;
        String viewModelName = null;
        String viewModelFeedId = null;
        int praiseViewVisibility = View.VISIBLE;
        boolean hasIssueTag = false;
        boolean hasCommonTitle = false;
        boolean viewModelIsLikeGet = false;
        int viewModelLaudCntGet = 0;

        // 0x1b covers isLike, laudCnt, viewModel and all, so a lone clickListener change (0x4)
        // skips every view-model read. With a null view model the locals keep their defaults:
        // strings null, flags false, numbers 0.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelFeedType = viewModel.getFeedType();
                    viewModelTag = viewModel.getTag();
                    viewModelLocationStr = viewModel.getLocationStr();
                    viewModelDimensionRatio = viewModel.getDimensionRatio();
                    viewModelPosition = viewModel.getPosition();
                    viewModelShowLocation = viewModel.isShowLocation();
                    viewModelIssueTag = viewModel.getIssueTag();
                    viewModelImgUrl = viewModel.getImgUrl();
                    viewModelTagUrl = viewModel.getTagUrl();
                    viewModelCommonTitle = viewModel.getCommonTitle();
                    viewModelInvalided = viewModel.isInvalided();
                    viewModelAvatar = viewModel.getAvatar();
                    viewModelName = viewModel.getName();
                    viewModelFeedId = viewModel.getFeedId();
                }
                // The branch bits record which side of showLocation was taken; only 0x100
                // (showLocation true) lets hasLocation below test the location string.
                if (viewModelShowLocation) {
                    dirtyFlags |= 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L;
                }
                viewModelFeedTypeIsTwo = viewModelFeedType == 2;
                // The praise view gives way to the location text
                praiseViewVisibility = viewModelShowLocation ? View.GONE : View.VISIBLE;
                // TextUtils.isEmpty treats null and "" alike, so a missing issue tag or title
                // hides its view.
                hasIssueTag = !TextUtils.isEmpty(viewModelIssueTag);
                hasCommonTitle = !TextUtils.isEmpty(viewModelCommonTitle);
            }
            // 0x19 is isLike, viewModel or all. updateRegistration moves slot 0's observer to the
            // current isLike, or unregisters it when that is null, so a replaced view model's
            // isLike no longer marks this binding dirty.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelIsLike = viewModel != null ? viewModel.isLike : null;
                updateRegistration(0, viewModelIsLike);
                if (viewModelIsLike != null) {
                    viewModelIsLikeGet = viewModelIsLike.get();
                }
            }
            // Same pattern for slot 1 with laudCnt under mask 0x1a; a null counter binds a count
            // of 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt viewModelLaudCnt = viewModel != null ? viewModel.laudCnt : null;
                updateRegistration(1, viewModelLaudCnt);
                if (viewModelLaudCnt != null) {
                    viewModelLaudCntGet = viewModelLaudCnt.get();
                }
            }
        }
        // Worked case: showLocation true with locationStr "Paris" sets 0x100, so hasLocation and
        // showLocationView are true, nicknameView shows and praiseView is GONE. With locationStr
        // empty, the location text and the praise view are both hidden.
        boolean hasLocation = (dirtyFlags & 0x100L) != 0 ? !TextUtils.isEmpty(viewModelLocationStr) : false;
        boolean showLocationView = (dirtyFlags & 0x18L) != 0 ? (viewModelShowLocation ? hasLocation : false) : false;

        // All view-model-derived views are rewritten together under 0x18, even when only one
        // getter's value differs.
        if ((dirtyFlags & 0x18L) != 0) {
            XFBannerBindingAdapter.setDimensionRatio(this.coverImage, viewModelDimensionRatio);
            com.calvonor.mainapp.bindingadapter.DataBindingAdapters.setRectClarityImageUrl(this.coverImage, viewModelImgUrl, viewModelPosition, true);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.iconView, viewModelAvatar,
                    getDrawableFromResource(this.iconView, R.drawable.default_header),
                    getDrawableFromResource(this.iconView, R.drawable.default_header));
            TextViewBindingAdapter.setText(this.nicknameView, viewModelLocationStr);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.nicknameView, showLocationView);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.invalidTextView, viewModelInvalided);
            this.praiseView.setVisibility(praiseViewVisibility);
            this.praiseView.setTargetId(viewModelFeedId);
            this.praiseView.setTargetType(viewModelFeedType);
            TextViewBindingAdapter.setText(this.likeCountView, viewModelName);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.moreIcon, viewModelTagUrl, null, viewModelTag);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.timeView, viewModelFeedTypeIsTwo);
            TextViewBindingAdapter.setText(this.contentView, viewModelCommonTitle);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.contentView, hasCommonTitle);
            TextViewBindingAdapter.setText(this.tagView, viewModelIssueTag);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.tagView, hasIssueTag);
        }
        // Click listeners on the icon, like-count and tag views are reset whenever the wrapper may
        // have changed.
        if ((dirtyFlags & 0x14L) != 0) {
            this.iconView.setOnClickListener(clickListenerImplValue);
            this.likeCountView.setOnClickListener(clickListenerImplValue);
            this.tagView.setOnClickListener(clickListenerImplValue);
        }
        // Bits 0x1 or 0x2 alone fail the 0x18 test, so isLike and laudCnt updates reach praiseView
        // without rereading the other view-model fields.
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.praiseView, viewModelIsLikeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.praiseView.setPraiseCount(viewModelLaudCntGet);
        }
        // The listener is attached only on a full rebind; the null first argument sets no plain
        // OnCheckedChangeListener next to the inverse one.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.praiseView, null, checkedChangeListener);
        }
    }

    /**
     * Lets executeBindings keep one listener object on the views and swap the delegate behind it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public View.OnClickListener value;

        public OnClickListenerImpl setListener(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13143, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards to the delegate most recently passed to setListener.
            this.value.onClick(arg0);
        }
    }
}
