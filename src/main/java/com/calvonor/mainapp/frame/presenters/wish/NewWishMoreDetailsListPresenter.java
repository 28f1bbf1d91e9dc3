/*
 * Loads pages of wish-content items of one object type from the list endpoint and hands them to
 * the paging base class. loadFirstPage asks for page 1 as a refresh, and loadMore asks for the
 * page the base class reports through getLoadPage. Both go through requestPage, which rebuilds the
 * presenter's shared parameter map on each call. When the request ends, the view is told to stop
 * its refresh or load-more indicator.
 */
package com.calvonor.mainapp.frame.presenters.wish;

import android.content.Context;

import com.calvonor.library.frame.presenters.PagePresenter;
import com.calvonor.library.frame.presenters.icall.IPListCallBack;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.wish.vo.WishContentBean;
import com.calvonor.mainapp.frame.bean.wish.vo.WishMoreDetailsListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

public class NewWishMoreDetailsListPresenter extends
    PagePresenter<WishContentBean, IPListCallBack> {
  /**
   * Set once by the constructor and sent with every page request as the objType parameter.
   */
  public int objType;  //列表类型

  public NewWishMoreDetailsListPresenter(Context context, int objType, IPListCallBack iCallBack) {
    super(context, iCallBack);
    this.objType = objType;
  }

  public void loadFirstPage() {
    requestPage(1, true);
  }

  public void loadMore() {
    requestPage(getLoadPage(), false);
  }

  /**
   * @param pageNo  页码
   * @param refresh 是否刷新
   */
  private void requestPage(int pageNo, final boolean refresh) {
    // Clearing first keeps keys from an earlier request out of this one, because the parameter map
    // is shared by the presenter.
    getmParams().clear();
    put("pageNo", pageNo);
    put("pageSize", getPageSize());
    put("objType", objType);

    new HttpJsonRequest<>(mContext).setShowLoading(true)
        .setParams(mParams).setUrl(HttpConstants.listWillingObjUrl)
        .usePost().setResponseClass(WishMoreDetailsListBean.class)
        .setCallback(new UserCallback() {
          @Override
          public void onFailure(ResponseData mResponseData) {
            mvpView.finishRefreshLoadMore(refresh);
          }

          @Override
          public void onSuccess(ResponseData mResponseData) {
            WishMoreDetailsListBean mWishContentBean = (WishMoreDetailsListBean) mResponseData.data;

            // A null body or null list skips mapper, so the items already shown stay as they are.
            if ((mWishContentBean != null) && (mWishContentBean.getList() != null)) {
              mapper(refresh, mWishContentBean.getList(), mWishContentBean.getTotal());
            }
            // This runs on success whether or not data was mapped, so the view's loading state
            // always ends. refresh tells the view which indicator to stop.
            mvpView.finishRefreshLoadMore(refresh);
          }
        }).execute();
  }
}
