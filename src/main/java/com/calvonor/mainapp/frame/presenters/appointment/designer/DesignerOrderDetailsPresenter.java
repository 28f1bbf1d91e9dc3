/*
 * Drives a booking order's details screen: it loads one order's details, cancels an order, fetches
 * the customer service phone text, and keeps paging and sort values in the presenter's parameter
 * map. The paging and sort methods only write to that map and send nothing themselves.
 * operateOrder and loadOrderDetails clear the map first, which also drops any sort or paging keys.
 * loadOrderDetails sets hasMore, and loadNextPage reads it to decide whether to advance pageNo.
 */
package com.calvonor.mainapp.frame.presenters.appointment.designer;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.DesignerOrderDetailsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IDesignerBookingDetailsView;

public class DesignerOrderDetailsPresenter extends Presenter<IDesignerBookingDetailsView> {
    /**
     * Page number, starting at 1 and advanced by loadNextPage only while hasMore is true.
     */
    public int pageNo = 1;
    /**
     * Starts false, becomes true after a successful details load and false again after any failed
     * one.
     */
    public boolean hasMore;

    public DesignerOrderDetailsPresenter(final Context context, final IDesignerBookingDetailsView detailsView) {
        super(context, detailsView);
    }

    /**
     * Writes the current page, a fixed page size of 10 and bizId 2001 into the map without
     * clearing it, so existing keys such as sort stay.
     */
    private void putPagingParams() {
        put("pageNo", pageNo);
        put("pageSize", 10);
        put("bizId", 2001);
    }

    /**
     * With hasMore true and pageNo 1, the page becomes 2 and is written to the map; with hasMore
     * false, page 1 is written again. The method returns true in both cases and sends no request.
     */
    public boolean loadNextPage() {
        if (hasMore) {
            pageNo++;
        }
        putPagingParams();
        return true;
    }

    /**
     * 排序 接单
     */
    public void sortByAcceptCount() {
        // A map keeps one value per key, so this replaces any earlier sort, and sortByScore
        // overwrites it the same way.
        put("sort", "acceptCount:desc");
    }


    /**
     * 清除排序 接单
     */
    public void clearSort() {
        // Unlike the put-based methods, this checks the map for null before removing the sort key.
        if (mParams != null) {
            mParams.remove("sort");
        }
    }

    /**
     * 排序 评分
     */
    public void sortByScore() {
        put("sort", "score:desc");
    }

    /**
     * 取消预约
     *
     * @param orderId 订单号
     */
    public void operateOrder(int orderId) {
        // After clearing, orderId is the only key in the cancel query.
        getmParams().clear();
        put("orderId", orderId);
        new HttpJsonRequest<>(mContext)
                .setUrl(HttpConstants.directCancelUrl)
                .useGet()
                .setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Success here needs only the success flag, not a "200" code, and the view
                        // is then told through onDetailsLoaded.
                        if (response.success) {
                            mvpView.onDetailsLoaded();
                        } else {
                            mvpView.showDetailsError(response.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData response) {
                        mvpView.showDetailsError(response.message);
                    }
                }).execute();
    }

    /**
     * 客服电话
     */
    public void loadOrderText() {
        new HttpJsonRequest<>(mContext)
                .setUrl(HttpConstants.servicePhoneUrl)
                .setResponseClass(String.class)
                .useGet()
                .setCallback(new UserCallback() {
                    // A failed call leaves the view untouched.
                    @Override
                    public void onFailure(ResponseData response) {

                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        // The phone text is shown only when the success flag is set and the code
                        // is "200"; other responses are dropped without notice.
                        if (response.success) {
                            if ("200".equals(response.code)) {
                                String mobile = (String) response.data;
                                mvpView.showCancelMessage(mobile);
                            }
                        }

                    }
                }).execute();
    }

    /**
     * 订单详情
     *
     * @param orderId 订单号
     */
    public void loadOrderDetails(int orderId) {
        getmParams().clear();
        put("orderId", orderId);
        new HttpJsonRequest<DesignerOrderDetailsBean>(mContext)
                .setUrl(HttpConstants.bookingDetailUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(DesignerOrderDetailsBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // A successful load sets hasMore to true even when the payload is null,
                        // and in that case the view gets the empty state instead.
                        if (response.success && response.code.equals("200")) {
                            hasMore = true;
                            DesignerOrderDetailsBean listBeans = (DesignerOrderDetailsBean) response.data;
                            if (listBeans == null) {
                                mvpView.showDetailsEmpty();
                            } else {
                                mvpView.showDetails(listBeans);
                            }
                        } else {
                            // Any non-success response or transport failure clears hasMore, which
                            // stops loadNextPage from advancing the page.
                            hasMore = false;
                            mvpView.showDetailsError(response.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData response) {
                        hasMore = false;
                        mvpView.showDetailsError(response.message);
                    }
                }).execute();
    }
}
