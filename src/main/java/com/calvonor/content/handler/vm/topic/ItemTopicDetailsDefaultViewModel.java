/*
 * Holds one feed entry on a topic details page: author fields, follow and praise state, text with
 * @-mention spans, images, a single image with its size, and an associated view model. Layout
 * helpers derive from these fields: isSingleImage treats one image or a video feed as single,
 * getRemoteWidth caps the single image width at the screen width, and isShowTag and isYourself
 * read the author fields. setAtUsers replaces the mention list as a whole, and equals and hashCode
 * compare the data fields. Most non-trivial methods first defer to a Robust patch when one is
 * installed.
 */
package com.calvonor.content.handler.vm.topic;

import android.text.SpannableString;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.view.associatedview.ContentAssociatedUserAndGoodsViewModel;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.handler.vm.home.UserOperationViewModel;
import com.calvonor.content.handler.vm.picture.PicturePreviewModel;
import com.calvonor.content.widget.textview.attext.AtUserBean;
import com.calvonor.content.widget.textview.attext.DataBindingSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemTopicDetailsDefaultViewModel extends XItemViewModel {

    public String openId;

    public String nickName;

    public String avatar;

    public String tagImageUrl;

    /**
     * Values 1 and 2 each make isShowTag true even when there is no tag image.
     */
    public int relRoleType;

    /**
     * Observable, so setting it updates bound views without rebuilding the item.
     */
    public ObservableBoolean mFollowed = new ObservableBoolean(false);

    public String feedId;

    /**
     * A value of 1 marks a video, which isSingleImage also counts as single.
     */
    public int feedType;

    public String title;

    public SpannableString description;

    public ObservableBoolean mPraised = new ObservableBoolean(false);

    /**
     * May be null; isSingleImage checks for emptiness before it reads the size.
     */
    public ListViewModel<ItemImageViewModel> mImageViewModels;

    public UserOperationViewModel mUserOperationViewModel;

    public PicturePreviewModel mPicturePreviewModel;

    public String mSingleImageUrl;

    /**
     * A value of zero or less counts as unknown, and getRemoteWidth then falls back to the screen
     * width.
     */
    public int mSingleImageWidth;

    public int mSingleImageHeight;

    public String dimensionRatio;

    public ContentAssociatedUserAndGoodsViewModel mAssociatedViewModel;

    //@ 字段
    public List<DataBindingSpan<String>> atUsers = new ArrayList<>();

    /**
     * 是否为单图文类型
     */
    public boolean isSingleImage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7960, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // For example, one image gives true, while zero or three images give false unless feedType
        // is 1.
        boolean singleImage = !CollectionUtils.isEmpty(mImageViewModels) && mImageViewModels.size() == 1;
        return singleImage || isVideo();
    }

    /**
     * 是否为视频类型
     */
    public boolean isVideo() {
        return feedType == 1;
    }

    public boolean isShowTag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7961, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // A non-empty tag image URL is enough by itself; otherwise only role types 1 and 2 show
        // the tag.
        return !TextUtils.isEmpty(tagImageUrl) || relRoleType == 1 || relRoleType == 2;
    }

    public boolean isYourself() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7962, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // TextUtils.equals treats two nulls as equal, so a null openId matches a null logged-in
        // id.
        return TextUtils.equals(openId, LoginBlock.getOpenId());
    }

    public int getRemoteWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7963, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // For example, on a 1080 px screen an image width of 1500 gives 1080, a width of 720 gives
        // 720, and a width of 0 gives 1080.
        int screenWidth = (int) DeviceUtil.getScreenWidthPx();
        return mSingleImageWidth > 0 ? Math.min(mSingleImageWidth, screenWidth) : screenWidth;
    }

    public void clearSingleImage() {
        // Sets an empty string rather than null, so getSingleImageUrl does not return null right
        // after this call.
        mSingleImageUrl = "";
    }

    public boolean hasAssociated() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7964, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // The result comes from CollectionUtils.isNotEmpty applied to the associated view model
        // itself.
        return CollectionUtils.isNotEmpty(mAssociatedViewModel);
    }

    public String getSingleImageUrl() {
        return mSingleImageUrl;
    }

    public void setSingleImage(String singleImageUrl) {
        this.mSingleImageUrl = singleImageUrl;
    }

    public void setmSingleImageWidth(int singleImageWidth) {
        this.mSingleImageWidth = singleImageWidth;
    }

    public int getmSingleImageWidth() {
        return mSingleImageWidth;
    }

    public int getmSingleImageHeight() {
        return mSingleImageHeight;
    }

    public void setmSingleImageHeight(int singleImageHeight) {
        this.mSingleImageHeight = singleImageHeight;
    }

    public String getDimensionRatio() {
        return dimensionRatio;
    }

    public void setDimensionRatio(String dimensionRatio) {
        this.dimensionRatio = dimensionRatio;
    }

    public void setAtUsers(List<AtUserBean> atUsers) {
        if (PatchProxy.proxy(new Object[]{atUsers}, this, changeQuickRedirect, false, 7959, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first makes each call replace the mentions, and a null or empty argument leaves
        // the list empty.
        this.atUsers.clear();
        if (CollectionUtils.isNotEmpty(atUsers)) {
            // The beans themselves are added, not copies, so later changes to them show through
            // this list.
            this.atUsers.addAll(atUsers);
        }
    }

    public ContentAssociatedUserAndGoodsViewModel getAssociatedViewModel() {
        return mAssociatedViewModel;
    }

    public void setAssociatedViewModel(ContentAssociatedUserAndGoodsViewModel associatedViewModel) {
        mAssociatedViewModel = associatedViewModel;
    }

    // <editor-fold defaultstate="collapsed" desc="Generated">
    @Override
    public boolean equals(Object o) {
        // A registered patch supplies the result and skips the field comparison below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7965, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if(this == o) return true;
        // The class must match exactly, so a subclass never compares equal.
        if(o == null || ItemTopicDetailsDefaultViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ItemTopicDetailsDefaultViewModel that = (ItemTopicDetailsDefaultViewModel) o;
        // Compares every data field except atUsers, so two items that differ only in their
        // mentions are equal.
        return relRoleType == that.relRoleType &&
            feedType == that.feedType &&
            mSingleImageWidth == that.mSingleImageWidth &&
            mSingleImageHeight == that.mSingleImageHeight &&
            Objects.equals(openId, that.openId) &&
            Objects.equals(nickName, that.nickName) &&
            Objects.equals(avatar, that.avatar) &&
            Objects.equals(tagImageUrl, that.tagImageUrl) &&
            Objects.equals(mFollowed, that.mFollowed) &&
            Objects.equals(feedId, that.feedId) &&
            Objects.equals(title, that.title) &&
            Objects.equals(description, that.description) &&
            Objects.equals(mPraised, that.mPraised) &&
            Objects.equals(mImageViewModels, that.mImageViewModels) &&
            Objects.equals(mPicturePreviewModel, that.mPicturePreviewModel) &&
            Objects.equals(mSingleImageUrl, that.mSingleImageUrl) &&
            Objects.equals(dimensionRatio, that.dimensionRatio) &&
            Objects.equals(mAssociatedViewModel, that.mAssociatedViewModel) &&
            Objects.equals(mUserOperationViewModel, that.mUserOperationViewModel);
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7966, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // Hashes the inherited hash plus the same fields that equals compares, so equal items hash
        // alike.
        return Objects.hash(super.hashCode(), openId, nickName, avatar, tagImageUrl, relRoleType, mFollowed, feedId, feedType, title, description, mPraised, mImageViewModels, mPicturePreviewModel, mSingleImageUrl, mSingleImageWidth, mSingleImageHeight, dimensionRatio, mAssociatedViewModel, mUserOperationViewModel);
    }
    // </editor-fold>

    public static ChangeQuickRedirect changeQuickRedirect;
}
