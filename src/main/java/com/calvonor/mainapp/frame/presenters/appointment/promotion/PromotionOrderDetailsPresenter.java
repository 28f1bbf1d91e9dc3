/*
 * Supplies a promotion order screen from three GET requests: order details looked up by
 * activity-user or order id, an activity-user request, and a text message for display. Query
 * parameters accumulate in the inherited mParams through put and the sort and page helpers.
 * loadActivityUser and loadPromotionOrderDetails clear mParams before adding their own keys, so
 * anything set earlier is dropped. The pageLoaded flag, written only by the order-details
 * callbacks, decides whether nextPage advances pageIndex. Results go to the
 * IPromotionOrderDetailsView, and no request here opens a progress dialog.
 */
package com.calvonor.mainapp.frame.presenters.appointment.promotion;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingResponseBean;
import com.calvonor.mainapp.frame.bean.appointment.PromotionOrderDetailsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.appointment.promotion.IPromotionOrderDetailsView;

public class PromotionOrderDetailsPresenter extends Presenter<IPromotionOrderDetailsView> {
    /**
     * Robust redirect holder checked by every PatchProxy.proxy guard below. When a redirect
     * supports a method, its body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One-based page number. nextPage raises it, and nothing in this class lowers it or resets it.
     */
    public int pageIndex = 1;
    /**
     * Starts false. A successful order-details load sets it true, and any failure sets it false.
     */
    public boolean pageLoaded;

    public PromotionOrderDetailsPresenter(Context context, IPromotionOrderDetailsView view) {
        super(context, view);
    }

    private void putPageParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14081, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Page size 10 and bizId 2001 are written on every call; only pageNo varies.
        put("pageNo", pageIndex);
        put("pageSize", 10);
        put("bizId", 2001);
    }

    public boolean nextPage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14082, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // The page advances only after a successful load. At the start (pageIndex 1, pageLoaded
        // false) the first call writes pageNo 1. After a details load succeeds, the next call
        // writes pageNo 2. pageLoaded is not reset here, so two calls with no load between them
        // advance twice.
        if (pageLoaded) {
            pageIndex++;
        }
        putPageParams();
        // Always returns true, so callers cannot tell whether the index moved.
        return true;
    }

    /**
     * Both sort helpers write the same "sort" key, and clearSort removes that key again.
     */
    public void sortByScore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14083, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        put("sort", "score:desc");
    }

    public void sortByAcceptCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14084, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        put("sort", "acceptCount:desc");
    }

    public void clearSort() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14085, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mParams != null) {
            mParams.remove("sort");
        }
    }

    public void loadActivityUser(int activityUserId) {
        if (PatchProxy.proxy(new Object[]{activityUserId}, this, changeQuickRedirect, false, 14086, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first drops page, sort and id keys left by other calls, so this request carries
        // only activityUserId.
        getmParams().clear();
        put("activityUserId", activityUserId);
        // No response class is set. Only the success flag is checked, and onOrderDetailsLoaded
        // receives no data.
        new HttpJsonRequest<>(mContext)
                .setUrl(HttpConstants.promotionActivityUserUrl)
                .useGet().setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14090, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        mvpView.showOrderDetailsError(responseData.message);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14089, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (responseData.success) {
                            mvpView.onOrderDetailsLoaded();
                        } else {
                            mvpView.showOrderDetailsError(responseData.message);
                        }
                    }
                })
                .execute();
    }

    public void loadPromotionDescription() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14087, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends no params and reads the body as a String. The text is shown only when the success
        // flag is set and the code is "200".
        new HttpJsonRequest<>(mContext)
                .setUrl(HttpConstants.servicePhoneUrl)
                .setResponseClass(String.class)
                .useGet()
                .setCallback(new UserCallback() {
                    // Failures are ignored: nothing reaches the view.
                    @Override
                    public void onFailure(ResponseData responseData) {
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14091, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (responseData.success && "200".equals(responseData.code)) {
                            mvpView.showOrderDetailsMessage((String) responseData.data);
                        }
                    }
                })
                .execute();
    }

    public void loadPromotionOrderDetails(DesignerBookingResponseBean item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 14088, new Class[]{DesignerBookingResponseBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing also drops page and sort keys. The request then carries only id and idType, or
        // no params at all when both ids are 0.
        getmParams().clear();
        if (item.activityUserId != 0) {
            put("id", item.activityUserId);
            put("idType", 2);
        }
        // orderId is put after activityUserId under the same two keys. With both non-zero, say 5
        // and 9, the later write is id 9 with idType 1.
        if (item.orderId != 0) {
            put("id", item.orderId);
            put("idType", 1);
        }
        new HttpJsonRequest<>(mContext)
                .setUrl(HttpConstants.noBookingDetailUrl)
                .useGet().setParams(mParams)
                .setResponseClass(PromotionOrderDetailsBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14093, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Every failure path clears pageLoaded, so the next nextPage call keeps
                        // the same page.
                        pageLoaded = false;
                        mvpView.showOrderDetailsError(responseData.message);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14092, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (responseData.success) {
                            // A successful response counts as loaded even with a null body. The
                            // view gets that case through onOrderDetailsEmpty rather than as an
                            // error.
                            pageLoaded = true;
                            PromotionOrderDetailsBean orderDetails = (PromotionOrderDetailsBean) responseData.data;
                            if (orderDetails == null) {
                                mvpView.onOrderDetailsEmpty();
                            } else {
                                mvpView.showOrderDetails(orderDetails);
                            }
                        } else {
                            pageLoaded = false;
                            mvpView.showOrderDetailsError(responseData.message);
                        }
                    }
                })
                .execute();
    }
}
