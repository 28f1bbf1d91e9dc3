/*
 * Pages through designer records for a promotion, posting JSON on one shared request and feeding
 * an IListMvpView. loadFirstPage resets paging and stores every query parameter, while
 * loadNextPage changes only pageNo. Both go through requestDesignerList. On success the server's
 * own page number decides between replacing and appending records and sets the next pageNo. On
 * failure showLoadError uses pageNo to pick a first-page or load-more error.
 */
package com.calvonor.mainapp.frame.presenters.mine.coupon;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.coupon.CouponDesignerListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

/**
 * @desc 优惠券设计师列表
 */
public class CouponDesignerListPresenter extends Presenter<IListMvpView<CouponDesignerListBean.RecordsBean>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public HttpJsonRequest request;
    public int pageSize = 10;
    /**
     * Next page to request; 1 means no page has loaded since the last loadFirstPage, which
     * showLoadError relies on.
     */
    public int pageNo = 1;

    public CouponDesignerListPresenter(Context context, IListMvpView iView) {
        super(context, iView);
        request = new HttpJsonRequest<>(context);
    }

    private void requestDesignerList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14572, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        request.setJsonBody(true).setParams(mParams).setUrl(HttpConstants.couponDesignerListUrl).setResponseClass(CouponDesignerListBean.class).usePost().setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14577, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // refreshComplete runs first on both success and failure, so the refresh state
                // ends whatever the outcome.
                mvpView.refreshComplete();
                if (responseData.success && "200".equals(responseData.code) && responseData.data != null) {
                    CouponDesignerListBean couponDesignerListBean = (CouponDesignerListBean) responseData.data;
                    // Example: page 1 replaces the list; page 2 of 3 appends, sets pageNo to 3 and
                    // reports more to load; page 3 of 3 appends and reports none.
                    if (couponDesignerListBean.getPageNo() <= 1) {
                        ((IListMvpView) CouponDesignerListPresenter.this.mvpView).setData(couponDesignerListBean.getRecords());
                    } else {
                        ((IListMvpView) CouponDesignerListPresenter.this.mvpView).addData(couponDesignerListBean.getRecords());
                    }
                    CouponDesignerListPresenter.this.pageNo = couponDesignerListBean.getPageNo() + 1;
                    ((IListMvpView) CouponDesignerListPresenter.this.mvpView).loadMoreComplete(couponDesignerListBean.getPageNo() < couponDesignerListBean.getTotalPages());
                    return;
                }
                // Missing data, a false success flag or a non-200 code all end in the
                // page-dependent error.
                showLoadError();
            }

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14578, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                mvpView.refreshComplete();
                // A response with no code whose message is exactly this network-retry text is
                // dropped without an error state.
                if (responseData != null && responseData.code == null && "网络不给力，请再试一次".equals(responseData.message)) {
                    return;
                }
                showLoadError();
            }
        }).execute();
    }

    private void showLoadError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14573, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: a failed loadFirstPage leaves pageNo at 1 and calls loadError; after page 1
        // succeeds pageNo is 2, so a failed next page calls loadMoreError.
        if (pageNo == 1) {
            this.mvpView.loadError();
        } else {
            this.mvpView.loadMoreError();
        }
    }

    public void loadFirstPage(String promotionId, String queryCondition) {
        if (PatchProxy.proxy(new Object[]{promotionId, queryCondition}, this, changeQuickRedirect, false, 14574, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cancels the shared request before reusing it for a new first page with new conditions.
        request.cancel();
        pageNo = 1;
        put("pageNo", Integer.valueOf(pageNo));
        put("pageSize", Integer.valueOf(pageSize));
        put("promotionId", promotionId);
        put("queryCondition", queryCondition);
        requestDesignerList();
    }

    /**
     * Sends only the updated pageNo; promotionId, queryCondition and pageSize come from what
     * loadFirstPage put, so loadFirstPage has to run first.
     */
    public void loadNextPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14575, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        put("pageNo", Integer.valueOf(pageNo));
        requestDesignerList();
    }
}
