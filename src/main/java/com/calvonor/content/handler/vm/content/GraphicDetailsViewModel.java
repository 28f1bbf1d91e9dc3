/*
 * Backs an article detail list whose item at index 0 is a content item. The constructor inserts
 * that item, and getItemContentViewModel inserts a new one if it is missing. The class also keeps
 * a page counter that is reset on refresh and advanced by pageNoPlus. Comment data passed to
 * setCurrencyCommentBean updates both the comment bar count and the comment item view model.
 * Request codes go to observers synchronously through mRequestEvent.
 */
package com.calvonor.content.handler.vm.content;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.content.handler.mapper.GraphicDetailsMapper;
import com.calvonor.content.handler.vm.picture.PicturePreviewModel;
import com.calvonor.content.livedata.SingleLiveDataBus;
import com.calvonor.content.repository.bean.CurrencyCommentBean;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * @desc：图文详情viewModel
 */
public class GraphicDetailsViewModel extends ListViewModel<XItemViewModel> {

    /**
     * ITEM_TYPE_CONTENT and REQUEST_EVENT_DYNAMIC_DETAIL share the value 1000, but they belong to
     * separate sets of codes.
     */
    public static final int ITEM_TYPE_RECOMMEND = 2000;
    public static final int ITEM_TYPE_CONTENT = 1000;

    public static final int REQUEST_EVENT_DYNAMIC_DETAIL = 1000;
    public static final int REQUEST_EVENT_RECOMMEND_BY_ARTICLE = 1001;

    public String mFeedId;
    public String mAuthorName;
    public String mAuthorId;
    public String mAuthorAvatar;
    public int mAuthorRoleType;
    public String shareFailMsg;
    public boolean mIsOnline;
    public boolean mIsChoiced;
    public int checkStatus;

    /**
     * 图纸图片的实体集合
     */
    public PicturePreviewModel mPicturePreviewModel;

    public MutableLiveData<Integer> mRequestEvent = new MutableLiveData<>();

    public DesignerBookingBean mDesignerBookingBean;

    /**
     * Starts at 1. For example, a refresh sets it to 1, and two pageNoPlus calls then make
     * getPageNO return 3.
     */
    public AtomicInteger mPageNo = new AtomicInteger(1);

    public boolean mCanBook = false;
    public ObservableBoolean mFollowed = new ObservableBoolean(false);

    public ItemCaseDetailsCommentViewModel mCommentViewModel = new ItemCaseDetailsCommentViewModel();

    public CommentFunctionView.CommentFunctionBean mCommentFunctionBean = new CommentFunctionView.CommentFunctionBean();

    public GraphicDetailsViewModel() {
        addContentItem();
    }

    private void addContentItem() {
        add(0, new ItemGraphicDetailsContentViewModel(), false);
    }

    /**
     * Returns the comment count from mCommentFunctionBean.commentNum, or 0 when the LiveData or
     * its value is null.
     */
    public int getCollectNumber() {
        if (mCommentFunctionBean != null && mCommentFunctionBean.commentNum != null && mCommentFunctionBean.commentNum
                .getValue() != null)
            return mCommentFunctionBean.commentNum.getValue();
        return 0;
    }

    public ItemCaseDetailsCommentViewModel getCommentViewModel() {
        return mCommentViewModel;
    }

    public SingleLiveDataBus<CurrencyCommentBean> getCurrencyCommentBean() {
        return mCommentViewModel.getCurrencyCommentBean();
    }

    /**
     * A null bean is ignored. Otherwise the bar count is updated from getCommentCnt before the
     * bean is forwarded to the comment item view model.
     */
    public void setCurrencyCommentBean(CurrencyCommentBean replyBean) {
        if (replyBean != null) {
            mCommentFunctionBean.commentNum.setValue(replyBean.getCommentCnt());
            mCommentViewModel.setCurrencyCommentBean(replyBean);
        }
    }

    @NonNull
    public ItemGraphicDetailsContentViewModel getItemContentViewModel() {
        // Never returns null. If index 0 is not a content item, a new one is inserted at 0, so the
        // next call returns that same instance. Data held by a content item that was removed is
        // not carried over.
        if (CollectionUtils.isNotEmpty(this) && get(0) instanceof ItemGraphicDetailsContentViewModel) {
            return (ItemGraphicDetailsContentViewModel) get(0);
        }
        ItemGraphicDetailsContentViewModel contentViewModel = new ItemGraphicDetailsContentViewModel();
        add(0, contentViewModel, false);
        return contentViewModel;
    }

    @Nullable
    public DynamicMultimediaOutputParamBean getMultimediaOutputParamBean() {
        // Returns the bean of the first content item found anywhere in the list, or null if there
        // is none. Unlike getItemContentViewModel, it never inserts an item.
        for (XItemViewModel xItemViewModel : this) {
            if (xItemViewModel instanceof ItemGraphicDetailsContentViewModel) {
                return ((ItemGraphicDetailsContentViewModel) xItemViewModel).getMultiMediaOutputParamsBean();
            }
        }
        return null;
    }

    @Override
    public void setRefresh(boolean refresh) {
        // The superclass runs first, then a refresh sends paging back to page 1 before the next
        // load reads getPageNO.
        super.setRefresh(refresh);
        if (refresh) {
            mPageNo.set(1);
        }
    }

    public void pageNoPlus() {
        mPageNo.incrementAndGet();
    }

    @Override
    public int getPageNO() {
        return mPageNo.get();
    }

    /**
     * @return 判断是否是本人操作
     */
    public boolean isYourself() {
        return TextUtils.equals(mAuthorId, LoginBlock.getOpenId());
    }

    public void toggleFollow() {
        mFollowed.set(!mFollowed.get());
    }

    public void postRequestEvent(Integer requestEvent) {
        // setValue delivers to observers immediately and must be called on the main thread.
        mRequestEvent.setValue(requestEvent);
    }

    public void setDataFromIntent(DetailParamsBean detailParamBean) {
        if (detailParamBean != null) {

            // A null bean is ignored. Otherwise the fields are filled by GraphicDetailsMapper.
            new GraphicDetailsMapper().bindDetailParams(this, detailParamBean);
        }
    }
}
