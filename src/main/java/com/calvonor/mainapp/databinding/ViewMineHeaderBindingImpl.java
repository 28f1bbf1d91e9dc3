/*
 * Keeps the header views of the view_mine_header layout in step with a click listener and a
 * MineViewModel. Each setter records a bit in mDirtyFlags and asks for a rebind, and
 * executeBindings later takes and clears those bits under the lock. It then pushes only the
 * affected groups to the views: the listener to eight clickable views, or the values read from the
 * view model's BaseInfoViewModel to texts, images, visibility and padding. A full rebind (bit 0x4)
 * refreshes both groups, and the constructor requests one so the first pass sets every view.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.app.view.PortraitWithFrameView;
import com.calvonor.content.handler.vm.mine.BaseInfoViewModel;
import com.calvonor.content.handler.vm.mine.MineViewModel;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter;

public class ViewMineHeaderBindingImpl extends ViewMineHeaderBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mineInfo, 19);
        sViewsWithIds.put(R.id.tags, 20);
        sViewsWithIds.put(R.id.guideline, 21);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView16;

    public ViewMineHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots, one per index used in the constructor below (0 through 21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ViewMineHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, since no observable fields of the view model are
        // tracked; onFieldChange matches this by always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.calvonor.content.widget.ShapeButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.calvonor.content.app.view.PortraitWithFrameView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the tag is free for other uses.
        this.titleView.setTag(null);
        this.briefLayout.setTag(null);
        this.userTags.setTag(null);
        this.backgroundImage.setTag(null);
        this.companyTags.setTag(null);
        this.followLayout.setTag(null);
        this.actionButton.setTag(null);
        this.portraitView.setTag(null);
        this.genderIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.nickNameView.setTag(null);
        this.statsLayout.setTag(null);
        this.bannerImage.setTag(null);
        this.redBeansView.setTag(null);
        this.roleIcon.setTag(null);
        this.briefView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings updates both the listener group
        // and the view model group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy reports the call as supported, the method returns at once and none of
        // the code below runs; the other methods here start with the same check.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13652, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Assigns rather than ORs, so any bits set earlier are replaced by the single
            // full-rebind bit, which covers both the 0x5 and 0x6 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13653, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Variable id 2 is the listener and id 1 the view model, the same ids passed to
        // notifyPropertyChanged in the setters; any other id returns false to tell the caller it
        // was not handled.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 13654, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the flag is set, so a pending executeBindings that sees bit
        // 0x1 also sees the new listener.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the listener property changed, then schedules
        // executeBindings rather than updating views now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13655, new Class[]{MineViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those left from a setter not yet executed, means views are
            // out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 执行Binding到子View
     */
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13656, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter running during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass uses one consistent listener and view
        // model.
        android.view.View.OnClickListener clickListener = this.clickListener;
        MineViewModel viewModel = this.viewModel;
        BaseInfoViewModel baseInfoViewModel = null;
        String dimensionRatio = null;
        String nickName = null;
        String rankUrl = null;
        String portraitUrl = null;
        String followCnt = null;
        String cover = null;
        String followerCnt = null;
        String brief = null;
        String redBeans = null;
        String laudCnt = null;
        String portraitFrameUrl = null;
        int relRoleType = 0;
        boolean showDesign = false;
        boolean showUserBadge = false;
        boolean male = false;
        boolean showCompanyTags = false;
        boolean showSex = false;
        float nickNamePaddingTop = 0f;
        int actionButtonVisibility = 0;
        boolean rankVisible = false;
        Drawable genderDrawable = null;
        Drawable roleDrawable = null;

        // Mask 0x6 is the view model bit or the full-rebind bit; a listener-only change (0x1)
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model or a null base info model, every value keeps its default:
            // null strings, false flags and role type 0.
            if (viewModel != null) {
                baseInfoViewModel = viewModel.getBaseInfoViewModel();
            }

            if (baseInfoViewModel != null) {
                dimensionRatio = baseInfoViewModel.getDimensionRatio();
                showDesign = baseInfoViewModel.isShowDesign();
                nickName = baseInfoViewModel.getNickName();
                rankUrl = baseInfoViewModel.getRankUrl();
                portraitUrl = baseInfoViewModel.getPortraitUrl();
                followCnt = baseInfoViewModel.getFollowCnt();
                relRoleType = baseInfoViewModel.getRelRoleType();
                cover = baseInfoViewModel.getCover();
                followerCnt = baseInfoViewModel.getFollowerCnt();
                showUserBadge = baseInfoViewModel.isShowUserBadge();
                brief = baseInfoViewModel.getBrief();
                male = baseInfoViewModel.isMale();
                showCompanyTags = baseInfoViewModel.isShowCompanyTags();
                redBeans = baseInfoViewModel.getRedBeans();
                laudCnt = baseInfoViewModel.getLaudCnt();
                showSex = baseInfoViewModel.isShowSex();
                portraitFrameUrl = baseInfoViewModel.getPortraitFrameUrl();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showDesign ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showUserBadge ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= male ? 0x100L : 0x80L;
            }

            // Designer display uses a 10dp top padding on the nickname, otherwise 2dp.
            nickNamePaddingTop = showDesign ? this.nickNameView.getResources().getDimension(R.dimen.dimens_10dp)
                    : this.nickNameView.getResources().getDimension(R.dimen.dimens_2dp);
            boolean rankUrlEmpty = TextUtils.isEmpty(rankUrl);
            // Only role type 1 counts as designer; for example role type 0 from a null model or
            // any other value selects the company icon at the role drawable step.
            boolean designer = relRoleType == 1;
            // the action button is hidden while the user badge is shown
            actionButtonVisibility = showUserBadge ? View.GONE : View.VISIBLE;
            // A false male flag, including the default from a null model, selects the female icon.
            genderDrawable = getDrawableFromResource(genderIcon, male ? R.drawable.icon_male : R.drawable.icon_female);

            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= designer ? 0x10L : 0x8L;
            }

            // An empty or null rank URL hides the banner; for example "" gives rankUrlEmpty true
            // and rankVisible false.
            rankVisible = !rankUrlEmpty;
            roleDrawable = getDrawableFromResource(roleIcon, designer ? R.drawable.icon_designer_large : R.drawable.icon_company_large);
        }

        // Mask 0x5 is the listener bit or the full-rebind bit; a null listener is set as-is on all
        // eight views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.briefLayout.setOnClickListener(clickListener);
            this.followLayout.setOnClickListener(clickListener);
            this.actionButton.setOnClickListener(clickListener);
            this.portraitView.setOnClickListener(clickListener);
            this.statsLayout.setOnClickListener(clickListener);
            this.redBeansView.setOnClickListener(clickListener);
            this.briefView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdapters.setVisible(this.userTags, showUserBadge);
            // The same bg_user drawable is passed as both the placeholder and the error image for
            // the cover.
            DataBindingAdapters.loadImage(this.backgroundImage, cover, getDrawableFromResource(backgroundImage, R.drawable.bg_user), getDrawableFromResource(backgroundImage, R.drawable.bg_user));
            DataBindingAdapters.setVisible(this.companyTags, showCompanyTags);
            // With a null view model, showUserBadge is false, so the action button ends up visible
            // while the user tags are hidden.
            this.actionButton.setVisibility(actionButtonVisibility);
            PortraitWithFrameView.bindPortraitFrameUrl(this.portraitView, portraitFrameUrl);
            PortraitWithFrameView.bindPortraitUrl(this.portraitView, portraitUrl);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderDrawable);
            DataBindingAdapters.setVisible(this.genderIcon, showSex);
            TextViewBindingAdapter.setText(this.mboundView12, followCnt);
            TextViewBindingAdapter.setText(this.mboundView14, followerCnt);
            TextViewBindingAdapter.setText(this.mboundView16, laudCnt);
            ViewBindingAdapter.setPaddingTop(this.nickNameView, nickNamePaddingTop);
            TextViewBindingAdapter.setText(this.nickNameView, nickName);
            DataBindingAdapters.setVisible(this.bannerImage, rankVisible);
            XFBannerBindingAdapter.setDimensionRatio(this.bannerImage, dimensionRatio);
            // The image is still requested when the banner is hidden; the rank URL is passed
            // unchanged with ic_place_holder_normal as both placeholder and error image.
            DataBindingAdapters.loadImage(this.bannerImage, rankUrl, getDrawableFromResource(bannerImage, R.drawable.ic_place_holder_normal), getDrawableFromResource(bannerImage, R.drawable.ic_place_holder_normal));
            TextViewBindingAdapter.setText(this.redBeansView, redBeans);
            ImageViewBindingAdapter.setImageDrawable(this.roleIcon, roleDrawable);
            DataBindingAdapters.setVisible(this.roleIcon, showDesign);
            TextViewBindingAdapter.setText(this.briefView, brief);
        }
    }
    // dirty flag: 0x1 clickListener, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
