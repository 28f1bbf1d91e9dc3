/*
 * Holds the content item of a graphic-details list: banner images, title, text, topics, mentioned
 * users, location, tags, source folder, associated designers and goods, and comment state. Setters
 * and getters fill and expose these fields, while setCurrencyCommentBean pushes a comment count
 * into mCommentFunctionBean and forwards the same bean to the nested comment view model.
 * getMultiMediaOutputParamsBean reads the stored fields and builds a fresh
 * DynamicMultimediaOutputParamBean in edit status, so it gives a complete result only after the
 * fields are filled. equals and hashCode use the same set of fields, including the last output
 * bean built.
 */
package com.calvonor.content.handler.vm.content;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.calvonor.content.app.util.NumberUtils;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.content.app.view.associatedview.ContentAssociatedUserAndGoodsViewModel;
import com.calvonor.content.app.view.associatedview.ItemContentAssociatedGoodViewModel;
import com.calvonor.content.app.view.associatedview.ItemContentAssociatedUserViewModel;
import com.calvonor.content.livedata.SingleLiveDataBus;
import com.calvonor.content.repository.bean.CurrencyCommentBean;
import com.calvonor.content.repository.bean.FolderInfoBean;
import com.calvonor.content.repository.bean.TopicTagBean;
import com.calvonor.content.widget.textview.attext.AtUserBean;
import com.calvonor.content.widget.textview.attext.DataBindingSpan;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.handler.bean.GoodsBean;
import com.calvonor.multimediacore.handler.bean.TopicPublishingDataBean;
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLinksViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLocationViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTopicsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemGraphicDetailsContentViewModel extends XItemViewModel {

    /**
     * Content id, copied into the output bean built by getMultiMediaOutputParamsBean and compared
     * in equals.
     */
    public String mId;

    /**
     * 是否选中
     */
    public boolean mIsChoiced;

    /**
     * 图集标题
     */
    public String mTitle;

    /**
     * 图集内容
     */
    public String mDescription;

    /**
     * 发布日期
     */
    public String mPublishDate;

    /**
     * 话题
     */
    public List<TopicTagBean> mTopics;

    /**
     * banner
     */
    public ListViewModel<BannerViewModel> mBannerViewModelList;

    /**
     * 被@用户集合
     */
    public List<DataBindingSpan<String>> mAtUserList;

    /**
     * 定位
     */
    public String mLocation;

    /**
     * 经度
     */
    public String mLongitude;

    /**
     * 纬度
     */
    public String mLatitude;

    /**
     * 定位Id
     */
    public String mPoiId;

    /**
     * 标签
     */
    public List<String> mTag;

    /**
     * 第一个banner宽
     */
    public int mFirstBannerWidth;

    /**
     * 第一个banner高
     */
    public int mFirstBannerHeight;

    public String dimensionRatio;

    /**
     * 作品来源合辑
     */
    public FolderInfoBean mFolderInfo;
    /**
     * When true, showFolderInfo returns false even if mFolderInfo is set; like mFolderInfo, it
     * takes no part in equals or hashCode.
     */
    public boolean mIsFromCompilation;
    /**
     * 轮播图、标题、文案、话题、@、地点、标签
     */
    public DynamicMultimediaOutputParamBean mDynamicMultimediaOutputParamBean;

    /**
     * 商品、关联
     */
    public ContentAssociatedUserAndGoodsViewModel mAssociatedViewModel;

    /**
     * 评论
     */
    public ItemCaseDetailsCommentViewModel mCommentViewModel = new ItemCaseDetailsCommentViewModel();

    /**
     * 推荐数据展示
     */
    public ObservableBoolean hasRecommendData = new ObservableBoolean(false);
    /**
     * Created with the instance so setCurrencyCommentBean can write commentNum at once;
     * getCollectNumber reads the same commentNum back.
     */
    public CommentFunctionView.CommentFunctionBean mCommentFunctionBean = new CommentFunctionView.CommentFunctionBean();

    public String getPoiId() {
        return mPoiId;
    }

    public void setPoiId(String mPoiId) {
        this.mPoiId = mPoiId;
    }

    public void setTopics(List<TopicTagBean> mTopics) {
        this.mTopics = mTopics;
    }

    public void setLocation(String mLocation) {
        this.mLocation = mLocation;
    }

    public void setLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public void setLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setTag(List<String> mTag) {
        this.mTag = mTag;
    }

    public FolderInfoBean getFolderInfo() {
        return mFolderInfo;
    }

    public void setFolderInfo(FolderInfoBean mFolderInfo) {
        this.mFolderInfo = mFolderInfo;
    }

    /**
     * Folder info shows only when a source folder is set and the item was not opened from a
     * compilation; a folder present with mIsFromCompilation true gives false.
     */
    public boolean showFolderInfo() {
        return mFolderInfo != null && !mIsFromCompilation;
    }

    public List<String> getTag() {
        return mTag;
    }

    public List<TopicTagBean> getTopics() {
        return mTopics;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public List<DataBindingSpan<String>> getAtUserList() {
        return mAtUserList;
    }

    /**
     * One list is reused across calls: the first call creates it, and later calls clear and refill
     * it, so a list returned earlier by getAtUserList sees the new entries. A null argument makes
     * addAll throw NullPointerException, so pass an empty list to clear the mentions.
     */
    public void setAtUserList(List<AtUserBean> atUserBeanList) {
        if (mAtUserList == null) {
            mAtUserList = new ArrayList<>();
        }
        mAtUserList.clear();
        mAtUserList.addAll(atUserBeanList);
    }

    public ItemGraphicDetailsContentViewModel() {
        // The item type is fixed here at construction to GraphicDetailsViewModel's content type,
        // and no method in this class changes it afterwards.
        setItemType(GraphicDetailsViewModel.ITEM_TYPE_CONTENT);
    }

    /**
     * The banner list is created lazily on first request. getShareCover and
     * getMultiMediaOutputParamsBean read the field directly, so they treat it as empty until this
     * getter or a direct assignment has run.
     */
    public ListViewModel<BannerViewModel> getBannerViewModelList() {
        if (mBannerViewModelList == null) {
            mBannerViewModelList = new ListViewModel<>();
        }
        return mBannerViewModelList;
    }

    /**
     * A null bean is ignored and leaves both the count and the nested comment view model
     * unchanged; otherwise the comment count goes into commentNum before the bean is forwarded.
     */
    public void setCurrencyCommentBean(CurrencyCommentBean currencyCommentBean) {
        if (currencyCommentBean != null) {
            mCommentFunctionBean.commentNum.setValue(currencyCommentBean.getCommentCnt());
            mCommentViewModel.setCurrencyCommentBean(currencyCommentBean);
        }
    }

    /**
     * 获取评论数
     */
    public int getCollectNumber() {
        // Returns the comment count held in commentNum, not a collect count, and falls back to 0
        // when the bean, its holder or the held value is null.
        return mCommentFunctionBean != null && mCommentFunctionBean.commentNum != null && mCommentFunctionBean.commentNum.getValue() != null ? mCommentFunctionBean.commentNum.getValue() : 0;
    }

    public String getCollectNumberText() {
        // Formats the source folder's collect count; with no folder, the text is empty.
        if (mFolderInfo != null) {
            return NumberUtils.INSTANCE.formatCollectCountPlain(mFolderInfo.getCollectCnt());
        }
        return "";
    }

    public SingleLiveDataBus<CurrencyCommentBean> getCurrencyCommentBean() {
        return mCommentViewModel.getCurrencyCommentBean();
    }

    public ItemCaseDetailsCommentViewModel getCommentViewModel() {
        return mCommentViewModel;
    }

    public String getShareCover() {
        // The share cover is the first banner's image URL; an empty or never-created banner list
        // gives an empty string.
        if (CollectionUtils.isNotEmpty(mBannerViewModelList)) {
            return mBannerViewModelList.get(0).getImgUrl();
        }
        return "";
    }

    public boolean hasAssociated() {
        return CollectionUtils.isNotEmpty(mAssociatedViewModel);
    }

    public void setAssociatedViewModel(ContentAssociatedUserAndGoodsViewModel mAssociatedViewModel) {
        this.mAssociatedViewModel = mAssociatedViewModel;
    }

    public ContentAssociatedUserAndGoodsViewModel getAssociatedViewModel() {
        return mAssociatedViewModel;
    }

    public DynamicMultimediaOutputParamBean getMultiMediaOutputParamsBean() {
        // Every call builds a new output bean and stores it in the field, replacing any earlier
        // one. Because that field takes part in equals and hashCode, calling this can change how
        // the item compares.
        mDynamicMultimediaOutputParamBean = new DynamicMultimediaOutputParamBean();
        mDynamicMultimediaOutputParamBean.setId(mId);
        mDynamicMultimediaOutputParamBean.setStatus(DynamicMultimediaOutputParamBean.STATUS_CODE_EDIT);
        //轮播图
        if (CollectionUtils.isNotEmpty(mBannerViewModelList)) {
            // Each banner becomes one image entry whose URL fills two of the constructor's
            // arguments. The thumbnail size comes from the banner's image width and height.
            ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> imagesParamBeans = new ArrayList<>();
            for (BannerViewModel bannerViewModel : mBannerViewModelList) {
                DynamicMultimediaOutputParamBean.ImagesParamBean imagesParamBean = new DynamicMultimediaOutputParamBean.ImagesParamBean(mDynamicMultimediaOutputParamBean.getParentPath(), bannerViewModel.getImgUrl(), null, bannerViewModel.getImgUrl());
                imagesParamBean.setThumbnailW(bannerViewModel.getImgW());
                imagesParamBean.setThumbnailH(bannerViewModel.getImgH());
                imagesParamBeans.add(imagesParamBean);
            }
            mDynamicMultimediaOutputParamBean.setImagesParamBeans(imagesParamBeans);
        }

        //标题、正文
        mDynamicMultimediaOutputParamBean.setDynamicTitle(mTitle);
        mDynamicMultimediaOutputParamBean.setDynamiCcontent(mDescription);

        //@用户
        if (CollectionUtils.isNotEmpty(mAtUserList)) {
            // Only AtUserBean spans are copied and other DataBindingSpan entries are skipped. If
            // none remain, the output gets no mention list.
            List<AtUserBean> atUserBeans = new ArrayList<>();
            for (DataBindingSpan<String> userBindingSpan : mAtUserList) {
                if (userBindingSpan instanceof AtUserBean) {
                    atUserBeans.add((AtUserBean) userBindingSpan);
                }
            }
            if (CollectionUtils.isNotEmpty(atUserBeans)) {
                mDynamicMultimediaOutputParamBean.setAtUserBeans(atUserBeans);
            }
        }

        //添加话题（取第一个话题）
        if (CollectionUtils.isNotEmpty(mTopics)) {
            // Only the first topic is carried over: with topics [A, B], the output holds A's id
            // and title, and B is dropped.
            ItemSelectTopicsViewModel topicsViewModel = new ItemSelectTopicsViewModel();
            topicsViewModel.setMid(String.valueOf(mTopics.get(0).getId()));
            topicsViewModel.setContent(String.valueOf(mTopics.get(0).getTitle()));
            mDynamicMultimediaOutputParamBean.setDynamicTopic(topicsViewModel);
        }

        //添加标签
        if (CollectionUtils.isNotEmpty(mTag)) {
            // Each tag string becomes its own TopicPublishingDataBean with only the content set,
            // in the same order as mTag.
            ArrayList<TopicPublishingDataBean> topicPublishingDataBeans = new ArrayList<>();
            for (String s : mTag) {
                TopicPublishingDataBean topicPublishingDataBean = new TopicPublishingDataBean();
                topicPublishingDataBean.setContent(s);
                topicPublishingDataBeans.add(topicPublishingDataBean);
            }
            mDynamicMultimediaOutputParamBean.setDynamicTips(topicPublishingDataBeans);
        }

        if (mFolderInfo != null) {
            // The source folder is rebuilt as a compilation entry and marked selected, with its
            // id, owner open id, cover, cover size, description and title copied from the folder
            // info.
            ItemCompilationViewModel itemCompilationViewModel = new ItemCompilationViewModel();
            itemCompilationViewModel.setFolderId(mFolderInfo.getFolderId());
            itemCompilationViewModel.setUserOpenId(mFolderInfo.getOpenId());
            itemCompilationViewModel.setCoverH(mFolderInfo.getCoverH());
            itemCompilationViewModel.setCoverW(mFolderInfo.getCoverW());
            itemCompilationViewModel.getCompilationCover().set(mFolderInfo.getCover());
            itemCompilationViewModel.getCompilationDesc().set(mFolderInfo.getIntroduce());
            itemCompilationViewModel.getCompilationTitle().set(mFolderInfo.getTitle());
            itemCompilationViewModel.getSelected().set(true);

            mDynamicMultimediaOutputParamBean.setCompilationViewModel(itemCompilationViewModel);
        }

        //商品、关联（多个设计师时以最后一个为准）
        if (CollectionUtils.isNotEmpty(mAssociatedViewModel)) {
            ArrayList<GoodsBean> goodsBeans = new ArrayList<>();
            // Each designer entry overwrites the single dynamic link, so the last one wins, while
            // goods accumulate. For example, [designer A, good G1, designer B] yields link B and
            // goods [G1]. Entries of any other type are ignored.
            for (XItemViewModel associatedViewModel : mAssociatedViewModel) {
                if (associatedViewModel instanceof ItemContentAssociatedUserViewModel) {
                    ItemContentAssociatedUserViewModel userViewModel = (ItemContentAssociatedUserViewModel) associatedViewModel;
                    ItemSelectLinksViewModel selectLinksViewModel = new ItemSelectLinksViewModel();
                    selectLinksViewModel.setOpenId(userViewModel.getDesignerId());
                    selectLinksViewModel.setUserName(userViewModel.getDesignerName());
                    selectLinksViewModel.setImgUrl(userViewModel.getDesignerAvatar());
                    selectLinksViewModel.setUserType(userViewModel.getDesignerRoleType());
                    selectLinksViewModel.setAppointmentsNumber(userViewModel.getBookingCnt());
                    selectLinksViewModel.setFansNumber(userViewModel.getFansCnt());
                    mDynamicMultimediaOutputParamBean.setDynamicLink(selectLinksViewModel);
                } else if (associatedViewModel instanceof ItemContentAssociatedGoodViewModel) {
                    ItemContentAssociatedGoodViewModel goodViewModel = (ItemContentAssociatedGoodViewModel) associatedViewModel;
                    GoodsBean goodsBean = new GoodsBean();
                    goodsBean.setGoodUrl(goodViewModel.getGoodsShareUrl());
                    goodsBean.setGoodCategories(goodViewModel.getCategoryId());
                    goodsBeans.add(goodsBean);
                }
            }
            // The goods list is set only when at least one good was found, so a designer-only
            // association leaves it unset.
            if (CollectionUtils.isNotEmpty(goodsBeans)) {
                mDynamicMultimediaOutputParamBean.setGoodList(goodsBeans);
            }
        }

        //添加地点
        if (!TextUtils.isEmpty(mLocation)) {
            // A location is exported only when its name is non-empty; the poi id, latitude and
            // longitude are copied as they are, even when null or empty.
            ItemSelectLocationViewModel selectLocationViewModel = new ItemSelectLocationViewModel();
            selectLocationViewModel.setPoiId(mPoiId);
            selectLocationViewModel.setLocationName(mLocation);
            selectLocationViewModel.setLat(mLatitude);
            selectLocationViewModel.setLon(mLongitude);
            mDynamicMultimediaOutputParamBean.setLocationViewModel(selectLocationViewModel);
        }

        //添加图片
        mDynamicMultimediaOutputParamBean.setType("image");

        // The "image" type and this flag are set unconditionally after the optional sections, so
        // every output bean carries them.
        mDynamicMultimediaOutputParamBean.setFromTopicDetails(false);

        return mDynamicMultimediaOutputParamBean;
    }

    public void setHasRecommendData(boolean hasRecommendData) {
        // Updates the existing observable instead of replacing it, so bindings holding this
        // ObservableBoolean see the change.
        this.hasRecommendData.set(hasRecommendData);
    }

    public ObservableBoolean getHasRecommendData() {
        return hasRecommendData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never counts as equal, and
        // the superclass's equals must also pass.
        if (o == null || ItemGraphicDetailsContentViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ItemGraphicDetailsContentViewModel viewModel = (ItemGraphicDetailsContentViewModel) o;
        // Items are equal only when every listed field matches. dimensionRatio, mFolderInfo and
        // mIsFromCompilation are not compared, so items that differ only in these count as equal.
        return !(mIsChoiced != viewModel.mIsChoiced || mFirstBannerWidth != viewModel.mFirstBannerWidth || mFirstBannerHeight != viewModel.mFirstBannerHeight || !Objects.equals(mId, viewModel.mId) || !Objects.equals(mTitle, viewModel.mTitle) || !Objects.equals(mDescription, viewModel.mDescription) || !Objects.equals(mPublishDate, viewModel.mPublishDate) || !Objects.equals(mTopics, viewModel.mTopics) || !Objects.equals(mBannerViewModelList, viewModel.mBannerViewModelList) || !Objects.equals(mAtUserList, viewModel.mAtUserList) || !Objects.equals(mLocation, viewModel.mLocation) || !Objects.equals(mLongitude, viewModel.mLongitude) || !Objects.equals(mLatitude, viewModel.mLatitude) || !Objects.equals(mPoiId, viewModel.mPoiId) || !Objects.equals(mTag, viewModel.mTag) || !Objects.equals(mAssociatedViewModel, viewModel.mAssociatedViewModel) || !Objects.equals(mCommentViewModel, viewModel.mCommentViewModel) || !Objects.equals(hasRecommendData, viewModel.hasRecommendData) || !Objects.equals(mCommentFunctionBean, viewModel.mCommentFunctionBean) || !Objects.equals(mDynamicMultimediaOutputParamBean, viewModel.mDynamicMultimediaOutputParamBean));
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal items get equal hash codes.
        return Objects.hash(super.hashCode(), mId, mIsChoiced, mTitle, mDescription, mPublishDate, mTopics, mBannerViewModelList, mAtUserList, mLocation, mLongitude, mLatitude, mPoiId, mTag, mFirstBannerWidth, mFirstBannerHeight, mAssociatedViewModel, mCommentViewModel, hasRecommendData, mCommentFunctionBean, mDynamicMultimediaOutputParamBean);
    }
}
