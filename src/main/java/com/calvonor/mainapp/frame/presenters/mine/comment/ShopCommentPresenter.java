/*
 * Loads a shop's reviews page by page and hands each result to the IShopComment view.
 * loadFirstPage resets page to 1 and fills the shared request parameters, and loadNextPage reuses
 * those parameters, so it depends on an earlier loadFirstPage. requestPage adds the current page
 * and sends a GET. Only a successful, non-empty result advances page, and the first page and later
 * pages report data and errors through different view methods.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ShopCommentListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.IShopComment;

import java.util.ArrayList;

public class ShopCommentPresenter extends Presenter<IShopComment> {

    public HttpJsonRequest httpRequest;
    //每页的评论数量
    public int pageSize = 10;
    /**
     * Next page to request, counted from 1. It only advances after a successful non-empty
     * response, so a failed or empty page is requested again by the next loadNextPage.
     */
    public int page = 1;

    public ShopCommentPresenter(Context mContext, IShopComment iRedStarView) {
        super(mContext, iRedStarView);
        httpRequest = new HttpJsonRequest(mContext);
    }

    //首次加载某个商家的评论列表
    public void loadFirstPage(String shopId){
        page = 1;
        getmParams().clear();
        put("objectId", shopId);
        put("objectType", "shop_review");
        put("pageSize", pageSize);
        requestPage();
    }


    //获取某个商家的下一页评论列表
    public void loadNextPage() {
        requestPage();
    }

    private void requestPage() {
        // Overwrites currentPage on each call, while the other parameters stay as loadFirstPage
        // set them.
        put("currentPage", page);
        httpRequest.setUrl(HttpConstants.shopReviewListUrl).useGet().setParams(getmParams()).setResponseClass(ShopCommentListBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                showError(responseData.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (responseData.success){
                    ShopCommentListBean bean = (ShopCommentListBean) responseData.data;
                    if (bean == null || bean.resultList == null || bean.resultList.isEmpty()){
                        if (page == 1){
                            mvpView.showShopCommentList(null, 0, false);
                        }else{
                            mvpView.showMoreShopComments(null, false);
                        }
                    }else{
                        ArrayList<CommentListBean> datas = bean.resultList;
                        // Example with pageSize 10 and total 25: page 2 gives 25 > 20, so more
                        // remain, and page 3 gives 25 > 30, which is false.
                        boolean hasMore = bean.total > pageSize * page;
                        if (page == 1){
                            mvpView.showShopCommentList(datas, bean.total, hasMore);
                        }else {
                            mvpView.showMoreShopComments(datas, hasMore);
                        }
                        page++;
                    }
                }else {
                    showError(responseData.message);
                }
            }

            // Reads page when the response arrives. A first-page failure goes to the error view,
            // and later failures only show a message.
            public void showError(String errMsg) {
                if (page == 1){
                    mvpView.showShopCommentError(errMsg);
                }else {
                    mvpView.showShopCommentMessage(errMsg);
                }
            }
        }).execute();
    }
}
