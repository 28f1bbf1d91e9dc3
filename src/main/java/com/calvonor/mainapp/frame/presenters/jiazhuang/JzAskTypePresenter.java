/*
 * Fetches the lists of question types in one GET and parses them into a DesignerFilterStairBean
 * for a NormalView. The request object is created once in the constructor and reused by each
 * loadTypes call.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.consult.DesignerFilterStairBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

public class JzAskTypePresenter extends Presenter<NormalView> {
    public static int pageNo = 1; //页码
    public static int pageCounter = 1;
    public final HttpJsonRequest request;

    public JzAskTypePresenter(Context context, NormalView mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest(context);
    }

    public void loadTypes() {
        // The typeIds query is fixed in the URL; pageNo is added through put, and no clearing of
        // the params happens in this method.
        request.setUrl(HttpConstants.dataListAllUrl + "?typeIds=13,3,4,5")
                .useGet().setShowLoading(true).setParams(put("pageNo", pageNo)).setResponseClass(DesignerFilterStairBean.class).setRawResponse(true).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData response) {
                mvpView.onError(response.message);
            }

            @Override
            public void onSuccess(ResponseData response) {
                if (response.success) {
                    // The raw text is parsed here; only a null result goes to onEmpty, while any
                    // non-null bean goes to onSuccess whatever it holds.
                    DesignerFilterStairBean results = JsonUtil.fromJson((String) response.data, DesignerFilterStairBean.class);
                    if (results == null) {
                        mvpView.onEmpty();
                    } else {
                        mvpView.onSuccess(results);
                    }
                }else {
                    mvpView.onError(response.message);
                }
            }
        }).execute();
    }

}
