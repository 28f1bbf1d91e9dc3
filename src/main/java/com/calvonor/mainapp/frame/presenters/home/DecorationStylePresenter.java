/*
 * Requests decoration-style tags and the user's saved decoration status over HTTP GET, and reports
 * the results to an IDecorationStyle view. Each operation keeps its own HttpJsonRequest, created
 * once in the constructor and reconfigured on every call. Both methods share the presenter's
 * parameter map and clear it before filling it. The style list sends two fixed query values and
 * the status call sends none.
 */
package com.calvonor.mainapp.frame.presenters.home;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.home.decorationstyle.DecorationStyleBean;
import com.calvonor.mainapp.frame.bean.home.decorationstyle.SaveDecorationStyleBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.home.view.IDecorationStyle;

import java.util.List;

public class DecorationStylePresenter extends Presenter<IDecorationStyle> {
    public HttpJsonRequest styleRequest;
    public HttpJsonRequest saveRequest;

    public DecorationStylePresenter(Context context, IDecorationStyle view) {
        super(context, view);
        styleRequest = new HttpJsonRequest(context);
        saveRequest = new HttpJsonRequest(context);
    }

    // 加载装修风格标签
    public void loadDecorationStyles() {
        // Clearing first stops values put by an earlier call from leaking into this query.
        getmParams().clear();
        put("parentIds", "182");
        put("lableLevel", "3");

        styleRequest.setUrl(HttpConstants.lableListUrl)
                .useGet()
                .setParams(getmParams())
                .setResponseClass(DecorationStyleBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // A reply counts as good only when the success flag is set and the code is
                        // the string "200".
                        if (data.success && "200".equals(data.code)) {
                            List beans = (List) data.data;
                            // A good reply with a null or empty list still goes to onFailure,
                            // carrying code "200" and the server message, so the view handles
                            // no-data the same way as an error.
                            if (beans != null && !beans.isEmpty()) {
                                mvpView.showDecorationStyles(beans);
                            } else {
                                mvpView.onFailure(data.code, data.message);
                            }
                        } else {
                            mvpView.onFailure(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onFailure(data.code, data.message);
                    }
                })
                .execute();
    }

    // 获取已保存的装修状态
    public void saveDecorationStyle() {
        getmParams().clear();

        // Despite the method name, this sends a GET with no parameters and reads back the stored
        // status as a SaveDecorationStyleBean.
        saveRequest.setUrl(HttpConstants.decorationStatusInfoUrl)
                .useGet()
                .setParams(getmParams())
                .setResponseClass(SaveDecorationStyleBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (data.success && "200".equals(data.code)) {
                            SaveDecorationStyleBean bean = (SaveDecorationStyleBean) data.data;
                            // A null bean or a non-200 reply ends here without any view callback;
                            // only a present bean reaches onSaveSuccess.
                            if (bean != null) {
                                mvpView.onSaveSuccess(bean);
                            }
                        }
                    }

                    // Transport failures give the view no callback at all.
                    @Override
                    public void onFailure(ResponseData data) {

                    }
                })
                .execute();
    }
}
