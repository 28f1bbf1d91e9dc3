/*
 * Holds the bindable state of one list item as public fields with plain accessors, plus a nested
 * user-operation view model and a nested list of compilation view models. The methods with logic
 * derive display values from the stored fields. width and height must therefore be set before
 * setDimensionRatio or getCoverHeight are used. Each of those methods first asks the Robust
 * PatchProxy whether a replacement is supported and, if it is, returns that result instead of
 * running its own body. equals and hashCode cover the same full set of fields on top of the base
 * class.
 */
package com.calvonor.content.handler.vm.mine;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.handler.vm.home.UserOperationViewModel;
import com.calvonor.content.widget.textview.attext.AtUserBean;
import com.calvonor.content.widget.textview.attext.DataBindingSpan;
import com.calvonor.mainapp.business.utils.ImageUtils;
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel;

import java.util.ArrayList;
import java.util.List;

public class ItemDynamicVM extends XItemViewModel {

    public static final int ITEM_DYNAMIC = 1;
    public static final int ITEM_DRAFT = 3;
    public static final int ITEM_COMPILATION = 4;

    /**
     * Static hook passed to every PatchProxy.proxy call in this class; each method with logic
     * checks the proxy before its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean isVideo;
    /**
     * Null until setRelUserList first runs; after that the same list instance is cleared and
     * refilled on each call.
     */
    public List<DataBindingSpan<String>> relUserList;

    public String mDynamicId;
    public int mFeedType;
    public String mCover;

    public String mDynamicCover;

    /**
     * Only computed by setDimensionRatio from width and height, and only read back by
     * getDimensionRatio, so it is not updated when width or height change later.
     */
    public String dimensionRatio;

    /**
     * Read by getCoverHeight and setDimensionRatio together with height; a 0 in either one makes
     * getCoverHeight use its fallback height.
     */
    public int width;

    public int height;

    public String videoId;

    public String videoUrl;

    public String mTitle;

    public boolean mShowTitle;

    public String mTopicInfo;

    public String mTopicId;

    public boolean isAct;

    public boolean mShowTopic;

    public String mPublishAvatar;

    public String mPublisher;

    public String mPublishDate;

    public String mPublishContent;

    public String draftsCount;

    public int position;

    /**
     * Created eagerly, so getUserOperationViewModel is non-null unless a caller sets null; equals
     * and hashCode delegate to this object's own equals and hashCode.
     */
    public UserOperationViewModel mUserOperationViewModel = new UserOperationViewModel();

    public ListViewModel<ItemCompilationViewModel> mCompilationsViewModels = new ListViewModel<>();

    /**
     * Configures the compilations list once, here; a replacement passed to
     * setCompilationsViewModels is not given this setting, because setHasEndInfo is not called
     * again.
     */
    public ItemDynamicVM() {
        mCompilationsViewModels.setHasEndInfo(false);
    }

    public int getFeedType() {
        return mFeedType;
    }

    public void setFeedType(int feedType) {
        this.mFeedType = feedType;
    }

    public String getCover() {
        return mCover;
    }

    public void setCover(String cover) {
        this.mCover = cover;
    }

    public String getDynamicCover() {
        return mDynamicCover;
    }

    public void setDynamicCover(String dynamicCover) {
        this.mDynamicCover = dynamicCover;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDynamicId() {
        return mDynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.mDynamicId = dynamicId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public boolean isShowTitle() {
        // If the patch proxy reports a supported replacement, its boolean result is returned and
        // the title check below is skipped.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7878, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // TextUtils.isEmpty treats null and zero-length alike, so the title counts as shown only
        // when getTitle returns at least one character.
        return !TextUtils.isEmpty(getTitle());
    }

    public String getTopicInfo() {
        return mTopicInfo;
    }

    public void setTopicInfo(String topicInfo) {
        this.mTopicInfo = topicInfo;
    }

    public String getTopicId() {
        return mTopicId;
    }

    public void setTopicId(String topicId) {
        this.mTopicId = topicId;
    }

    public boolean isAct() {
        return isAct;
    }

    public void setAct(boolean act) {
        isAct = act;
    }

    public boolean isShowTopic() {
        return mShowTopic;
    }

    public void setShowTopic(boolean showTopic) {
        this.mShowTopic = showTopic;
    }

    public String getPublishAvatar() {
        return mPublishAvatar;
    }

    public void setPublishAvatar(String publishAvatar) {
        this.mPublishAvatar = publishAvatar;
    }

    public String getPublisher() {
        return mPublisher;
    }

    public void setPublisher(String publisher) {
        this.mPublisher = publisher;
    }

    public String getPublishDate() {
        return mPublishDate;
    }

    public void setPublishDate(String publishDate) {
        this.mPublishDate = publishDate;
    }

    public String getPublishContent() {
        return mPublishContent;
    }

    public void setPublishContent(String publishContent) {
        this.mPublishContent = publishContent;
    }

    public String getDraftsCount() {
        return draftsCount;
    }

    public void setDraftsCount(String draftsCount) {
        this.draftsCount = draftsCount;
    }

    public UserOperationViewModel getUserOperationViewModel() {
        return mUserOperationViewModel;
    }

    public void setUserOperationViewModel(UserOperationViewModel userOperationViewModel) {
        this.mUserOperationViewModel = userOperationViewModel;
    }

    public ListViewModel<ItemCompilationViewModel> getCompilationsViewModels() {
        return mCompilationsViewModels;
    }

    public void setCompilationsViewModels(ListViewModel<ItemCompilationViewModel> compilationsViewModels) {
        this.mCompilationsViewModels = compilationsViewModels;
    }

    public String getDimensionRatio() {
        return dimensionRatio;
    }

    /**
     * Takes a flag and a type rather than a value, and computes dimensionRatio from the current
     * width and height. A true flag selects ImageUtils.getAspectRatioString and false selects
     * getAspectRatioLabel, and type is passed through unchanged. Call setWidth and setHeight
     * first, because both ImageUtils calls read those fields at the moment of the call.
     */
    public void setDimensionRatio(boolean isRatioString,int type) {
        // The boolean travels as a byte in the argument array while the Class array declares
        // Boolean.TYPE; when the proxy reports support, the field is left untouched by this body.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Byte(isRatioString ? (byte) 1 : (byte) 0), new Integer(type)}, this, changeQuickRedirect, false, 7876, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        if(isRatioString){
            this.dimensionRatio = ImageUtils.getAspectRatioString(width,height,type);
        }else{
            this.dimensionRatio = ImageUtils.getAspectRatioLabel(width,height,type);
        }

    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }


    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returns a pixel height for a cover drawn at screen width minus 32dp, scaled from the stored
     * width and height. Take a usable width of 984px as an example: 0x0 gives 984*3/4 = 738.
     * 1000x500 (ratio 0.5) gives 984*500/1000 = 492. 800x1000 (ratio 1.25, above 0.75) gives
     * 984*4/3 = 1312.
     */
    public int getCoverHeight(){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7877, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported)
            return ((Integer) patchProxyResult.result).intValue();
        // Copied to floats so that the ratio test below is not truncated by integer division: for
        // example, 900/1000 gives 0.9 rather than 0.
        float mWidth = width;
        float mHeight = height;
        // without a known size fall back to a 4:3 cover
        if (mWidth == 0||mHeight==0) {
            return (int) ((DeviceUtil.getScreenWidthPx() - DeviceUtil.dpToPx(32f)) * 3f / 4f);
        }
        // A ratio above 0.75 returns the fixed 4:3 height. Exactly 0.75 falls through to the
        // proportional formula, so 1000x750 gives 738 while 1000x760 gives 1312.
        if ((mHeight / mWidth) > 0.75){
            return (int) ((DeviceUtil.getScreenWidthPx() - DeviceUtil.dpToPx(32f)) * 4f / 3f);
        }
        // Reached only with non-zero sizes and a ratio of at most 0.75. The product is computed in
        // float before the int cast truncates it.
        return (int) ((DeviceUtil.getScreenWidthPx() - DeviceUtil.dpToPx(32f)) * height / width);
    }

    /**
     * Replaces the contents of relUserList with the elements of the given list, creating an
     * ArrayList on first use. Later calls reuse that same instance, so a list already obtained
     * from getRelUserList shows the new contents. The elements are copied in, so later changes to
     * the argument list itself are not reflected.
     */
    public void setRelUserList(List<AtUserBean> list) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 7875, new Class[]{List.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }

        if (relUserList == null) {
            relUserList = new ArrayList<>();
        }
        relUserList.clear();
        relUserList.addAll(list);
    }

    public List<DataBindingSpan<String>> getRelUserList() {
        return relUserList;
    }

    /**
     * Equal only for exactly the same class (subclasses never match), a true super.equals and
     * matching values in every field. Object fields are compared null-safely, so two nulls count
     * as equal, and the nested view models and lists use their own equals.
     */
    @Override
    public boolean equals(Object o) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7879, new Class[]{Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }

        if (this == o) return true;
        if (o == null || ItemDynamicVM.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ItemDynamicVM that = (ItemDynamicVM) o;

        if (mFeedType != that.mFeedType) return false;
        if (width != that.width) return false;
        if (height != that.height) return false;
        if (mShowTitle != that.mShowTitle) return false;
        if (isAct != that.isAct) return false;
        if (mShowTopic != that.mShowTopic) return false;
        if (isVideo != that.isVideo) return false;
        if (position != that.position) return false;
        if (mDynamicId != null ? !mDynamicId.equals(that.mDynamicId) : that.mDynamicId != null) return false;
        if (mCover != null ? !mCover.equals(that.mCover) : that.mCover != null) return false;
        if (mDynamicCover != null ? !mDynamicCover.equals(that.mDynamicCover) : that.mDynamicCover != null)
            return false;
        if (dimensionRatio != null ? !dimensionRatio.equals(that.dimensionRatio) : that.dimensionRatio != null)
            return false;
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) return false;
        if (mTopicInfo != null ? !mTopicInfo.equals(that.mTopicInfo) : that.mTopicInfo != null) return false;
        if (mTopicId != null ? !mTopicId.equals(that.mTopicId) : that.mTopicId != null) return false;
        if (videoUrl != null ? !videoUrl.equals(that.videoUrl) : that.videoUrl != null) return false;
        if (videoId != null ? !videoId.equals(that.videoId) : that.videoId != null) return false;
        if (mUserOperationViewModel != null ? !mUserOperationViewModel.equals(that.mUserOperationViewModel) : that.mUserOperationViewModel != null)
            return false;
        if (mPublishAvatar != null ? !mPublishAvatar.equals(that.mPublishAvatar) : that.mPublishAvatar != null)
            return false;
        if (mPublisher != null ? !mPublisher.equals(that.mPublisher) : that.mPublisher != null) return false;
        if (mPublishDate != null ? !mPublishDate.equals(that.mPublishDate) : that.mPublishDate != null) return false;
        if (mPublishContent != null ? !mPublishContent.equals(that.mPublishContent) : that.mPublishContent != null)
            return false;
        if (draftsCount != null ? !draftsCount.equals(that.draftsCount) : that.draftsCount != null) return false;
        if (relUserList != null ? !relUserList.equals(that.relUserList) : that.relUserList != null) return false;
        return mCompilationsViewModels != null ? mCompilationsViewModels.equals(that.mCompilationsViewModels) : that.mCompilationsViewModels == null;
    }

    /**
     * Folds super.hashCode with the same fields that equals compares, using the 31 multiplier,
     * with nulls contributing 0 and booleans 1 or 0, so equal instances get equal hashes. A field
     * added to one method must be added to the other. All of these fields are public and mutable,
     * so the hash changes whenever any of them changes.
     */
    @Override
    public int hashCode() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7880, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }

        int result = super.hashCode();
        result = 31 * result + (mDynamicId != null ? mDynamicId.hashCode() : 0);
        result = 31 * result + mFeedType;
        result = 31 * result + (mCover != null ? mCover.hashCode() : 0);
        result = 31 * result + (mDynamicCover != null ? mDynamicCover.hashCode() : 0);
        result = 31 * result + (dimensionRatio != null ? dimensionRatio.hashCode() : 0);
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mShowTitle ? 1 : 0);
        result = 31 * result + (mTopicInfo != null ? mTopicInfo.hashCode() : 0);
        result = 31 * result + (mTopicId != null ? mTopicId.hashCode() : 0);
        result = 31 * result + (isAct ? 1 : 0);
        result = 31 * result + (mShowTopic ? 1 : 0);
        result = 31 * result + (isVideo ? 1 : 0);
        result = 31 * result + (videoUrl != null ? videoUrl.hashCode() : 0);
        result = 31 * result + (videoId != null ? videoId.hashCode() : 0);
        result = 31 * result + (mUserOperationViewModel != null ? mUserOperationViewModel.hashCode() : 0);
        result = 31 * result + (mPublishAvatar != null ? mPublishAvatar.hashCode() : 0);
        result = 31 * result + (mPublisher != null ? mPublisher.hashCode() : 0);
        result = 31 * result + (mPublishDate != null ? mPublishDate.hashCode() : 0);
        result = 31 * result + (mPublishContent != null ? mPublishContent.hashCode() : 0);
        result = 31 * result + (draftsCount != null ? draftsCount.hashCode() : 0);
        result = 31 * result + (relUserList != null ? relUserList.hashCode() : 0);
        result = 31 * result + (mCompilationsViewModels != null ? mCompilationsViewModels.hashCode() : 0);
        result = 31 * result + position;
        return result;
    }
}
