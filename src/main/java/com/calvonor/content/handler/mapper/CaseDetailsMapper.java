/*
 * Builds the view model for a case detail screen from one case record, then appends comment and
 * recommendation rows to it. bindCaseDetails resets the screen model and adds rows in a fixed
 * order: description, per-space image and product rows, tags, and finally the designer row. Along
 * the way it also fills the comment bar bean and the full-screen picture preview, with its share
 * data, on the screen model. The designer row is built first because the description row keeps a
 * reference to it. After binding, callers append rows with createCommentViewModel and
 * addRecommendItems, and the two generic mapper overrides return null.
 */
package com.calvonor.content.handler.mapper;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.DateUtil;
import com.mmall.jz.xf.utils.StringUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.handler.vm.content.CaseDetailsViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsCommentViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsDescribeViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsSpaceImageViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsSpaceProductViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseTagsViewModel;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.handler.vm.picture.PicturePreviewModel;
import com.calvonor.content.repository.bean.CaseInfoBean;
import com.calvonor.content.repository.bean.ContentShareBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.bean.home.HomeRecommendBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CaseDetailsMapper extends ModelMapper {
    /**
     * Fills each recommendation row in addRecommendItems; the constructor creates it, so it is
     * non-null from construction onward.
     */
    public HomeRecommendFlowMapper homeRecommendFlowMapper;

    public CaseDetailsMapper() {
        homeRecommendFlowMapper = new HomeRecommendFlowMapper();
    }

    @Override
    public IViewModel mapper(IViewModel itemViewModel, Object o) {
        // The generic entry points produce nothing; case detail rows are built only through the
        // named methods below.
        return null;
    }

    @Override
    public IViewModel mapper(Object o, int position) {
        return null;
    }

    /**
     * A null record returns at once and leaves the screen model exactly as it was, including rows
     * from an earlier bind.
     */
    public void bindCaseDetails(CaseDetailsViewModel caseDetailsViewModel, CaseInfoBean caseInfoBean) {
        if (caseInfoBean == null) {
            return;
        }

        // Resets the screen model before any row is added, so a repeated bind starts from the
        // cleared state.
        caseDetailsViewModel.clear();
        caseDetailsViewModel.mCaseImageUrl.set(caseInfoBean.getCaseImgUrl());
        caseDetailsViewModel.mCaseImgId = caseInfoBean.getCaseImgId();
        caseDetailsViewModel.mHouseType = caseInfoBean.getHouse();
        caseDetailsViewModel.mAuthorId = String.valueOf(caseInfoBean.getDesignerId());
        caseDetailsViewModel.mAuthorName = String.valueOf(caseInfoBean.getRealName());
        caseDetailsViewModel.mTitle = caseInfoBean.getTitle();
        // The designer row is created here because the description row needs a reference to it,
        // but it is added to the list last so it follows the tags.
        ItemCaseDetailsDesignerViewModel designerViewModel = createDesignerViewModel(caseInfoBean);
        caseDetailsViewModel.setDesignerViewModel(designerViewModel);
        ItemCaseDetailsDescribeViewModel descriptionViewModel = createDescribeViewModel(caseInfoBean, designerViewModel);
        caseDetailsViewModel.add(descriptionViewModel, false);
        buildCommentFunctionBean(caseDetailsViewModel, caseInfoBean);
        buildPicturePreview(caseDetailsViewModel, caseInfoBean);
        buildTags(caseDetailsViewModel, caseInfoBean);
        caseDetailsViewModel.add(designerViewModel, false);
    }

    /**
     * Labels arrive as one colon-separated string, e.g. "modern:loft" gives the tags ["modern",
     * "loft"]; split drops trailing empty parts ("a:b:" gives two tags) but keeps a leading one
     * (":a" gives "" and "a"). The result is wrapped in an ArrayList because Arrays.asList returns
     * a fixed-size list. An empty or null label string adds no tag row.
     */
    private void buildTags(CaseDetailsViewModel caseDetailsViewModel, CaseInfoBean caseInfoBean) {
        if (!TextUtils.isEmpty(caseInfoBean.getLabels())) {
            ItemCaseTagsViewModel tagsViewModel = new ItemCaseTagsViewModel();
            tagsViewModel.setItemType(CaseDetailsViewModel.ITEM_TYPE_TAGS);
            tagsViewModel.setTags(new ArrayList<>(Arrays.asList(caseInfoBean.getLabels().split(":"))));
            caseDetailsViewModel.add(tagsViewModel);
        }
    }

    /**
     * Appends the comment row and returns it so the caller can fill it. The case id is read from
     * the screen model when this is called, and bindCaseDetails does not set mCaseId, so the
     * caller must set it beforehand.
     */
    public ItemCaseDetailsCommentViewModel createCommentViewModel(CaseDetailsViewModel caseDetailsViewModel) {
        ItemCaseDetailsCommentViewModel itemCaseDetailsCommentViewModel = new ItemCaseDetailsCommentViewModel();
        itemCaseDetailsCommentViewModel.setItemType(CaseDetailsViewModel.ITEM_TYPE_COMMENT);
        caseDetailsViewModel.add(itemCaseDetailsCommentViewModel, false);
        itemCaseDetailsCommentViewModel.mCaseId = caseDetailsViewModel.mCaseId;
        return itemCaseDetailsCommentViewModel;
    }

    /**
     * A null or empty page calls setHasMore(false) and adds nothing, which ends paging. On the
     * first page a heading row is inserted before the items.
     */
    public void addRecommendItems(CaseDetailsViewModel caseDetailsViewModel,List<HomeRecommendBean> list,boolean isFirstPage) {
        if (CollectionUtils.isEmpty(list)){
            caseDetailsViewModel.setHasMore(false);
            return;
        }

        if (isFirstPage){
            // An empty anonymous XItemViewModel works as the heading row; only its item type marks
            // it.
            XItemViewModel separatorViewModel = new XItemViewModel() {
            };
            separatorViewModel.setItemType(CaseDetailsViewModel.ITEM_TYPE_RECOMMEND_TITLE);
            caseDetailsViewModel.add(separatorViewModel,false);
        }

        for (HomeRecommendBean homeRecommendBean : list) {
            // 转化实体为viewModel
            ItemRecommendViewModel recommendViewModel = new ItemRecommendViewModel();
            // 转化实体，配置viewModel
            homeRecommendFlowMapper.fillItemRecommendViewModel(recommendViewModel, homeRecommendBean);
            // Each record goes to homeRecommendFlowMapper, and the add flag is true only for pages
            // after the first.
            caseDetailsViewModel.add(recommendViewModel, !isFirstPage);
        }
    }

    /**
     * The preview model is created once and reused on later binds, and its image list is cleared
     * and rebuilt each time. The cover image is always preview entry 0, followed by every space
     * image in the same order as the space image rows. For example, two spaces with 3 and 2 images
     * give 5 image rows and 6 preview entries.
     */
    private void buildPicturePreview(CaseDetailsViewModel caseDetailsViewModel, CaseInfoBean caseInfoBean) {
        if (caseDetailsViewModel.mPicturePreviewModel == null) {
            caseDetailsViewModel.mPicturePreviewModel = new PicturePreviewModel();
        }
        if (caseInfoBean.getCaseImgVo() != null) {
            List<ItemImageViewModel> imageViewModels = caseDetailsViewModel.mPicturePreviewModel.getImageViewModels();
            imageViewModels.clear();
            imageViewModels.add(new ItemImageViewModel(caseInfoBean.getCaseImgUrl()));
            for (CaseInfoBean.CaseImgVoBean vo : caseInfoBean.getCaseImgVo()) {
                // index restarts for each space, so showObjectName is true only on the first image
                // of each space, where the space name is shown as a header.
                int index = 0;
                if (CollectionUtils.isNotEmpty(vo.getImageUrls())) {
                    for (CaseInfoBean.CaseImgVoBean.ImageUrlsBean bean : vo.getImageUrls()) {
                        ItemCaseDetailsSpaceImageViewModel spaceImageViewModel = new ItemCaseDetailsSpaceImageViewModel();
                        spaceImageViewModel.setItemType(CaseDetailsViewModel.ITEM_TYPE_SPACE_IMAGE);
                        spaceImageViewModel.typeId = vo.getTypeId();
                        spaceImageViewModel.objectName = vo.getObjectName();
                        spaceImageViewModel.caseId = bean.getCaseId();
                        spaceImageViewModel.imageId = bean.getImageId();
                        spaceImageViewModel.imageUrl = bean.getImageUrl();
                        spaceImageViewModel.imageWidth = bean.getImageWidth();
                        spaceImageViewModel.imageHeight = bean.getImageHeight();
                        spaceImageViewModel.imageDesc = bean.getImageDesc();
                        spaceImageViewModel.showObjectName = index == 0;
                        index++;
                        caseDetailsViewModel.add(spaceImageViewModel, false);
                        imageViewModels.add(new ItemImageViewModel(spaceImageViewModel.imageUrl ));
                    }
                }
                // A space's product row comes right after that space's image rows, and only when
                // the space has at least one product.
                if (vo.getProductVos() != null && vo.getProductVos().size() > 0){
                    ItemCaseDetailsSpaceProductViewModel spaceProductViewModel = new ItemCaseDetailsSpaceProductViewModel();
                    spaceProductViewModel.setItemType(CaseDetailsViewModel.ITEM_TYPE_SPACE_PRODUCT);
                    spaceProductViewModel.productVos = vo.getProductVos();
                    caseDetailsViewModel.add(spaceProductViewModel, false);
                }
            }
        }
        // Share data is set even when there are no space images, so the preview can share the case
        // with only its cover.
        ContentShareBean contentShareBean = new ContentShareBean();
        contentShareBean.shareType = 2;
        contentShareBean.shareId = String.valueOf(caseInfoBean.getCaseId());
        contentShareBean.contentAuthorName = caseInfoBean.getRealName();
        contentShareBean.title = caseInfoBean.getTitle();
        contentShareBean.imageUrl = caseInfoBean.getCaseImgUrl();
        contentShareBean.topicReplyCnt = caseInfoBean.getCommentCnt();
        caseDetailsViewModel.mPicturePreviewModel.setContentShareBean(contentShareBean);
    }

    /**
     * targetType "1" and the case id identify this case as the comment target. Flags equal to 1
     * become true and any other value false. The bean is stored on the screen model as well as
     * returned.
     */
    private CommentFunctionView.CommentFunctionBean buildCommentFunctionBean(CaseDetailsViewModel caseDetailsViewModel, CaseInfoBean caseInfoBean) {
        CommentFunctionView.CommentFunctionBean commentFunctionBean = new CommentFunctionView.CommentFunctionBean();
        commentFunctionBean.targetType = "1";
        commentFunctionBean.targetId = String.valueOf(caseInfoBean.getCaseId());
        commentFunctionBean.authorId = String.valueOf(caseInfoBean.getDesignerId());
        commentFunctionBean.commentNum.setValue(caseInfoBean.getCommentCnt());
        commentFunctionBean.collectNum = caseInfoBean.getCollectCnt();
        commentFunctionBean.praiseNum = caseInfoBean.getLaudCnt();
        commentFunctionBean.isCollected = caseInfoBean.getIsCollect() == 1;
        commentFunctionBean.isPraised = caseInfoBean.getIsLaud() == 1;
        caseDetailsViewModel.mCommentFunctionBean = commentFunctionBean;
        return commentFunctionBean;
    }

    /**
     * The description row takes its facts from the case record, and it displays "-" for cost,
     * area, house type or city when that field is empty.
     */
    private ItemCaseDetailsDescribeViewModel createDescribeViewModel(CaseInfoBean caseInfoBean, ItemCaseDetailsDesignerViewModel designerViewModel) {
        ItemCaseDetailsDescribeViewModel describeViewModel = new ItemCaseDetailsDescribeViewModel();
        describeViewModel.setItemType(CaseDetailsViewModel.ITEM_TYPE_DESCRIBE);
        describeViewModel.caseId = caseInfoBean.getCaseId();
        describeViewModel.caseImgUrl = caseInfoBean.getCaseImgUrl();
        if (!TextUtils.isEmpty(caseInfoBean.getDesignNote())){
            // The span covers the first four characters, so only the label is grey and the
            // trailing full-width colon and the note keep the default colour. INCLUSIVE_INCLUSIVE
            // lets text inserted at either edge take the colour too. With an empty note,
            // designNote is left unset.
            SpannableString ss = new SpannableString("设计说明："+caseInfoBean.getDesignNote());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            ss.setSpan(colorSpan, 0,4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            describeViewModel.designNote = ss;
        }
        // Cost and area are run through StringUtil.formatNumber with argument 1 and get a unit
        // suffix (万 for cost, 平米 for area).
        describeViewModel.cost = TextUtils.isEmpty(caseInfoBean.getCost())?"-":StringUtil.formatNumber(caseInfoBean.getCost(), 1) + "万";
        describeViewModel.area = TextUtils.isEmpty(caseInfoBean.getArea())?"-":StringUtil.formatNumber(caseInfoBean.getArea(), 1) + "平米";
        describeViewModel.houseType = TextUtils.isEmpty(caseInfoBean.getHouse())?"-":caseInfoBean.getHouse();
        describeViewModel.cityName = TextUtils.isEmpty(caseInfoBean.getCityName())?"-":caseInfoBean.getCityName();
        describeViewModel.cityCode = caseInfoBean.getCityCode();
        describeViewModel.style = caseInfoBean.getStyle();
        describeViewModel.setItemCaseDetailsDesignerViewModel(designerViewModel);

        return describeViewModel;
    }

    /**
     * Builds the designer row and the booking request bean that goes with it. The follow flag is
     * true only when isConcerned equals 1.
     */
    private ItemCaseDetailsDesignerViewModel createDesignerViewModel(CaseInfoBean caseInfoBean) {
        ItemCaseDetailsDesignerViewModel designerViewModel = new ItemCaseDetailsDesignerViewModel();
        designerViewModel.setItemType(CaseDetailsViewModel.ITEM_TYPE_DECLARATION);

        designerViewModel.designerOpenId = caseInfoBean.getOpenId();
        designerViewModel.designerId = String.valueOf(caseInfoBean.getDesignerId());
        // The creation date is shown with dots between year, month and day.
        designerViewModel.createDate = DateUtil.formatDate(caseInfoBean.getCreateDate(), "yyyy.MM.dd");
        designerViewModel.designerImgUrl = caseInfoBean.getDesignerImgUrl();
        designerViewModel.realName = caseInfoBean.getRealName();
        designerViewModel.mFollowed.set(caseInfoBean.getIsConcerned() == 1);
        designerViewModel.followerCnt = caseInfoBean.getFollowerCnt();

        UserInfoBean userInfoBean = LoginBlock.getUserInfo();
        if (userInfoBean != null) {
            // users with role type 1 or 2 cannot book
            designerViewModel.canBook.set(!(userInfoBean.getRelRoleType() == 1 || userInfoBean.getRelRoleType() == 2));
        } else {
            // With no logged-in user, booking stays enabled, and only logged-in users of role type
            // 1 or 2 are blocked.
            designerViewModel.canBook.set(true);
        }
        // The booking bean is created only when absent, and its fields are overwritten in either
        // case.
        if (designerViewModel.mDesignerBookingBean == null) {
            designerViewModel.mDesignerBookingBean = new DesignerBookingBean();
        }
        designerViewModel.mDesignerBookingBean.sourceFrom = "40007";
        designerViewModel.mDesignerBookingBean.pageFrom = "newapp-alxq-10001";
        designerViewModel.mDesignerBookingBean.userDemand = "2";
        // The case id is passed as fromTags, and the single designer is wrapped in a one-element
        // designerIds list.
        designerViewModel.mDesignerBookingBean.fromTags = String.valueOf(caseInfoBean.getCaseId());
        designerViewModel.mDesignerBookingBean.openId = caseInfoBean.getOpenId();
        ArrayList<String> designerIds = new ArrayList<>();
        designerIds.add(String.valueOf(caseInfoBean.getDesignerId()));
        designerViewModel.mDesignerBookingBean.designerIds = designerIds;
        return designerViewModel;
    }

    /**
     * Turns both null and "" into "", and returns any other string unchanged.
     */
    private String nullToEmpty(String str){
        return TextUtils.isEmpty(str) ? "" : str;
    }
}
