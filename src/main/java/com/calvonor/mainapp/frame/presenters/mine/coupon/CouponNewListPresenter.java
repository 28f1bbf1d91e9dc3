/*
 * Loads pages of coupons for a status value and hands each page, with a has-more flag, to the
 * view. refreshCouponList resets pageNo to 1 and loadMoreCoupons increments it. Both call
 * requestCouponList, which writes status into the params and formats pageNo and pageSize into the
 * URL of the shared request. Success needs the success flag and code "200". Any failure reaches
 * showFailure after the page counter is rolled back.
 */
package com.calvonor.mainapp.frame.presenters.mine.coupon;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.mine.coupon.CouponNewBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.coupon.view.ICouponNewListView;

import java.util.ArrayList;

public class CouponNewListPresenter extends Presenter<ICouponNewListView> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public HttpRequest request;
    public int pageSize = 10;
    /**
     * Starts at 1; onSuccess compares totalPages against it to decide whether more pages exist.
     */
    public int pageNo = 1;

    public CouponNewListPresenter(Context context, ICouponNewListView iView) {
        super(context, iView);
        request = new HttpJsonRequest<>(context);
    }


    private void requestCouponList(int state) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(state)}, this, changeQuickRedirect, false, 14579, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        put("status", Integer.valueOf(state));
        // Captures the page this request asked for, so onFailure can tell whether pageNo has since
        // been changed by another call.
        final int requestedPage = pageNo;
        // Page and size travel in the URL via String.format, pageNo first, while status goes in
        // the params.
        request.setParams(mParams).setUrl(String.format(HttpConstants.queryCouponsAliUrl, Integer.valueOf(pageNo), Integer.valueOf(pageSize))).setResponseClass(CouponNewBean.class).useGet().setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14582, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (responseData.success && "200".equals(responseData.code)) {
                    try {
                        CouponNewBean couponNewBean = (CouponNewBean) responseData.data;
                        if (couponNewBean.records != null) {
                            ((ICouponNewListView) CouponNewListPresenter.this.mvpView).showCouponList(couponNewBean.records, couponNewBean.totalPages > CouponNewListPresenter.this.pageNo);
                            return;
                        }
                        ((ICouponNewListView) CouponNewListPresenter.this.mvpView).showCouponList(new ArrayList(), couponNewBean.totalPages > CouponNewListPresenter.this.pageNo);
                        return;
                    } catch (Exception e) {
                        // Null data or a failed cast is printed and then falls through to
                        // onFailure.
                        e.printStackTrace();
                    }
                }
                onFailure(responseData);
            }

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14583, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Example: after page 2, loadMoreCoupons sets pageNo to 3; if that fails pageNo
                // returns to 2, so the next load-more asks for 3 again. Page 1 is never rolled
                // back, and a refresh that reset pageNo meanwhile is left alone.
                if (requestedPage > 1 && CouponNewListPresenter.this.pageNo == requestedPage) CouponNewListPresenter.this.pageNo = requestedPage - 1;
                ((ICouponNewListView) CouponNewListPresenter.this.mvpView).showFailure(responseData.code, responseData.message);
            }
        }).execute();
    }

    /**
     * Restarts from page 1; showCouponList receives no page number, so the view itself must know a
     * refresh is replacing the list.
     */
    public void refreshCouponList(int state) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(state)}, this, changeQuickRedirect, false, 14580, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        pageNo = 1;
        requestCouponList(state);
    }

    /**
     * Pass the same state used for the earlier pages, because status is rewritten on every
     * request.
     */
    public void loadMoreCoupons(int state) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(state)}, this, changeQuickRedirect, false, 14581, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // pageNo advances before the request is sent and is restored on failure.
        pageNo++;
        requestCouponList(state);
    }
}
