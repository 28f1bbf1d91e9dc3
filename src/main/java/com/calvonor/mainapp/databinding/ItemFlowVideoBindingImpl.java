/*
 * Binds an ItemRecommendViewModel and a click listener to the views of the item_flow_video layout.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and updates only the views
 * whose inputs changed. The view model's isLike and laudCnt observables are registered as local
 * fields 0 and 1, so a change to either one redraws only the praise view, and checkedListener
 * writes the praise view's checked state back into isLike. A single OnClickListenerImpl forwards
 * clicks on the avatar, name and issue tag to the current listener.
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
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.app.view.PraiseView;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.textview.HxEmojiTextView;
import com.calvonor.mainapp.R;

/**
 * 视频-视频Binding
 */
public class ItemFlowVideoBindingImpl extends ItemFlowVideoBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go into fixed slots 10 and 11 of the 12-entry bindings array that
     * mapBindings fills; the second constructor reads the FrameLayout and the play icon from those
     * slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl, 10);
        sViewsWithIds.put(R.id.ivPlay, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView9;
    // variables
    public OnClickListenerImpl mAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 isLike changed, 0x2 laudCnt changed, 0x4 listener set, 0x8 view model set, 0x10
     * full rebind. Bits 0x20 to 0x100 are set only on the local copy inside executeBindings. The
     * starting value -1 has every bit set until the constructor's invalidateAll replaces it with
     * 0x10.
     */
    public long mDirtyFlags = -1L;

    public ItemFlowVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // writes the checked state of the praise view back into viewModel.isLike
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13169, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // If the view model or its isLike is null, the checked state is dropped. Setting
            // isLike fires onFieldChange, which marks bit 0x1, and the next pass calls setChecked
            // with the value the view already holds.
            boolean flag = praiseView.isChecked();
            ItemRecommendViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean observableBoolean = viewModel.isLike;
                if (observableBoolean != null) {
                    observableBoolean.set(flag);
                }
            }
        }
    };

    public ItemFlowVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observables that executeBindings registers at
        // indices 0 and 1.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[10]
                , (RoundImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[11]
                , (TextView) bindings[8]
                , (PraiseView) bindings[7]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (HxEmojiTextView) bindings[3]
                , (TextView) bindings[2]
        );
        // mapBindings finds these views by their layout tags; once the views are captured, the
        // tags are cleared.
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.locationText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.praiseView.setTag(null);
        this.nameText.setTag(null);
        this.tagImage.setTag(null);
        this.titleText.setTag(null);
        this.issueTagText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        if (PatchProxy.proxy(new Object[]{OnClickListener}, this, changeQuickRedirect, false, 13165, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x4 selects only the block that attaches the click listener to the avatar, name
            // and issue tag.
            mDirtyFlags |= 0x4L;
        }
        // Ids 2 and 1 are the same ids that setVariable maps to these two setters.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ItemRecommendViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13166, new Class[]{ItemRecommendViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 drives every view-model block in executeBindings, which covers all view
            // fields and re-registers both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13163, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Plain assignment instead of OR: 0x10 is part of every mask that executeBindings
            // tests, so the next pass runs all of its blocks.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 13167, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the index passed to updateRegistration, 0 for isLike and 1 for laudCnt;
        // any other index changes nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLike((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelLaudCnt((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLike(ObservableBoolean ViewModelIsLike, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the dirty bit and returns true; any other field id schedules
            // nothing.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelLaudCnt(ObservableInt ViewModelLaudCnt, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 13164, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this binding has no such variable.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ItemRecommendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelHeight = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13168, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        ItemRecommendViewModel viewModel = mViewModel;
        String viewModelLocationStr = null;
        int viewModelPosition = 0;
        String viewModelTagUrl = null;
        String viewModelCommonTitle = null;
        boolean viewModelInvalided = false;
        String viewModelCoverImg = null;
        boolean viewModelShowLocation = false;
        String viewModelIssueTag = null;
        int viewModelFeedType = 0;
        ObservableBoolean viewModelIsLike = null;
        String viewModelFeedId = null;
        boolean viewModelCommonTitleNotEmpty = false;
        Drawable viewModelTag = null;
        String viewModelName = null;
        boolean viewModelIssueTagNotEmpty = false;
        ObservableInt viewModelLaudCnt = null;
        String viewModelAvatar = null;
        int praiseViewVisibility = 0;
        boolean viewModelIsLikeIsChecked = false;
        int viewModelLaudCntValue = 0;

        View.OnClickListener viewModelCommentOnClick = null;
        // 0x14 means the listener was set or a full rebind is due. A null listener leaves
        // viewModelCommentOnClick null, so the three views lose their click listener.
        if ((dirtyFlags & 0x14L) != 0) {
            if (onClickListener != null) {
                if (this.mAndroidViewViewOnClickListener == null) {
                    this.mAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The same wrapper instance is reused, and only its delegate changes; setValue
                // returns the wrapper, or null when the delegate is null.
                viewModelCommentOnClick = this.mAndroidViewViewOnClickListener.setValue(onClickListener);
            }
        }
        // 0x1b covers the isLike, laudCnt, view-model and full-rebind bits, the inputs of every
        // view-model block below.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null view model the locals keep their defaults. Texts are cleared, the
                // title, issue tag and location are hidden, the praise view stays visible, and the
                // cover height becomes 0.
                if (viewModel != null) {
                    viewModelFeedType = viewModel.getFeedType();
                    viewModelTag = viewModel.getTag();
                    viewModelLocationStr = viewModel.getLocationStr();
                    viewModelPosition = viewModel.getPosition();
                    viewModelShowLocation = viewModel.isShowLocation();
                    viewModelIssueTag = viewModel.getIssueTag();
                    viewModelCoverImg = viewModel.getImgUrl();
                    viewModelHeight = viewModel.getH();
                    viewModelTagUrl = viewModel.getTagUrl();
                    viewModelCommonTitle = viewModel.getCommonTitle();
                    viewModelInvalided = viewModel.isInvalided();
                    viewModelAvatar = viewModel.getAvatar();
                    viewModelName = viewModel.getName();
                    viewModelFeedId = viewModel.getFeedId();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    // remember which branch of isShowLocation was taken
                    if (viewModelShowLocation) {
                        // Bit 0x100 later tells the location check below that showLocation was
                        // true.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // the praise view is hidden while the location is shown
                praiseViewVisibility = viewModelShowLocation ? View.GONE : View.VISIBLE;
                // TextUtils.isEmpty treats both null and "" as empty, so either one hides the
                // issue tag or the title.
                viewModelIssueTagNotEmpty = !TextUtils.isEmpty(viewModelIssueTag);
                viewModelCommonTitleNotEmpty = !TextUtils.isEmpty(viewModelCommonTitle);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelIsLike = viewModel.isLike;
                }
                // Registering at index 0 replaces any earlier isLike observer, so a new view model
                // stops updates from the old one; a null value only drops the old registration.
                updateRegistration(0, viewModelIsLike);

                if (viewModelIsLike != null) {
                    viewModelIsLikeIsChecked = viewModelIsLike.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelLaudCnt = viewModel.laudCnt;
                }
                updateRegistration(1, viewModelLaudCnt);

                if (viewModelLaudCnt != null) {
                    viewModelLaudCntValue = viewModelLaudCnt.get();
                }
            }
        }
        boolean androidBooleanOverrideIsLocation1 = false;
        // The location is shown only when showLocation is true and locationStr is non-empty. For
        // example, showLocation true with locationStr "" gives false here, so the location and the
        // praise view are both hidden.
        if ((dirtyFlags & 0x100L) != 0) {
            // read !TextUtils.isEmpty(locationStr)
            androidBooleanOverrideIsLocation1 = !TextUtils.isEmpty(viewModelLocationStr);
        }
        // Resets the flag whenever this pass did not read the view model or showLocation is false,
        // so a stale value cannot show the location.
        if ((dirtyFlags & 0x18L) == 0 || !viewModelShowLocation) {
            androidBooleanOverrideIsLocation1 = false;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The cover height comes from the view model's getH, converted to float, and the cover
            // image is then loaded with the item position.
            DataBindingAdapters.setHeight((View) coverImage, (float) viewModelHeight);
            com.calvonor.mainapp.bindingadapter.DataBindingAdapters.setRectClarityImageUrl(coverImage, viewModelCoverImg, viewModelPosition, false);
            // The avatar is loaded with the default_header drawable given for both drawable
            // arguments.
            DataBindingAdapters.loadImage(avatarImage, viewModelAvatar, getDrawableFromResource(avatarImage, R.drawable.default_header), getDrawableFromResource(avatarImage, R.drawable.default_header));
            TextViewBindingAdapter.setText(locationText, viewModelLocationStr);
            DataBindingAdapters.setVisible(locationText, androidBooleanOverrideIsLocation1);
            // The view in slot 9 is visible only while isInvalided returns true.
            DataBindingAdapters.setVisible(mboundView9, viewModelInvalided);
            praiseView.setVisibility(praiseViewVisibility);
            praiseView.setTargetId(viewModelFeedId);
            praiseView.setTargetType(viewModelFeedType);
            TextViewBindingAdapter.setText(nameText, viewModelName);
            DataBindingAdapters.loadImage(tagImage, viewModelTagUrl, null, viewModelTag);
            TextViewBindingAdapter.setText(titleText, viewModelCommonTitle);
            DataBindingAdapters.setVisible(titleText, viewModelCommonTitleNotEmpty);
            TextViewBindingAdapter.setText(issueTagText, viewModelIssueTag);
            DataBindingAdapters.setVisible(issueTagText, viewModelIssueTagNotEmpty);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The avatar, name and issue tag share one listener, so a click on any of them reaches
            // the same delegate.
            this.avatarImage.setOnClickListener(viewModelCommentOnClick);

            this.nameText.setOnClickListener(viewModelCommentOnClick);

            this.issueTagText.setOnClickListener(viewModelCommentOnClick);

        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when isLike changed, the view model changed, or a full rebind is due; with no
            // isLike the praise view is unchecked.
            CompoundButtonBindingAdapter.setChecked(praiseView, viewModelIsLikeIsChecked);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A missing laudCnt shows a count of 0.
            praiseView.setPraiseCount(viewModelLaudCntValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse listener is attached only on a full rebind, which normally happens once
            // after the constructor's invalidateAll.
            CompoundButtonBindingAdapter.setListeners(praiseView, null, checkedListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener value;

        /**
         * Returning null for a null delegate lets executeBindings clear the views' listener
         * instead of attaching a wrapper that has nothing to call.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13170, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Attached only after setValue received a non-null delegate, so value is set whenever
            // a click arrives through executeBindings.
            this.value.onClick(arg0);
        }
    }
}
