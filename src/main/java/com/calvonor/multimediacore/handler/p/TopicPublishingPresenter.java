/*
 * Handles editing of an already published dynamic: it loads the dynamic's details into an edit
 * parameter bean and submits the edited content back to the server. editTopic branches on the
 * bean's type. Videos go straight to upDateDynamic, while images first pass through
 * upDateRedImage, which uploads any local files and writes the returned URLs and sizes into the
 * same bean before calling upDateDynamic. upDateDynamic copies the bean into an AddDynamicBean,
 * sends it as JSON, and on the accepted codes passes the bean to MultiMediaManager.storeDraft
 * through EditSucess. Each failure path ends in hideLoading.
 */
package com.calvonor.multimediacore.handler.p;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.AppConfig;
import com.mmall.jz.xf.utils.StringUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.multimediacore.MultiMediaManager;
import com.calvonor.multimediacore.handler.bean.AddDynamicBean;
import com.calvonor.multimediacore.handler.bean.DynamicDetailBean;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.handler.bean.ImageListBean;
import com.calvonor.multimediacore.handler.interaction.MultimediaContentInteraction;
import com.calvonor.multimediacore.handler.interaction.MultimediaUploadImgInteraction;
import com.calvonor.multimediacore.handler.mapper.TopicPublishingMapper;
import com.calvonor.multimediacore.handler.vm.TopicPublishingViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLocationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Bound to TopicPublishingViewModel, which supplies the feed id used for detail lookups.
 */
public class TopicPublishingPresenter extends Presenter<TopicPublishingViewModel> {
    /**
     * Shared by detail loading and edit submission, and obtained from Repository when the
     * presenter is constructed.
     */
    public MultimediaContentInteraction contentInteraction = Repository.get(MultimediaContentInteraction.class);

    /**
     * Used only by upDateRedImage to send local image files before the edit is submitted.
     */
    public MultimediaUploadImgInteraction mMultimediaUploadImgInteraction = Repository.get(MultimediaUploadImgInteraction.class);//图片上传

    /**
     * Copies a fetched DynamicDetailBean into the edit parameter bean.
     */
    public TopicPublishingMapper mTopicPublishMapper = new TopicPublishingMapper();

    /**
     * Precondition: mEditOutputParam and its type must be non-null, because equals is called on
     * the type. A type other than "video" or "image" submits nothing and only hides the loading
     * state.
     */
    public void editTopic(final Object tag, final DynamicMultimediaOutputParamBean mEditOutputParam) {
        if (mEditOutputParam.getType().equals("video")) {//视频上传
            // "1" marks a video feed in the request.
            upDateDynamic(tag,"1", mEditOutputParam);
        } else if (mEditOutputParam.getType().equals("image")) {//图片上传
            upDateRedImage(tag, mEditOutputParam);
        } else {
            hideLoading();
        }

    }
    /**
     * Fills mEditOutputParam from the server copy of the dynamic whose id comes from the view
     * model. A null bean returns at once without touching the loading state.
     */
    public void getDynamicDetails(final Object tag,final DynamicMultimediaOutputParamBean mEditOutputParam) {
        if(mEditOutputParam==null){
            return;
        }
        contentInteraction.getDynamicDetails(tag, getViewModel().getFeedId(), DynamicDetailBean.class, new DefaultCallback<DynamicDetailBean>(this) {
            @Override
            public void onBegin(Object tag) {

            }

            @Override
            public void onSuccess(DynamicDetailBean o) {
                super.onSuccess(o);
                if(o!=null){
                    // The mapper changes mEditOutputParam in place, so the caller's bean already
                    // holds the details when refreshUI runs.
                    mTopicPublishMapper.mapperDynamicDetails(mEditOutputParam,o);
                    refreshUI(tag);
                }else{
                    // A null detail response only hides loading, and the UI is not refreshed.
                    hideLoading();
                }
            }
        });
    }

    /**
     * Builds the edit request from mEditOutputParam. feedType "1" adds one video entry, "0" adds
     * the image list, and any other value adds neither. Optional parts such as topic, labels,
     * folder, related dynamic and location are sent only when present.
     */
    private void upDateDynamic(final Object tag,String feedType, final DynamicMultimediaOutputParamBean mEditOutputParam) {
        AddDynamicBean mAddDynamicBean = new AddDynamicBean();
        mAddDynamicBean.setId(mEditOutputParam.getId());//编辑动态id，编辑时上传
        // Whether a title is sent depends on isVideo, not on feedType.
        if(!mEditOutputParam.isVideo()){//视频没有标题
            mAddDynamicBean.setTitle(mEditOutputParam.getDynamicTitle());//标题
        }
        mAddDynamicBean.setDescription(mEditOutputParam.getDynamiCcontent());//内容
        mAddDynamicBean.setFeedType(feedType);//1.视频，0.图片
        // A null or empty signature is replaced by the current time in milliseconds as text, so
        // the request always carries one.
        if (TextUtils.isEmpty(mEditOutputParam.getSignature())) {//时间戳
            mAddDynamicBean.setSignature(String.valueOf(System.currentTimeMillis()));
        } else {
            mAddDynamicBean.setSignature(mEditOutputParam.getSignature());
        }
        if (mEditOutputParam.getDynamicTopic() != null) {
            mAddDynamicBean.setTopices(mEditOutputParam.getDynamicTopic().getMid());//话题
        }
        if (mEditOutputParam.getDynamicTips() != null && mEditOutputParam.getDynamicTips().size() > 0) {
            // Labels are joined with ":" and no trailing separator. For example, tips "A", "B" and
            // "C" give "A:B:C", and a single tip gives just "A".
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(mEditOutputParam.getDynamicTips().get(0).getContent());
            for (int i = 1; i < mEditOutputParam.getDynamicTips().size(); i++) {
                stringBuffer.append(":" + mEditOutputParam.getDynamicTips().get(i).getContent());
            }
            mAddDynamicBean.setLabels(stringBuffer.toString());//标签拼接 冒号分隔
        }
        if (mEditOutputParam.getCompilationViewModel() != null && mEditOutputParam.getCompilationViewModel().getFolderId() != null) {
            mAddDynamicBean.setFolderId(mEditOutputParam.getCompilationViewModel().getFolderId());
        }
        if (mEditOutputParam.getDynamicLink() != null) {
            mAddDynamicBean.setRelOpenId(mEditOutputParam.getDynamicLink().getOpenId());//关联动态id
        }
        // In this branch getVideoParamBean must be non-null.
        if ("1".equals(feedType)) {//上传视频
            AddDynamicBean.VideoListBean videoListBean =new AddDynamicBean.VideoListBean();
            // The thumbnail path and thumbnail size fill both the entry size and the dynamic image
            // size.
            videoListBean.setFileUrl(mEditOutputParam.getVideoParamBean().getThumbnailPath());//超链接
            videoListBean.setWidth(mEditOutputParam.getVideoParamBean().getThumbnailW());
            videoListBean.setHeight(mEditOutputParam.getVideoParamBean().getThumbnailH());
            videoListBean.setVideoId(mEditOutputParam.getVideoId());//视频id，编辑时需要传
            videoListBean.setDynamicImgW(mEditOutputParam.getVideoParamBean().getThumbnailW());
            videoListBean.setDynamicImgH(mEditOutputParam.getVideoParamBean().getThumbnailH());
            mAddDynamicBean.getVideoList().add(videoListBean);//视频
        } else if ("0".equals(feedType)) {//上传图片
            ArrayList<DynamicMultimediaOutputParamBean.ImagesParamBean> mImagesParamBeans = mEditOutputParam.getImagesParamBeans();
            // When this is reached from upDateRedImage, local paths and thumbnail sizes have
            // already been overwritten with the uploaded values.
            if (mImagesParamBeans != null && mImagesParamBeans.size() > 0) {
                for (int i = 0; i < mImagesParamBeans.size(); i++) {
                    AddDynamicBean.ImgListBean imgListBean = new AddDynamicBean.ImgListBean();
                    imgListBean.setFileUrl(mImagesParamBeans.get(i).getOutputPath());//超链接
                    imgListBean.setHeight(mImagesParamBeans.get(i).getThumbnailH());
                    imgListBean.setWidth(mImagesParamBeans.get(i).getThumbnailW());
                    mAddDynamicBean.getImgList().add(imgListBean);
                }
            }
        }
        //商品
        mAddDynamicBean.setGoodList(mEditOutputParam.getGoodList());
        //位置
        final ItemSelectLocationViewModel itemSelectLocationViewModel = mEditOutputParam.getLocationViewModel();
        // Location fields are sent together, and only when a location name exists. Coordinates
        // without a name are dropped.
        if (itemSelectLocationViewModel != null && !TextUtils.isEmpty(itemSelectLocationViewModel.getLocationName())) {
            mAddDynamicBean.setPlace(itemSelectLocationViewModel.getLocationName());
            mAddDynamicBean.setPlaceLongitude(itemSelectLocationViewModel.getLon());
            mAddDynamicBean.setPlaceLatitude(itemSelectLocationViewModel.getLat());
            mAddDynamicBean.setPlaceCityCode(itemSelectLocationViewModel.getCityCode());
            mAddDynamicBean.setPlacePoiId(itemSelectLocationViewModel.getPoiId());
        }
        mAddDynamicBean.setRelUsers(mEditOutputParam.getAtUserBeans());//@的用户

        //提交编辑后的动态
        contentInteraction.editOldDynamic(tag,mAddDynamicBean.toJson(), SimpleBean.class, new ICallback<SimpleBean>() {
            @Override
            public void onBegin(Object tag) {

            }

            @Override
            public void onSuccess(SimpleBean o) {
                if ("200".equals(o.getCode())) {//上传成功，删除草稿
                    refreshUI(new EditSucess().deleteDraft(mEditOutputParam));
                }
                // Runs whether or not the code was "200".
                hideLoading();
            }

            @Override
            public void onFailure(SimpleBean e) {
                if ("40008".equals(e.getCode())) { //删除草稿
                    refreshUI(new EditSucess().deleteDraft(mEditOutputParam));
                }
                hideLoading();
            }

            @Override
            public void onError(SimpleBean e) {
                hideLoading();
            }

            @Override
            public void onProgress(int progress, int netSpeed) {
            }
        });
    }

    /**
     * Uploads only images whose outputPath does not start with "http", then submits the edit with
     * feedType "0". If none qualify, it submits at once. pictureList stays index-aligned with
     * mImages and holds the same bean objects as mEditOutputParam, so updating it updates what
     * upDateDynamic reads.
     */
    private void upDateRedImage(final Object tag, final DynamicMultimediaOutputParamBean mEditOutputParam) {
        ArrayList<String> mImages = new ArrayList<>();
        final List<DynamicMultimediaOutputParamBean.ImagesParamBean> pictureList = new ArrayList<>();
        for (DynamicMultimediaOutputParamBean.ImagesParamBean mImagesParamBean : mEditOutputParam.getImagesParamBeans()) {
            if (!mImagesParamBean.getOutputPath().startsWith("http")) {
                mImages.add(mImagesParamBean.getOutputPath());
                pictureList.add(mImagesParamBean);
            }
        }
        if (mImages.size() > 0) {
            // The upload uses its own fixed tag. The caller's tag is kept for the later edit
            // request.
            mMultimediaUploadImgInteraction.uploadFiles("tag_upload_original", mImages, AppConfig.userAlias, ImageListBean.class, new ICallback<ImageListBean>() {
                @Override
                public void onBegin(Object tag) {
                }

                @Override
                public void onSuccess(ImageListBean imageListBean) {
                    // A missing or empty success list aborts the flow, and no edit is submitted.
                    if (imageListBean == null || imageListBean.getSuc() == null || imageListBean.getSuc().size() <= 0) {
                        hideLoading();
                        return;
                    }
                    List<ImageListBean.SucBean> mSucBeans = imageListBean.getSuc();
                    for (int i = 0; i < mSucBeans.size(); i++) {
                        //原文件名中 "_" 与 "." 之间为图片在待上传列表中的序号
                        String index = StringUtil.substringBetween(mSucBeans.get(i).getOriginalName(), "_", ".");
                        if (!TextUtils.isEmpty(index)) {
                            int num = Integer.parseInt(index);
                            pictureList.get(num).setOutputPath(mSucBeans.get(i).getFileUrl());
                            // The returned width and height are truncated to int.
                            pictureList.get(num).setThumbnailW((int)mSucBeans.get(i).getWidth());
                            pictureList.get(num).setThumbnailH((int)mSucBeans.get(i).getHeight());
                        }
                    }

                    // Submitted even when only some of the images appear in the success list.
                    upDateDynamic(tag, "0", mEditOutputParam);

                }

                @Override
                public void onFailure(SimpleBean e) {
                    // An upload failure or error ends the flow without submitting the edit.
                    hideLoading();
                }

                @Override
                public void onError(SimpleBean e) {
                    hideLoading();
                }

                @Override
                public void onProgress(int progress, int netSpeed) {

                }
            });
        } else {
            upDateDynamic(tag, "0", mEditOutputParam);
        }
    }


    /**
     * deleteDraft passes the bean to MultiMediaManager.storeDraft and returns the same object, so
     * its result can go straight to refreshUI.
     */
    public static class EditSucess{
        public EditSucess deleteDraft(DynamicMultimediaOutputParamBean mEditOutputParam){
            MultiMediaManager.getInstance().storeDraft(mEditOutputParam);
            return this;
        }
    }
}
