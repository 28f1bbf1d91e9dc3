/*
 * Binds an ItemAttentionViewModel and a click listener onto a feed item layout of 24 view slots,
 * and tracks what has changed as bits in a long. Setters and observable-change callbacks OR bits
 * into mDirtyFlags and then request a rebind. executeBindings takes and clears those bits under
 * the object lock, reads only the view-model values behind the set bits, and pushes them into the
 * views. The follow button is two-way: its checked state comes from viewModel.isConcerned and
 * flows back into it through mCheckedChangeListener. Most overridden methods first call
 * PatchProxy.proxy and return early when that call reports isSupported.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.app.business.home.CustomUserOperationView;
import com.calvonor.content.app.view.FollowUserButton;
import com.calvonor.content.app.view.PortraitWithFrameView;
import com.calvonor.content.app.view.associatedview.ContentAssociatedUserAndGoodsView;
import com.calvonor.content.handler.vm.home.ItemAttentionViewModel;
import com.calvonor.content.widget.ImagesIndicator;
import com.calvonor.content.widget.textview.HxEmojiTextView;
import com.calvonor.content.widget.textview.attext.AtTextView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

public class ItemAttentionLayoutBindingImpl extends ItemAttentionLayoutBinding  {

    /**
     * Static handle passed to every PatchProxy.proxy call in this class; when such a call reports
     * isSupported, the method returns at once, or returns the proxied result, instead of running
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 21, 22 and 23, so mapBindings puts tvLike, viewPager and
     * userOperationView at those indexes of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvLike, 21);
        sViewsWithIds.put(R.id.viewPager, 22);
        sViewsWithIds.put(R.id.userOperationView, 23);
    }
    /**
     * These three views are kept here rather than handed to the base constructor: the root from
     * slot 0, the feed type icon from slot 10 and the line view from slot 20.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView feedTypeIconView;
    @NonNull
    public final View lineView;
    /**
     * Created on the first pass that has a non-null click listener; later passes only swap its
     * delegate.
     */
    public OnClickListenerImpl mOnClickListenerImpl;
    // writes the follow button's checked state back into viewModel.isConcerned
    public InverseBindingListener mCheckedChangeListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // A null view model or a null isConcerned field makes this a no-op. If the value differs,
        // ObservableBoolean notifies, onChangeViewModelIsConcerned marks bit 0x8, and the next
        // pass calls setChecked with the value the button already shows.
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12894, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            // Inverse of viewModel.isConcerned.get()
            //         is viewModel.isConcerned.set((boolean) viewModel.isConcerned.get())
            boolean viewModelIsConcernedGet = false;
            // viewModel.isConcerned.get()
            viewModelIsConcernedGet = followButton.isChecked();
            // viewModel
            ItemAttentionViewModel viewModel = mViewModel;
            // viewModel.isConcerned != null
            boolean viewModelIsConcernedJavaLangObjectNull = false;
            // viewModel.isConcerned
            ObservableBoolean viewModelIsConcerned = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsConcerned = viewModel.isConcerned;

                viewModelIsConcernedJavaLangObjectNull = (viewModelIsConcerned) != (null);
                if (viewModelIsConcernedJavaLangObjectNull) {

                    viewModelIsConcerned.set(((boolean) (viewModelIsConcernedGet)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 isAttention, 0x2 image list, 0x4 indicator text, 0x8 isConcerned, 0x10 click
     * listener, 0x20 view model, 0x40 full rebind; executeBindings adds derived bits 0x80 to
     * 0x4000 to its local copy only. Starts as -1, all bits set, and is replaced by 0x40 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's 24 views into an array indexed by slot, and that array
     * goes to the constructor below.
     */
    public ItemAttentionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemAttentionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register, matching localFieldId 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (PortraitWithFrameView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ContentAssociatedUserAndGoodsView) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (ImagesIndicator) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (FollowUserButton) bindings[8]
            , (View) bindings[1]
            , (TextView) bindings[17]
            , (HxEmojiTextView) bindings[18]
            , (HxEmojiTextView) bindings[19]
            , (AtTextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (CustomUserOperationView) bindings[23]
            , (ViewPager) bindings[22]
            );
        // Clears each bound view's tag, which mapBindings used to find the view's slot.
        this.avatarView.setTag(null);
        this.headerLayout.setTag(null);
        this.userAndGoodsView.setTag(null);
        this.contentLayout.setTag(null);
        this.imagesIndicator.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feedTypeIconView = (ImageView) bindings[10];
        this.feedTypeIconView.setTag(null);
        this.lineView = (View) bindings[20];
        this.lineView.setTag(null);
        this.followButton.setTag(null);
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        this.contentEmojiView.setTag(null);
        this.subContentEmojiView.setTag(null);
        this.countView.setTag(null);
        this.commentCountView.setTag(null);
        this.nameView.setTag(null);
        this.shareCountView.setTag(null);
        this.timeView.setTag(null);
        this.likeCountView.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them; 0x40 lies inside every top-level mask tested in
     * executeBindings, so the next pass rebinds all views and re-registers every observable.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12888, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 2 is the click listener and 1 is the view model. Any other id
     * is ignored and returns false, telling the caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12889, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
            if (2 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (1 == variableId) {
                setViewModel((ItemAttentionViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x10, so only the click-listener block of executeBindings runs for this change. A
     * null listener ends with null listeners on the ten clickable views.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12890, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x20 lies in every view-model mask (0x60, 0x61, 0x62, 0x64, 0x68). A new model therefore
     * refreshes all derived views and moves each observable registration to the new model's
     * fields.
     */
    @Override
    public void setViewModel(@Nullable ItemAttentionViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12891, new Class[]{ItemAttentionViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings: 0 isAttention, 1
     * image list, 2 indicator, 3 isConcerned. A true result makes the base class schedule a
     * rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 12892, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAttention((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelImageViewModels((ListViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIndicator((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsConcerned((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers ORs its own bit (0x1, 0x2, 0x4, 0x8) only when fieldId is 0; any
     * other property id reports no change.
     */
    private boolean onChangeViewModelIsAttention(ObservableBoolean ViewModelIsAttention, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageViewModels(ListViewModel<BannerViewModel> ViewModelImageViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndicator(ObservableField<String> ViewModelIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConcerned(ObservableBoolean ViewModelIsConcerned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12893, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Copies and zeroes the flags inside the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        ItemAttentionViewModel viewModel = mViewModel;
        OnClickListenerImpl clickListenerImpl = null;
        // Mask 0x50 means a click-listener change or a full rebind. With a null listener,
        // clickListenerImpl stays null and the views below get a null listener.
        if ((dirtyFlags & 0x50L) != 0 && clickListener != null) {
            // reuse the cached delegating listener
            OnClickListenerImpl listenerImpl = mOnClickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                mOnClickListenerImpl = listenerImpl;
            }
            clickListenerImpl = listenerImpl.setClickListener(clickListener);
        }
        // With a null view model every read below keeps these defaults: null text, false flags,
        // and 0 for the color and for VISIBLE.
        int lineBackgroundColor = 0;
        String viewModelIndicatorGet = null;
        boolean viewModelFeedTypeInt0 = false;
        boolean viewModelIsConcernedGet = false;
        String viewModelCommentCntStr = null;
        boolean hasCommentCntStr = false;
        Spannable viewModelCommentTwo = null;
        boolean viewModelHasDesigner = false;
        String viewModelTitle = null;
        String viewModelDescription = null;
        String viewModelDimensionRatio = null;
        Spannable viewModelCommentOne = null;
        String viewModelTime = null;
        int lineVisibility = 0;
        String viewModelOpenId = null;
        String viewModelIssueTag = null;
        String viewModelTagUrl = null;
        String viewModelFrameUrl = null;
        String viewModelAvatar = null;
        String viewModelName = null;
        boolean hasCommentTwo = false;
        boolean hasTitle = false;
        boolean hasDescription = false;
        boolean hasCommentOne = false;
        boolean hasIssueTag = false;
        boolean viewModelFeedTypeInt1 = false;
        Drawable viewModelTag = null;
        boolean notAttention = false;
        // 0x6f is every base bit except 0x10, so a change to the click listener alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x62 covers image-list, view-model and full changes; feedType is read here because
            // the indicator and icon decisions combine it with the image count. Example: feedType
            // 0 records 0x1000 and 0x80, feedType 1 records 0x800 and 0x100, and feedType 2
            // records 0x800 and 0x80.
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.getFeedType()
                int viewModelFeedType = 0;
                if (viewModel != null) {
                    viewModelFeedType = viewModel.getFeedType();
                }
                // read viewModel.getFeedType() == 0
                viewModelFeedTypeInt0 = viewModelFeedType == 0;
                // read viewModel.getFeedType() == 1
                viewModelFeedTypeInt1 = viewModelFeedType == 1;
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelFeedTypeInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelFeedTypeInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // These getters are not observable, so they are read only on view-model or full
            // changes (0x60). isHideLine picks INVISIBLE, which keeps the line's space in the
            // layout, and also records 0x4000 or 0x2000.
            if ((dirtyFlags & 0x60L) != 0) {
                boolean viewModelIsHideLine = false;
                if (viewModel != null) {
                    viewModelTag = viewModel.getTag();
                    viewModelCommentCntStr = viewModel.getCommentCntStr();
                    viewModelCommentTwo = viewModel.getCommentTwo();
                    viewModelHasDesigner = viewModel.isHasDesigner();
                    viewModelTitle = viewModel.getTitle();
                    viewModelDescription = viewModel.getDescription();
                    viewModelDimensionRatio = viewModel.getDimensionRatio();
                    viewModelCommentOne = viewModel.getCommentOne();
                    viewModelTime = viewModel.getTime();
                    viewModelIsHideLine = viewModel.isHideLine();
                    viewModelOpenId = viewModel.getOpenId();
                    viewModelIssueTag = viewModel.getIssueTag();
                    viewModelTagUrl = viewModel.getTagUrl();
                    viewModelFrameUrl = viewModel.getFrameUrl();
                    viewModelAvatar = viewModel.getAvatar();
                    viewModelName = viewModel.getName();
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelIsHideLine) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // TextUtils.isEmpty is true for null or zero-length text, so each has* flag is
                // false in both cases and drives that view's setVisible call.
                hasCommentCntStr = !TextUtils.isEmpty(viewModelCommentCntStr);
                hasCommentTwo = !TextUtils.isEmpty(viewModelCommentTwo);
                hasTitle = !TextUtils.isEmpty(viewModelTitle);
                hasDescription = !TextUtils.isEmpty(viewModelDescription);
                hasCommentOne = !TextUtils.isEmpty(viewModelCommentOne);
                // read viewModel.isHideLine() ? View.INVISIBLE : View.VISIBLE
                lineVisibility = (viewModelIsHideLine) ? (View.INVISIBLE) : (View.VISIBLE);
                hasIssueTag = !TextUtils.isEmpty(viewModelIssueTag);
            }
            // Slot 0 is registered on each of these passes, even with null, so the listener
            // follows the current model's isAttention and a previous model's field stops causing
            // rebinds.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.isAttention
                ObservableBoolean viewModelIsAttention = null;
                if (viewModel != null) {
                    viewModelIsAttention = viewModel.isAttention;
                }
                updateRegistration(0, viewModelIsAttention);
                // read viewModel.isAttention.get()
                boolean viewModelIsAttentionGet = false;
                if (viewModelIsAttention != null) {
                    viewModelIsAttentionGet = viewModelIsAttention.get();
                }
                // notAttention is true when isAttention is null or false. It picks white for the
                // line; otherwise gray_e1e1e1 is used. It also records 0x400 or 0x200.
                notAttention = !viewModelIsAttentionGet;
                if((dirtyFlags & 0x61L) != 0) {
                    if(notAttention) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if(notAttention) {
                    lineBackgroundColor = getColorFromResource(this.lineView, R.color.white);
                }
                else {
                    lineBackgroundColor = getColorFromResource(this.lineView, R.color.gray_e1e1e1);
                }
            }
            // The indicator text read here ends up as shareCountView's text.
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.mIndicator
                ObservableField<String> viewModelIndicator = null;
                if (viewModel != null) {
                    viewModelIndicator = viewModel.mIndicator;
                }
                updateRegistration(2, viewModelIndicator);
                // read viewModel.mIndicator.get()
                if (viewModelIndicator != null) {
                    viewModelIndicatorGet = viewModelIndicator.get();
                }
            }
            // A null isConcerned leaves the checked state false.
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.isConcerned
                ObservableBoolean viewModelIsConcerned = null;
                if (viewModel != null) {
                    viewModelIsConcerned = viewModel.isConcerned;
                }
                updateRegistration(3, viewModelIsConcerned);
                // read viewModel.isConcerned.get()
                if (viewModelIsConcerned != null) {
                    viewModelIsConcernedGet = viewModelIsConcerned.get();
                }
            }
        }
        boolean viewModelImageViewModelsSizeGreaterThan0 = false;
        boolean viewModelImageViewModelsSizeGreaterThan1 = false;
        // 0x1100 is present only when feedType is 1 (0x100) or 0 (0x1000), so the image list is
        // read and registered in slot 1 only for those two types.
        if((dirtyFlags & 0x1100L) != 0) {
            // read viewModel.mImageViewModels
            ListViewModel<BannerViewModel> viewModelImageViewModels = null;
            if (viewModel != null) {
                viewModelImageViewModels = viewModel.mImageViewModels;
            }
            updateRegistration(1, viewModelImageViewModels);
            // read viewModel.mImageViewModels.size()
            int viewModelImageViewModelsSize = 0;
            if (viewModelImageViewModels != null) {
                viewModelImageViewModelsSize = viewModelImageViewModels.size();
            }
            // Each size test is gated by its own feed-type bit. Example: feedType 0 with 2 images
            // gives size > 1 true, and with 1 image false. feedType 1 with 1 image gives size > 0
            // true.
            viewModelImageViewModelsSizeGreaterThan0 = (dirtyFlags & 0x100L) != 0 && viewModelImageViewModelsSize > 0;
            viewModelImageViewModelsSizeGreaterThan1 = (dirtyFlags & 0x1000L) != 0 && viewModelImageViewModelsSize > 1;
        }
        boolean showFeedTypeIcon = false;
        boolean showIndicator = false;
        // showFeedTypeIcon needs feedType 1 and at least one image; showIndicator needs feedType 0
        // and at least two images. Any other feed type leaves both false.
        if ((dirtyFlags & 0x62L) != 0) {
            showFeedTypeIcon = viewModelFeedTypeInt1 && viewModelImageViewModelsSizeGreaterThan0;
            showIndicator = viewModelFeedTypeInt0 && viewModelImageViewModelsSizeGreaterThan1;
        }

        // The same delegating listener, or null, goes to all ten clickable views, so the supplied
        // listener receives clicks from every one of them together with the clicked view.
        if ((dirtyFlags & 0x50L) != 0) {
            this.avatarView.setOnClickListener(clickListenerImpl);
            this.firstImageView.setOnClickListener(clickListenerImpl);
            this.secondImageView.setOnClickListener(clickListenerImpl);
            this.titleView.setOnClickListener(clickListenerImpl);
            this.contentEmojiView.setOnClickListener(clickListenerImpl);
            this.subContentEmojiView.setOnClickListener(clickListenerImpl);
            this.countView.setOnClickListener(clickListenerImpl);
            this.commentCountView.setOnClickListener(clickListenerImpl);
            this.nameView.setOnClickListener(clickListenerImpl);
            this.timeView.setOnClickListener(clickListenerImpl);
        }
        // Each text and visibility pair follows the getter, not the view name: titleView shows
        // getCommentCntStr, likeCountView shows getTitle, countView shows getDescription and
        // commentCountView shows getIssueTag. secondImageView loads getTagUrl and is also passed
        // the getTag drawable.
        if ((dirtyFlags & 0x60L) != 0) {
            PortraitWithFrameView.bindPortraitFrameUrl(this.avatarView, viewModelFrameUrl);
            PortraitWithFrameView.bindPortraitUrl(this.avatarView, viewModelAvatar);
            DataBindingAdapters.setVisible(this.userAndGoodsView, viewModelHasDesigner);
            XFBannerBindingAdapter.setDimensionRatio(this.contentLayout, viewModelDimensionRatio);
            DataBindingAdapters.loadImage(this.secondImageView, viewModelTagUrl, null, viewModelTag);
            this.lineView.setVisibility(lineVisibility);
            this.followButton.setTargetId(viewModelOpenId);
            TextViewBindingAdapter.setText(this.titleView, viewModelCommentCntStr);
            DataBindingAdapters.setVisible(this.titleView, hasCommentCntStr);
            TextViewBindingAdapter.setText(this.contentEmojiView, viewModelCommentOne);
            DataBindingAdapters.setVisible(this.contentEmojiView, hasCommentOne);
            TextViewBindingAdapter.setText(this.subContentEmojiView, viewModelCommentTwo);
            DataBindingAdapters.setVisible(this.subContentEmojiView, hasCommentTwo);
            TextViewBindingAdapter.setText(this.countView, viewModelDescription);
            DataBindingAdapters.setVisible(this.countView, hasDescription);
            TextViewBindingAdapter.setText(this.commentCountView, viewModelIssueTag);
            DataBindingAdapters.setVisible(this.commentCountView, hasIssueTag);
            TextViewBindingAdapter.setText(this.nameView, viewModelName);
            TextViewBindingAdapter.setText(this.timeView, viewModelTime);
            TextViewBindingAdapter.setText(this.likeCountView, viewModelTitle);
            DataBindingAdapters.setVisible(this.likeCountView, hasTitle);
        }
        // The header, follow button and divider are visible only while notAttention holds; the
        // line background is the color chosen above, wrapped as a drawable.
        if ((dirtyFlags & 0x61L) != 0) {
            DataBindingAdapters.setVisible(this.headerLayout, notAttention);
            ViewBindingAdapter.setBackground(this.lineView, Converters.convertColorToDrawable(lineBackgroundColor));
            DataBindingAdapters.setVisible(this.followButton, notAttention);
            DataBindingAdapters.setVisible(this.dividerView, notAttention);
        }
        // shareCountView follows imagesIndicator's visibility, while its text is set separately
        // under mask 0x64.
        if ((dirtyFlags & 0x62L) != 0) {
            DataBindingAdapters.setVisible(this.imagesIndicator, showIndicator);
            DataBindingAdapters.setVisible(this.feedTypeIconView, showFeedTypeIcon);
            DataBindingAdapters.setVisible(this.shareCountView, showIndicator);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.followButton, viewModelIsConcernedGet);
        }
        // Bit 0x40 is set only in invalidateAll, so this block runs again after every
        // invalidateAll call. setListeners passes null for the checked-change callback and
        // attaches only the inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {
            // one-time setup on a full rebind
            this.followButton.setIsUser(true);
            CompoundButtonBindingAdapter.setListeners(this.followButton, null, mCheckedChangeListener);
        }
        // Sets the text on indicator, view-model or full changes, after the visibility block above
        // has run.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.shareCountView, viewModelIndicatorGet);
        }
    }

    /**
     * Single listener installed on the clickable views across rebinds; executeBindings changes
     * only mDelegate.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener mDelegate;

        /**
         * Forwards the click with the clicked view unchanged to mDelegate.
         */
        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12895, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            mDelegate.onClick(view);
        }
        /**
         * Returns null for a null delegate, so callers install no listener rather than one whose
         * delegate is null.
         */
        public OnClickListenerImpl setClickListener(View.OnClickListener value) {
            this.mDelegate = value;
            return value == null ? null : this;
        }
    }
}
