/*
 * Fetches the comment labels for one object type and hands them to the view. loadLabels builds a
 * fresh request for each call and sends the type as a GET parameter. It then reports either the
 * whole label bean followed by its result list, or a single failure callback. No loading dialog is
 * shown for this request.
 */
package com.calvonor.mainapp.frame.presenters.comment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.common.CommentLabelBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.comment.view.ICommentLabelView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class CommentLabelPresenter extends Presenter<ICommentLabelView> {

    public static final String BOOKING_DESIGNER = "booking_designer";
    public static final String JZ_BOOKING_DECORATION = "jz_booking_decoration";
    public static final String MAINTENANCE_LABEL = "maintenance_label";
    public static final String LF_LABEL = "3m_lf_kjbjsj";
    public static final String YFFW_LABEL = "3m_yffw";
    public AtomicInteger pendingRequests = new AtomicInteger();
    public int maxLabelCount = 5;
    public Map<String, List<CommentLabelBean.CommentLabelItemBean>> labelsByType = new HashMap<>();

    public CommentLabelPresenter(Context context, ICommentLabelView mvpView) {
        super(context, mvpView);
    }

    public void loadLabels(String objectType) {
        String url = HttpConstants.labelsByTypeUrl;
        // Parameters are not cleared before this put, so anything already put on this presenter is
        // sent along with the type.
        put("objectType", objectType);
        // A new request on each call lets loads for different types run at once without
        // overwriting each other's URL or callback.
        HttpJsonRequest request = new HttpJsonRequest<>(mContext);
        request.setUrl(url).setParams(mParams).useGet().setResponseClass(CommentLabelBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData mResponseData) {
                mvpView.onLabelsLoadFailed();
            }

            @Override
            public void onSuccess(ResponseData mResponseData) {
                // Three outcomes reach onLabelsLoadFailed: a transport failure, a reply rejected
                // by checkSuccess, and an accepted reply whose data is null.
                if (CommentLabelPresenter.this.checkSuccess(mResponseData)) {
                    CommentLabelBean commentLabelBean = (CommentLabelBean) mResponseData.data;
                    if (commentLabelBean != null) {
                        // The view receives the bean first and then its result list, in that
                        // order.
                        mvpView.showLabel(commentLabelBean);
                        mvpView.showLabels(commentLabelBean.getResult());
                    } else {
                        mvpView.onLabelsLoadFailed();
                    }
                } else {
                    mvpView.onLabelsLoadFailed();
                }
            }
        }).execute();
    }
}
