/*
 * Concrete binding for view_user_header that copies values from a MineViewModel and its
 * BaseInfoViewModel into the header views and spreads one click listener over four of them.
 * setClickListener and setViewModel store the value, set a dirty bit (0x1 or 0x2), notify property
 * callbacks and request a rebind; invalidateAll sets 0x4. executeBindings takes and clears the
 * bits under the object's lock, then runs only the view updates those bits select: 0x6 for view
 * model data, 0x5 for listeners, 0x4 for the constant follow-button flag. No observable fields are
 * watched, so changes inside the view models appear only after a setter or invalidateAll call.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.app.view.PortraitWithFrameView;
import com.calvonor.content.handler.vm.mine.BaseInfoViewModel;
import com.calvonor.content.handler.vm.mine.MineViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

public class ViewUserHeaderBindingImpl extends ViewUserHeaderBinding  {

    /**
     * Robust hook shared by every PatchProxy.proxy call in this class; a supported result
     * short-circuits the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id instead of by binding tag, with their slots in the bindings array:
     * mineInfo 16, action 17, attractInfo 18.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mineInfo, 16);
        sViewsWithIds.put(R.id.action, 17);
        sViewsWithIds.put(R.id.attractInfo, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;

    public ViewUserHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots: 0 to 15 hold tagged views and 16 to 18 the id-mapped views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ViewUserHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that position, for example slot
        // 3 becomes briefText and slot 17 becomes action; a wrong index would throw
        // ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout) bindings[10]
            , (com.calvonor.content.app.view.FollowAuthorButton) bindings[4]
            , (com.calvonor.content.app.view.PortraitWithFrameView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared only on the tagged views; action, companyInfo and mineInfo came from
        // ids and are left untouched.
        this.briefText.setTag(null);
        this.companyInfoTags.setTag(null);
        this.imageBg.setTag(null);
        this.companyInfoTags1.setTag(null);
        this.followAuthorButton.setTag(null);
        this.imageView.setTag(null);
        this.imageview.setTag(null);
        this.imageview1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.nameText.setTag(null);
        this.rankImage.setTag(null);
        this.roleImage.setTag(null);
        this.textDetail.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules the executeBindings
        // pass that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13682, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces the initial all-ones mDirtyFlags; 0x4 alone still passes the 0x6, 0x5
                // and 0x4 checks in executeBindings, so a full pass runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit set by a setter
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13683, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        // Ids match those sent through notifyPropertyChanged: 2 for the click listener, 1 for the
        // view model; other ids return false and change nothing.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13684, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 alone matches 0x5 but not 0x6 or 0x4, so the next pass only reassigns the
            // click listeners. Example: 0x1 & 0x6 = 0, while 0x1 & 0x5 = 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.mine.MineViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13685, new Class[]{MineViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 check, so the next pass refreshes every view model
            // value but leaves the listeners and setIsUser alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so the result is always
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13686, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // viewModelLaudCnt is assigned in the view model block; it stays null when the view model
        // or its base info is null.
        long dirtyFlags = 0;
        String viewModelLaudCnt = null;
        // Taking and zeroing the flags in one locked step means a setter call during this pass
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock; the dirty bits decide which of these values reach the
        // views.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.calvonor.content.handler.vm.mine.MineViewModel viewModel = mViewModel;
        // Defaults for every value read below; with a null view model or base info they are what
        // the views receive: null text, false flags, relRoleType 0.
        BaseInfoViewModel viewModelBaseInfoViewModel = null;
        java.lang.String viewModelBaseInfoViewModelDimensionRatio = null;
        int viewModelBaseInfoViewModelRelRoleType = 0;
        boolean viewModelBaseInfoViewModelIsDesigner = false;
        float nameTextPaddingTop = 0.0f;
        java.lang.String baseInfoViewModelNickName = null;
        java.lang.String baseInfoViewModelRankUrl = null;
        java.lang.String baseInfoViewModelPortraitUrl = null;
        java.lang.String viewModelBaseInfoViewModelPortraitFrameUrl = null;
        Drawable imageview1SexDrawable = null;
        boolean viewModelBaseInfoViewModelIsMale = false;
        int viewModelSelfViewVISIBLEViewVISIBLEGONE = 0;
        Drawable roleImageAndroidDrawableIconDesignerLargeRoleImageAndroidDrawableIconCompanyLarge = null;
        java.lang.String viewModelBaseInfoViewModelFollowerCnt = null;
        java.lang.String viewModelBaseInfoViewModelBrief = null;
        java.lang.String viewModelBaseInfoViewModelCover = null;
        boolean viewModelBaseInfoViewModelIsShowDesign = false;
        boolean viewModelBaseInfoViewModelIsShowUserBadge = false;
        boolean viewModelBaseInfoViewModelIsShowCompanyTags = false;
        java.lang.String viewModelBaseInfoViewModelOpenId = null;
        boolean viewModelSelf = false;
        java.lang.String viewModelBaseInfoViewModelFollowCnt = null;
        boolean viewModelBaseInfoViewModelIsShowSex = false;
        boolean viewModelBaseInfoViewModelRankUrlNotEmpty = false;
        boolean viewModelBaseInfoViewModelIsConcerned = false;
        boolean viewModelBaseInfoViewModelBriefNotEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves viewModelBaseInfoViewModel null and self false, so the
                // base info reads below are skipped too.
                if (viewModel != null) {
                    // read viewModel.baseInfoViewModel
                    viewModelBaseInfoViewModel = viewModel.getBaseInfoViewModel();
                    // read viewModel.self
                    viewModelSelf = viewModel.isSelf();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    // self later selects GONE for followAuthorButton and imageview, VISIBLE
                    // otherwise, while briefText gets self itself through setVisible. Example:
                    // self true gives briefText setVisible(true) and the follow button GONE.
                    if(viewModelSelf) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

            // Each getter is called once per pass and cached in a local, so the view updates below
            // work from one snapshot.
            if (viewModelBaseInfoViewModel != null) {
                // read viewModel.baseInfoViewModel.dimensionRatio
                viewModelBaseInfoViewModelDimensionRatio = viewModelBaseInfoViewModel.getDimensionRatio();
                // read viewModel.baseInfoViewModel.showDesign
                viewModelBaseInfoViewModelIsShowDesign = viewModelBaseInfoViewModel.isShowDesign();
                // read viewModel.baseInfoViewModel.concerned
                viewModelBaseInfoViewModelIsConcerned = viewModelBaseInfoViewModel.getIsConcerned();
                // read viewModel.baseInfoViewModel.nickName
                baseInfoViewModelNickName = viewModelBaseInfoViewModel.getNickName();
                // read viewModel.baseInfoViewModel.rankUrl
                baseInfoViewModelRankUrl = viewModelBaseInfoViewModel.getRankUrl();
                // read viewModel.baseInfoViewModel.portraitUrl
                baseInfoViewModelPortraitUrl = viewModelBaseInfoViewModel.getPortraitUrl();
                // read viewModel.baseInfoViewModel.followCnt
                viewModelBaseInfoViewModelFollowCnt = viewModelBaseInfoViewModel.getFollowCnt();
                // read viewModel.baseInfoViewModel.relRoleType
                viewModelBaseInfoViewModelRelRoleType = viewModelBaseInfoViewModel.getRelRoleType();
                // read viewModel.baseInfoViewModel.cover
                viewModelBaseInfoViewModelCover = viewModelBaseInfoViewModel.getCover();
                // read viewModel.baseInfoViewModel.followerCnt
                viewModelBaseInfoViewModelFollowerCnt = viewModelBaseInfoViewModel.getFollowerCnt();
                // read viewModel.baseInfoViewModel.showUserBadge
                viewModelBaseInfoViewModelIsShowUserBadge = viewModelBaseInfoViewModel.isShowUserBadge();
                // read viewModel.baseInfoViewModel.brief
                viewModelBaseInfoViewModelBrief = viewModelBaseInfoViewModel.getBrief();
                // read viewModel.baseInfoViewModel.male
                viewModelBaseInfoViewModelIsMale = viewModelBaseInfoViewModel.isMale();
                // read viewModel.baseInfoViewModel.showCompanyTags
                viewModelBaseInfoViewModelIsShowCompanyTags = viewModelBaseInfoViewModel.isShowCompanyTags();
                // read viewModel.baseInfoViewModel.laudCnt
                viewModelLaudCnt = viewModelBaseInfoViewModel.getLaudCnt();
                // read viewModel.baseInfoViewModel.openId
                viewModelBaseInfoViewModelOpenId = viewModelBaseInfoViewModel.getOpenId();
                // read viewModel.baseInfoViewModel.showSex
                viewModelBaseInfoViewModelIsShowSex = viewModelBaseInfoViewModel.isShowSex();
                // read viewModel.baseInfoViewModel.portraitFrameUrl
                viewModelBaseInfoViewModelPortraitFrameUrl = viewModelBaseInfoViewModel.getPortraitFrameUrl();
            }

            if((dirtyFlags & 0x6L) != 0) {
                // showDesign picks nameText's top padding computed below: R.dimen.dimens_10dp when
                // true, R.dimen.dimens_2dp when false, turned into pixels by getDimension; it also
                // drives roleImage's visibility.
                if(viewModelBaseInfoViewModelIsShowDesign) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // male picks icon_male or icon_female for imageview1 below; a null base info
                // leaves male false, giving icon_female, while showSex drives whether imageview1
                // is shown.
                if(viewModelBaseInfoViewModelIsMale) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewModel.self ? GONE : VISIBLE
                viewModelSelfViewVISIBLEViewVISIBLEGONE = viewModelSelf ? android.view.View.GONE : android.view.View.VISIBLE;
                // read nameText.getResources().getDimension(showDesign ? R.dimen.dimens_10dp : R.dimen.dimens_2dp)
                nameTextPaddingTop = nameText.getResources().getDimension(viewModelBaseInfoViewModelIsShowDesign ? R.dimen.dimens_10dp : R.dimen.dimens_2dp);
            // read !TextUtils.isEmpty(viewModel.baseInfoViewModel.rankUrl)
            viewModelBaseInfoViewModelRankUrlNotEmpty = !TextUtils.isEmpty(baseInfoViewModelRankUrl);
            // read viewModel.baseInfoViewModel.relRoleType == 1
            viewModelBaseInfoViewModelIsDesigner = viewModelBaseInfoViewModelRelRoleType == 1;
            // read !TextUtils.isEmpty(viewModel.baseInfoViewModel.brief)
            viewModelBaseInfoViewModelBriefNotEmpty = !TextUtils.isEmpty(viewModelBaseInfoViewModelBrief);
            // read male ? @drawable/icon_male : @drawable/icon_female
            imageview1SexDrawable = ViewDataBinding.getDrawableFromResource(imageview1, viewModelBaseInfoViewModelIsMale ? R.drawable.icon_male : R.drawable.icon_female);

            if((dirtyFlags & 0x6L) != 0) {
                // isDesigner is relRoleType == 1, so 1 gives icon_designer_large and every other
                // value, including 0 from a null base info, gives icon_company_large.
                // TextUtils.isEmpty above treats null and "" alike, so either value for rankUrl or
                // brief sets its not-empty flag false.
                if(viewModelBaseInfoViewModelIsDesigner) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read relRoleType == 1 ? @drawable/icon_designer_large : @drawable/icon_company_large
                roleImageAndroidDrawableIconDesignerLargeRoleImageAndroidDrawableIconCompanyLarge = viewModelBaseInfoViewModelIsDesigner ? ViewDataBinding.getDrawableFromResource(roleImage, R.drawable.icon_designer_large) : ViewDataBinding.getDrawableFromResource(roleImage, R.drawable.icon_company_large);

        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All view model values are applied together whenever bit 0x2 or 0x4 is set, even if
            // only one value changed.
            DataBindingAdapters.setVisible(this.briefText, viewModelSelf);
            DataBindingAdapters.setVisible(this.companyInfoTags, viewModelBaseInfoViewModelIsShowUserBadge);
            // The bg_user drawable is passed for both drawable arguments of loadImage, with the
            // cover URL as source.
            DataBindingAdapters.loadImage(this.imageBg, viewModelBaseInfoViewModelCover, ViewDataBinding.getDrawableFromResource(imageBg, R.drawable.bg_user), ViewDataBinding.getDrawableFromResource(imageBg, R.drawable.bg_user));
            DataBindingAdapters.setVisible(this.companyInfoTags1, viewModelBaseInfoViewModelIsShowCompanyTags);
            // Checked state follows concerned, and setTargetId hands the button the profile's
            // openId.
            CompoundButtonBindingAdapter.setChecked(this.followAuthorButton, viewModelBaseInfoViewModelIsConcerned);
            this.followAuthorButton.setVisibility(viewModelSelfViewVISIBLEViewVISIBLEGONE);
            this.followAuthorButton.setTargetId(viewModelBaseInfoViewModelOpenId);
            // Frame and portrait URLs go to the same PortraitWithFrameView through its static
            // binding methods, frame first.
            PortraitWithFrameView.bindPortraitFrameUrl(imageView, viewModelBaseInfoViewModelPortraitFrameUrl);
            PortraitWithFrameView.bindPortraitUrl(imageView, baseInfoViewModelPortraitUrl);
            this.imageview.setVisibility(viewModelSelfViewVISIBLEViewVISIBLEGONE);
            ImageViewBindingAdapter.setImageDrawable(this.imageview1, imageview1SexDrawable);
            DataBindingAdapters.setVisible(this.imageview1, viewModelBaseInfoViewModelIsShowSex);
            // The three unnamed text views show followCnt, followerCnt and laudCnt in that order.
            TextViewBindingAdapter.setText(this.mboundView11, viewModelBaseInfoViewModelFollowCnt);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelBaseInfoViewModelFollowerCnt);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelLaudCnt);
            ViewBindingAdapter.setPaddingTop(this.nameText, nameTextPaddingTop);
            TextViewBindingAdapter.setText(this.nameText, baseInfoViewModelNickName);
            // rankImage's visibility follows whether rankUrl is non-empty; it is then sized by
            // dimensionRatio and loaded with ic_place_holder_normal for both drawables.
            DataBindingAdapters.setVisible(this.rankImage, viewModelBaseInfoViewModelRankUrlNotEmpty);
            XFBannerBindingAdapter.setDimensionRatio(this.rankImage, viewModelBaseInfoViewModelDimensionRatio);
            DataBindingAdapters.loadImage(this.rankImage, baseInfoViewModelRankUrl, ViewDataBinding.getDrawableFromResource(rankImage, R.drawable.ic_place_holder_normal), ViewDataBinding.getDrawableFromResource(rankImage, R.drawable.ic_place_holder_normal));
            ImageViewBindingAdapter.setImageDrawable(this.roleImage, roleImageAndroidDrawableIconDesignerLargeRoleImageAndroidDrawableIconCompanyLarge);
            DataBindingAdapters.setVisible(this.roleImage, viewModelBaseInfoViewModelIsShowDesign);
            TextViewBindingAdapter.setText(this.textDetail, viewModelBaseInfoViewModelBrief);
            DataBindingAdapters.setVisible(this.textDetail, viewModelBaseInfoViewModelBriefNotEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One listener serves briefText, followAuthorButton, the portrait and imageview, so it
            // has to tell them apart by the clicked View.
            this.briefText.setOnClickListener(clickListener);
            this.followAuthorButton.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
            this.imageview.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // setIsUser(true) depends on no variable, so it runs only on passes that include 0x4,
            // such as the one scheduled by the constructor's invalidateAll.
            this.followAuthorButton.setIsUser(true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
