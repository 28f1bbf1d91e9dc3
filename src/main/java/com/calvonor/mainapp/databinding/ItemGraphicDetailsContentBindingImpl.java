/*
 * Implements the graphic-details binding by recording changes as bits in one long mask and
 * applying them to the views in a single executeBindings pass. Setting the view model or the click
 * listener, a change to the view model's recommend flag or banner list, and a change in the
 * included comment binding each set their own bit and lead to a rebind. invalidateAll sets one bit
 * that stands for everything. executeBindings takes and clears the mask under the lock and reads
 * from the view model only the groups whose bits are set. It then pushes the values to the views
 * through binding adapters and finally flushes the included comment binding.
 */
package com.calvonor.mainapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.EmptyHideTextView;
import com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.app.view.associatedview.ContentAssociatedUserAndGoodsView;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsCommentViewModel;
import com.calvonor.content.handler.vm.content.ItemGraphicDetailsContentViewModel;
import com.calvonor.content.repository.bean.FolderInfoBean;
import com.calvonor.content.widget.ImagesIndicator;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.content.widget.textview.attext.AtTextView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

public class ItemGraphicDetailsContentBindingImpl extends ItemGraphicDetailsContentBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a non-null click listener and reused afterwards, so later
     * rebinds re-point it instead of allocating a new wrapper.
     */
    public OnClickListenerImpl clickListenerImpl;
    /**
     * Pending-change bits: 1 recommend flag, 2 included comment binding, 4 banner list, 8 click
     * listener, 16 view model, 32 everything (set by invalidateAll). Bits 64 and 128 are set only
     * inside executeBindings, to mark the folder section as hidden or shown. Outside the
     * constructor, the mask is read and written under synchronized (this).
     */
    public long mDirtyFlags;
    /**
     * The two containers only have their tags cleared, while mboundView12 also receives a value,
     * the recommend-flag visibility.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView12;
    @NonNull
    public final NestedScrollView mboundView1;

    static {
        // Describes 17 binding slots: the view in slot 1 contains an include of item_case_comment
        // whose binding goes into slot 13.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"item_case_comment"}, new int[]{13}, new int[]{R.layout.item_case_comment});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views that have ids but no binding expressions get slots 14 to 16, so the constructor
        // can pass them to the base class.
        sparseIntArray.put(R.id.tagFlowLayout, 14);
        sparseIntArray.put(R.id.tlTags, 15);
        sparseIntArray.put(R.id.line, 16);
    }

    @Override // com.calvonor.mainapp.databinding.ItemGraphicDetailsContentBinding
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 13199, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the bit is set, so a pass that sees bit 8 also reads the new
        // listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Uses id 2, the same id setVariable maps to the click listener, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // com.calvonor.mainapp.databinding.ItemGraphicDetailsContentBinding
    public void setViewModel(@Nullable ItemGraphicDetailsContentViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13200, new Class[]{ItemGraphicDetailsContentViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is part of masks 0x30, 0x31 and 0x34, so a new view model recomputes the
            // derived texts and flags, the recommend flag and the banner list.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ItemGraphicDetailsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 17-slot array described by sIncludes and
        // sViewsWithIds, which the other constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ItemGraphicDetailsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three cases in onFieldChange; each cast relies on
        // its slot index holding that view type in the layout.
        super(bindingComponent, root, 3, (ViewPager) bindings[2], (ItemCaseCommentBinding) bindings[13], (ContentAssociatedUserAndGoodsView) bindings[4], (ImagesIndicator) bindings[3], (View) bindings[16], (LinearLayout) bindings[5], (ShapeButton) bindings[10], (TagFlowLayout) bindings[14], (TagFlowLayout) bindings[15], (AtTextView) bindings[9], (EmptyHideTextView) bindings[11], (TextView) bindings[7], (TextView) bindings[6], (EmptyHideTextView) bindings[8]);
        this.mDirtyFlags = -1;
        ((ViewPager) bindings[2]).setTag(null);
        ((ContentAssociatedUserAndGoodsView) bindings[4]).setTag(null);
        ((ImagesIndicator) bindings[3]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.mboundView1 = nestedScrollView;
        // As with the other bound views, the tag that marked it for mapBindings is cleared once
        // the view is stored.
        nestedScrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[12];
        this.mboundView12 = linearLayout;
        linearLayout.setTag(null);
        ((ShapeButton) bindings[10]).setTag(null);
        ((AtTextView) bindings[9]).setTag(null);
        ((EmptyHideTextView) bindings[11]).setTag(null);
        ((TextView) bindings[7]).setTag(null);
        ((TextView) bindings[6]).setTag(null);
        ((EmptyHideTextView) bindings[8]).setTag(null);
        // Stores this binding on the root view so that a later bind on the same root finds it.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until a variable is set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13196, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Replaces rather than ORs the mask, because bit 32 alone satisfies every mask tested
            // in executeBindings.
            this.mDirtyFlags = 32;
        }
        // The included binding is invalidated too, so its views are refreshed when it is flushed
        // at the end of the pass.
        this.itemCaseComment.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13197, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        synchronized (this) {
            // Work is pending if any bit is set here or if the included binding has pending work
            // of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemCaseComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = new Object[2];
        objArr[0] = new Integer(variableId);
        objArr[1] = variable;
        boolean z = false;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13198, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Ids 2 and 1 match the ids the setters notify; any other id returns false to show that
        // the variable was not taken. A value of the wrong type for id 1 or 2 throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
            z = true;
        } else if (1 == variableId) {
            setViewModel((ItemGraphicDetailsContentViewModel) variable);
            z = true;
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13202, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Local field 0 is the recommend flag and 2 is the banner list, both registered in
        // executeBindings, and 1 is the included binding. A true result means a bit was marked,
        // and the base class then requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRecommendData((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItemCaseComment((ItemCaseCommentBinding) object, fieldId);
            case 2:
                return onChangeBannerList((ListViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 13201, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // The included binding gets the same owner, so LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemCaseComment.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeRecommendData(ObservableBoolean observableBoolean, int fieldId) {
        // Only fieldId 0, a change of the whole observable, is handled; other ids return false and
        // cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemCaseComment(ItemCaseCommentBinding itemCaseCommentBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // No mask in executeBindings tests bit 2. It only makes the mask non-zero, so
            // hasPendingBindings reports work and the pass that flushes the included binding runs.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeBannerList(ListViewModel<BannerViewModel> listViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13203, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // The mask is copied and cleared together under the lock, so a change arriving while the
        // views are being updated sets fresh bits and triggers another pass rather than being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        ItemGraphicDetailsContentViewModel viewModel = this.mViewModel;
        OnClickListenerImpl clickListenerValue;
        // 0x28 is bit 8 plus bit 32. With a null listener, clickListenerValue stays null, so the
        // three views below have their click handler cleared.
        if ((dirtyFlags & 0x28L) != 0 && clickListener != null) {
            OnClickListenerImpl listenerImpl = this.clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = listenerImpl;
            }
            clickListenerValue = listenerImpl.setClickListener(clickListener);
        } else {
            clickListenerValue = null;
        }
        String publishDate;
        String titleValue;
        String collectNumber;
        String dimensionRatio;
        String location;
        boolean hasDescription;
        boolean hasRecommendData;
        boolean hasLocation;
        boolean hasAssociated;
        ItemCaseDetailsCommentViewModel commentViewModel;
        boolean showFolderInfo;
        boolean showIndicator;
        // 0x35 is bits 1, 4, 16 and 32; if none of these is set, every derived value keeps the
        // empty default assigned in the else branch.
        if ((dirtyFlags & 0x35L) != 0) {
            long viewModelDirty = dirtyFlags & 0x30L;
            if (viewModelDirty != 0) {
                String description;
                // A null view model gives null strings and false flags, which hide the associated,
                // folder, location and description views.
                if (viewModel != null) {
                    publishDate = viewModel.mPublishDate;
                    titleValue = viewModel.mTitle;
                    hasAssociated = viewModel.hasAssociated();
                    commentViewModel = viewModel.getCommentViewModel();
                    showFolderInfo = viewModel.showFolderInfo();
                    description = viewModel.mDescription;
                    collectNumber = viewModel.getCollectNumberText();
                    dimensionRatio = viewModel.dimensionRatio;
                    location = viewModel.getLocation();
                } else {
                    description = null;
                    collectNumber = null;
                    publishDate = null;
                    titleValue = null;
                    dimensionRatio = null;
                    location = null;
                    hasAssociated = false;
                    commentViewModel = null;
                    showFolderInfo = false;
                }
                if (viewModelDirty != 0) {
                    // selects whether the folder title is read below
                    if (showFolderInfo) {
                        // Bit 128 is set only here, so the folder info is fetched below only in a
                        // pass where the view model says the folder section is shown.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // TextUtils.isEmpty treats null and "" alike, so a description or location of
                // either kind hides its view.
                hasDescription = !TextUtils.isEmpty(description);
                hasLocation = !TextUtils.isEmpty(location);
            } else {
                hasDescription = false;
                collectNumber = null;
                publishDate = null;
                titleValue = null;
                dimensionRatio = null;
                location = null;
                hasLocation = false;
                hasAssociated = false;
                commentViewModel = null;
                showFolderInfo = false;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean recommendData;
                if (viewModel != null) {
                    recommendData = viewModel.getHasRecommendData();
                } else {
                    recommendData = null;
                }
                // Registering under local field 0 replaces any observable held there before, so
                // after a view-model swap only the new flag's changes reach onChangeRecommendData;
                // passing null drops the registration.
                updateRegistration(0, recommendData);
                if (recommendData != null) {
                    hasRecommendData = recommendData.get();
                } else {
                    hasRecommendData = false;
                }
            } else {
                hasRecommendData = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ListViewModel<BannerViewModel> bannerViewModelList;
                if (viewModel != null) {
                    bannerViewModelList = viewModel.getBannerViewModelList();
                } else {
                    bannerViewModelList = null;
                }
                updateRegistration(2, bannerViewModelList);
                // The indicator is shown only for more than one banner: a null list counts as 0,
                // so 0 or 1 banners hide it and 3 banners show it.
                showIndicator = (bannerViewModelList != null ? bannerViewModelList.size() : 0) > 1;
            } else {
                showIndicator = false;
            }
        } else {
            showFolderInfo = false;
            hasAssociated = false;
            hasLocation = false;
            commentViewModel = null;
            hasDescription = false;
            collectNumber = null;
            publishDate = null;
            titleValue = null;
            dimensionRatio = null;
            location = null;
            showIndicator = false;
            hasRecommendData = false;
        }
        String folderTitle;
        // Because bit 128 gates this block, getFolderInfo is never called while the folder section
        // is hidden.
        if ((dirtyFlags & 0x80L) != 0) {
            FolderInfoBean folderInfo;
            if (viewModel != null) {
                folderInfo = viewModel.getFolderInfo();
            } else {
                folderInfo = null;
            }
            if (folderInfo != null) {
                folderTitle = folderInfo.getTitle();
            } else {
                folderTitle = null;
            }
        } else {
            folderTitle = null;
        }
        long viewModelFlags = dirtyFlags & 0x30L;
        if (viewModelFlags != 0) {
            // When the view model changed and the folder section is hidden, the title becomes ""
            // so the text view is cleared. In any other pass, folderTitle is reset and is not
            // applied.
            if (!showFolderInfo) {
                folderTitle = "";
            }
        } else {
            folderTitle = null;
        }
        if (viewModelFlags != 0) {
            // All view-model values are applied together; the comment view model goes to the
            // included binding, which renders it when it is flushed at the end.
            XFBannerBindingAdapter.setDimensionRatio(this.viewPager, dimensionRatio);
            this.itemCaseComment.setViewModel(commentViewModel);
            DataBindingAdapters.setVisible(this.associatedUserAndGoodsView, hasAssociated);
            DataBindingAdapters.setVisible(this.folderInfoLayout, showFolderInfo);
            TextViewBindingAdapter.setText(this.shapeButton, location);
            DataBindingAdapters.setVisible(this.shapeButton, hasLocation);
            DataBindingAdapters.setVisible(this.atTextView, hasDescription);
            TextViewBindingAdapter.setText(this.publishDateText, publishDate);
            TextViewBindingAdapter.setText(this.collectNumberText, collectNumber);
            TextViewBindingAdapter.setText(this.folderTitleText, folderTitle);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.itemCaseComment.setOnClickListener(clickListenerValue);
            this.folderInfoLayout.setOnClickListener(clickListenerValue);
            this.shapeButton.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Only the banner-list, view-model or full-refresh bits reach the indicator, so a list
            // change alone leaves the text views untouched.
            DataBindingAdapters.setVisible(this.imagesIndicator, showIndicator);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            DataBindingAdapters.setVisible(this.mboundView12, hasRecommendData);
        }
        // Runs the included binding's pending work in this same pass, including the view model set
        // on it above.
        ViewDataBinding.executeBindingsOn(this.itemCaseComment);
    }

    /**
     * Lets all three clickable views share one listener instance that is re-pointed at the current
     * click listener on each rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener clickListener;

        public OnClickListenerImpl setClickListener(View.OnClickListener value) {
            this.clickListener = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View arg0) {
            // A loaded patch may handle the click; otherwise the click is forwarded to the wrapped
            // listener.
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13204, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.clickListener.onClick(arg0);
        }
    }
}
