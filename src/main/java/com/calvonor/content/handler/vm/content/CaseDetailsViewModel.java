/*
 * Holds the data behind a case detail screen. This covers the case and author fields filled from a
 * DetailParamsBean, the image preview model, the comment function bean, the designer item and the
 * follow flag. Screen requests go out as integer codes through mRequestEvent.
 */
package com.calvonor.content.handler.vm.content;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.handler.vm.picture.PicturePreviewModel;
import com.calvonor.content.repository.bean.DetailParamsBean;

/**
 * @desc：图纸详情viewModel
 */
public class CaseDetailsViewModel extends ListViewModel<XItemViewModel> {
    /**
     * The values run from 10000 to 70000 in steps of 10000, while ITEM_TYPE_RECOMMEND below is 8.
     * All eight item types are distinct.
     */
    public static final int ITEM_TYPE_DESCRIBE = 10000;
    public static final int ITEM_TYPE_SPACE_IMAGE = 20000;
    public static final int ITEM_TYPE_SPACE_PRODUCT = 30000;
    public static final int ITEM_TYPE_DECLARATION = 40000;
    public static final int ITEM_TYPE_TAGS = 50000;
    public static final int ITEM_TYPE_COMMENT = 60000;
    public static final int ITEM_TYPE_RECOMMEND_TITLE = 70000;

    public static final int ITEM_TYPE_RECOMMEND = 8;

    /**
     * These codes are sent through postRequestEvent to observers of mRequestEvent.
     */
    public static final int REQUEST_EVENT_DYNAMIC_DETAIL = 1000;
    public static final int REQUEST_EVENT_COMMENT_LIST = 1001;

    public String mCaseId;
    public ObservableField<String> mCaseImageUrl = new ObservableField<>();
    public String mAuthorId;
    public String mAuthorName;
    public String mTitle;
    public String mHouseType;
    public int mCaseImgId;

    /**
     * 远程图片宽度
     */
    public int mRemoteWidth = (int) DeviceUtil.getScreenWidthPx();
    /**
     * 图纸图片的实体集合
     */
    public PicturePreviewModel mPicturePreviewModel;

    public CommentFunctionView.CommentFunctionBean mCommentFunctionBean;

    public ItemCaseDetailsDesignerViewModel mDesignerViewModel;

    public MutableLiveData<Integer> mRequestEvent = new MutableLiveData<>();

    /**
     * 是否已关注
     */
    public ObservableBoolean mFollowed = new ObservableBoolean(false);

    /**
     * Returns the comment count held in mCommentFunctionBean.commentNum. Each link in the chain is
     * checked, so a missing bean, a missing LiveData or a null value all give 0.
     */
    public int getCollectNumber() {
        if (mCommentFunctionBean != null && mCommentFunctionBean.commentNum != null && mCommentFunctionBean.commentNum.getValue() != null) {
            return mCommentFunctionBean.commentNum.getValue();
        }
        return 0;
    }

    /**
     * 按图片地址获取当前在集合中的位置
     */
    public int getCurrentPositionAtImages(String selectImgUrl) {
        if (mPicturePreviewModel != null && CollectionUtils.isNotEmpty(mPicturePreviewModel.getImageViewModels())) {
            for (int i = 0; i < mPicturePreviewModel.getImageViewModels().size(); i++) {
                if (TextUtils.equals(((ItemImageViewModel) mPicturePreviewModel.getImageViewModels().get(i)).getImageUrl(), selectImgUrl)) {
                    return i;
                }
            }
        }
        return 0;
    }

    public ItemCaseDetailsDesignerViewModel getDesignerViewModel() {
        return mDesignerViewModel;
    }

    public void setDesignerViewModel(ItemCaseDetailsDesignerViewModel designerViewModel) {
        mDesignerViewModel = designerViewModel;
    }

    /**
     * @return 判断是否是本人操作
     */
    public boolean isYourself() {
        // TextUtils.equals treats two nulls as equal, so an unset author id matches a null open
        // id.
        return TextUtils.equals(mAuthorId, LoginBlock.getOpenId());
    }

    public void toggleFollow() {
        mFollowed.set(!mFollowed.get());
    }

    public void postRequestEvent(Integer requestEvent) {
        // postValue can be called from any thread and delivers on the main thread later. If
        // several codes are posted before delivery, only the last one reaches observers.
        mRequestEvent.postValue(requestEvent);
    }

    /**
     * A null bean leaves every field unchanged. Only the id, image URL, author name and title are
     * set here; mAuthorId and mHouseType are not touched.
     */
    public void setDataFromIntent(DetailParamsBean detailParamBean) {
        if (detailParamBean != null) {
            mCaseId = detailParamBean.feedId;
            mCaseImageUrl.set(detailParamBean.imageUrl);
            mAuthorName = detailParamBean.name;
            mTitle = detailParamBean.title;
        }
    }
}
