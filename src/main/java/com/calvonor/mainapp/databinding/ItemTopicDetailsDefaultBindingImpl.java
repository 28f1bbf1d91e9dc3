/*
 * Binds one topic-detail list item's views to an ItemTopicDetailsDefaultViewModel and a click
 * listener through a dirty-bit scheme. Setters and observable callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the view model, and writes values only into the views whose bits are set.
 * Bits 0x1 and 0x2 track the followed and lastItem ObservableBooleans held in observer slots 0 and
 * 1, 0x4 the listener, 0x8 the view model, and 0x10 a full refresh. Each guarded method first
 * offers the call to PatchProxy and returns early, with the proxy's result, when it reports the
 * call supported.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.topic.ItemTopicDetailsDefaultViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

public class ItemTopicDetailsDefaultBindingImpl extends ItemTopicDetailsDefaultBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class, including those in
     * OnClickListenerImpl.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids that carry no binding expression to slots 12 and 13 of the 14-slot bindings
     * array, so mapBindings can place those views by id rather than by layout tag.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.rlImage, 12);
        viewsWithIds.put(R.id.bottomView, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View bottomView;
    @NonNull
    public final android.widget.ImageView videoIcon;
    /**
     * Created on first need in executeBindings and reused on later passes, so a rebind re-points
     * the same wrapper instead of allocating a new one.
     */
    public OnClickListenerImpl clickListenerImpl;

    /**
     * Starts with every bit set so the binding counts as pending from construction; the
     * constructor's invalidateAll then replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    public ItemTopicDetailsDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Collects the layout's views into a 14-element array, indices 0 to 13, which the other
        // constructor casts slot by slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    public ItemTopicDetailsDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for followed and slot 1 for lastItem,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
                , (com.calvonor.content.app.business.home.CustomUserOperationView) bindings[13]
                , (com.calvonor.content.app.view.associatedview.ContentAssociatedUserAndGoodsView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (com.calvonor.content.widget.RoundImageView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.calvonor.content.app.view.FollowButton) bindings[4]
                , (com.calvonor.content.widget.ExpandableTextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (com.mmall.jz.app.framework.widget.EmptyHideTextView) bindings[5]
        );
        // Views found through layout tags have those tags cleared once they are captured.
        this.associatedView.setTag(null);
        this.topImage.setTag(null);
        this.avatar.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomView = (android.view.View) bindings[11];
        this.bottomView.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[9];
        this.videoIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.followButton.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.emptyHideText.setTag(null);
        // Tags the root view with this binding, then invalidateAll makes the first executeBindings
        // pass write every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13561, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is part of every mask executeBindings tests (0x14,
            // 0x18, 0x19, 0x1a, 0x1b), so this alone makes every section run.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and change callbacks use, so a bit set on
            // another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13562, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Variable id 2 is the click listener and id 1 the view model; any other id returns false,
        // telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.topic.ItemTopicDetailsDefaultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13563, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the listener first so the executeBindings pass that requestRebind schedules reads
        // the new value; bit 0x4 selects only the listener wiring.
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Property id 2 matches the id setVariable maps to the click listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ItemTopicDetailsDefaultViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13564, new Class[]{ItemTopicDetailsDefaultViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x8 makes the next pass re-read every view-model value, including both observables,
        // since 0x8 is in masks 0x18, 0x19 and 0x1a.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        Class cls = Integer.TYPE;
        clsArr[0] = cls;
        clsArr[1] = Object.class;
        clsArr[2] = cls;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 13565, clsArr, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the observer slot given to updateRegistration: 0 holds followed and 1
        // holds lastItem. A true result reports that a bit was set and a rebind is needed; other
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeFollowed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLastItem((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFollowed(androidx.databinding.ObservableBoolean Followed, int fieldId) {
        // Only fieldId 0, the id an ObservableBoolean reports when its whole value changes, marks
        // followed dirty; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeLastItem(androidx.databinding.ObservableBoolean LastItem, int fieldId) {
        // Same rule as onChangeFollowed, but sets bit 0x2 so only the bottomView visibility is
        // recomputed.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13566, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copies and clears the flags in one locked step, so a change arriving while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        ItemTopicDetailsDefaultViewModel viewModel = this.mViewModel;
        OnClickListenerImpl clickListenerValue = null;
        // Example: dirtyFlags 0x4 with a non-null listener wraps it here and only the listener
        // block below runs. With a null listener clickListenerValue stays null, and the five views
        // get a null click listener.
        if ((dirtyFlags & 0x14L) != 0 && clickListener != null) {
            OnClickListenerImpl listenerImpl = this.clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = listenerImpl;
            }
            clickListenerValue = listenerImpl.setValue(clickListener);
        }
        String viewModelSingleImageUrl = null;
        boolean viewModelShowTag = false;
        String viewModelTitle = null;
        SpannableString viewModelDescription = null;
        int intViewModelRemoteWidth = 0;
        String viewModelTagImageUrl = null;
        String viewModelDimensionRatio = null;
        boolean viewModelHasAssociated = false;
        int viewModelRelRoleType = 0;
        String viewModelOpenId = null;
        boolean viewModelVideo = false;
        boolean viewModelSingleImage = false;
        boolean viewModelYourself = false;
        String viewModelAvatar = null;
        String viewModelNickName = null;
        boolean notSingleImage = false;
        boolean notYourself = false;
        boolean descriptionNotEmpty = false;
        Drawable badgeDrawable = null;
        ObservableBoolean viewModelFollowed = null;
        boolean followed = false;
        ObservableBoolean viewModelLastItem = null;
        boolean notLastItem = false;

        // 0x1b covers the followed, lastItem, view-model and full-refresh bits; a change of the
        // listener alone (0x4) skips all view-model reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.singleImageUrl
                    viewModelSingleImageUrl = viewModel.getSingleImageUrl();
                    // read viewModel.showTag
                    viewModelShowTag = viewModel.isShowTag();
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                    // read viewModel.getRemoteWidth()
                    intViewModelRemoteWidth = viewModel.getRemoteWidth();
                    // read viewModel.tagImageUrl
                    viewModelTagImageUrl = viewModel.tagImageUrl;
                    // read viewModel.getDimensionRatio()
                    viewModelDimensionRatio = viewModel.getDimensionRatio();
                    // read viewModel.hasAssociated()
                    viewModelHasAssociated = viewModel.hasAssociated();
                    // read viewModel.relRoleType
                    viewModelRelRoleType = viewModel.relRoleType;
                    // read viewModel.openId
                    viewModelOpenId = viewModel.openId;
                    // read viewModel.isVideo()
                    viewModelVideo = viewModel.isVideo();
                    // read viewModel.isSingleImage()
                    viewModelSingleImage = viewModel.isSingleImage();
                    // read viewModel.isYourself()
                    viewModelYourself = viewModel.isYourself();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                // With a null view model every value keeps its default: the empty description
                // hides contentText, singleImage false shows recyclerView, yourself false shows
                // followButton, and relRoleType 0 picks the company badge.
                boolean viewModelDescriptionEmpty = TextUtils.isEmpty(viewModelDescription);
                // relRoleType 1 gets the designer badge, anything else the company badge
                boolean designer = viewModelRelRoleType == 1;
                notSingleImage = !viewModelSingleImage;
                notYourself = !viewModelYourself;
                if ((dirtyFlags & 0x18L) != 0) {
                    if (designer) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                descriptionNotEmpty = !viewModelDescriptionEmpty;
                // The chosen badge drawable is later used as both placeholder and error image when
                // badgeImage loads tagImageUrl.
                if (designer) {
                    badgeDrawable = getDrawableFromResource(badgeImage, R.drawable.icon_designer_normal);
                } else {
                    badgeDrawable = getDrawableFromResource(badgeImage, R.drawable.icon_company_normal);
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.followed
                    viewModelFollowed = viewModel.mFollowed;
                }
                // Re-registers observer slot 0 on the current followed observable, so replacing
                // the view model moves the subscription and a null value unregisters it.
                updateRegistration(0, viewModelFollowed);
                if (viewModelFollowed != null) {
                    // read viewModel.followed.get()
                    followed = viewModelFollowed.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastItem
                    viewModelLastItem = viewModel.isLastItem();
                }
                // Slot 1 follows the lastItem observable the same way; with no observable,
                // lastItem stays false and bottomView stays visible.
                updateRegistration(1, viewModelLastItem);
                boolean lastItem = false;
                if (viewModelLastItem != null) {
                    // read viewModel.lastItem.get()
                    lastItem = viewModelLastItem.get();
                }
                notLastItem = !lastItem;
            }
        }
        // Writes every plain view-model value together; the followed and lastItem views are
        // handled in their own blocks so an observable change does not reload images or text.
        if ((dirtyFlags & 0x18L) != 0) {
            DataBindingAdapters.setVisible(this.associatedView, viewModelHasAssociated);
            // topImage loads the view model's avatar URL with default_header as both placeholder
            // and error image.
            DataBindingAdapters.loadImage(this.topImage, viewModelAvatar, getDrawableFromResource(topImage, R.drawable.default_header), getDrawableFromResource(topImage, R.drawable.default_header));
            DataBindingAdapters.setVisible(this.avatar, viewModelSingleImage);
            XFBannerBindingAdapter.setDimensionRatio(this.avatar, viewModelDimensionRatio);
            // avatar shows singleImageUrl at dimensionRatio, with remoteWidth passed along and
            // ic_place_holder_normal as both placeholder and error image.
            com.calvonor.mainapp.bindingadapter.DataBindingAdapters.setLimitRectImageUrl(this.avatar, viewModelSingleImageUrl, getDrawableFromResource(avatar, R.drawable.ic_place_holder_normal), getDrawableFromResource(avatar, R.drawable.ic_place_holder_normal), intViewModelRemoteWidth);
            DataBindingAdapters.setVisible(this.badgeImage, viewModelShowTag);
            DataBindingAdapters.loadImage(this.badgeImage, viewModelTagImageUrl, badgeDrawable, badgeDrawable);
            DataBindingAdapters.setVisible(this.videoIcon, viewModelVideo);
            DataBindingAdapters.setVisible(this.recyclerView, notSingleImage);
            DataBindingAdapters.setVisible(this.followButton, notYourself);
            // followButton is shown only when the item is not the viewer's own, and receives
            // openId as its target.
            this.followButton.setTargetId(viewModelOpenId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelDescription);
            DataBindingAdapters.setVisible(this.contentText, descriptionNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHideText, viewModelTitle);

        }
        // Runs on a listener change or a full refresh and attaches the same wrapper, or null, to
        // all five clickable views.
        if ((dirtyFlags & 0x14L) != 0) {
            this.topImage.setOnClickListener(clickListenerValue);
            this.avatar.setOnClickListener(clickListenerValue);
            this.badgeImage.setOnClickListener(clickListenerValue);
            this.contentText.setOnClickListener(clickListenerValue);
            this.titleText.setOnClickListener(clickListenerValue);
        }
        // bottomView is hidden on the last item of the list and shown otherwise.
        if ((dirtyFlags & 0x1aL) != 0) {
            DataBindingAdapters.setVisible(this.bottomView, notLastItem);
        }
        // Only the followed bit, a view-model change or a full refresh updates the follow button's
        // checked state.
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.followButton, followed);
        }

    }

    /**
     * Forwards clicks to the listener held in value, letting executeBindings swap that listener
     * without replacing the object attached to the views.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener so the caller clears the views' listeners rather
            // than attaching a wrapper with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13567, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // value was non-null when executeBindings attached this wrapper to the views.
            value.onClick(view);
        }
    }
}
