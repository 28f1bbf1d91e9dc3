/*
 * Asks the server for one order's deadline and hands the integer it returns to the bound view.
 * queryDeadline posts the order id as a JSON body and expects an Integer as the response data. A
 * successful response carrying a non-null integer leads to showDeadline. A transport failure, a
 * non-success response, null data or any exception while handling the result leads to
 * onDeadlineFailed.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpBodyRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderDeadlineView;

import java.util.ArrayList;
import java.util.List;

public class OrderDeadlinePresenter extends Presenter<IOrderDeadlineView> {

    public OrderDeadlinePresenter(Context context, IOrderDeadlineView view) {
        super(context, view);
    }


    /**
     * 查询订单详情截止日期
     */
    public void queryDeadline(int orderId){
        String url = HttpConstants.promotionDeadlineUrl;
        // The request body is a one-element list holding only the order id, not an object with
        // named fields.
        List<Integer> body = new ArrayList<>();
        body.add(orderId);
        new HttpBodyRequest<Integer>(mContext)
                .setBody(body)
                .setJsonBody(true)
                .setResponseClass(Integer.class)
                .setUrl(url)
                .usePost()
                .setCallback(new UserCallback() {
                    // This callback only reports failure; the deadline is read in onSuccess below.
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.onDeadlineFailed();
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        try {
                            // When success is false the view is told the query failed.
                            if (responseData.success) {
                                // The cast relies on the data already being an Integer, as
                                // setResponseClass asks; any other type throws ClassCastException,
                                // which the catch below turns into a failure.
                                Integer bean =(Integer) responseData.data;

                                // A successful response with no data still counts as a failed
                                // query.
                                if (bean!=null){
                                    mvpView.showDeadline(bean);
                                }else {
                                    mvpView.onDeadlineFailed();
                                }
                            } else {
                                mvpView.onDeadlineFailed();
                            }

                        } catch (Exception e) {
                            // The catch also covers exceptions thrown by the view's showDeadline,
                            // which then leads to onDeadlineFailed as well.
                            e.printStackTrace();
                            mvpView.onDeadlineFailed();
                        }
                    }
                }).execute();
    }

}
