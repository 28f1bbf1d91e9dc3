/*
 * Asks the server whether a designer and one of their cases are open, and hands both status
 * integers to the view through showStatus. The request is a GET built from the presenter's
 * inherited mParams. A transport failure, a reply whose code is not "200", and a body that fails
 * JSON parsing all still end in a single showStatus call. Any value that could not be read is sent
 * as 0.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.consult.DesignerStatusBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class DesignerStatusPresenter extends Presenter<IDesignerStatusView> {


    public DesignerStatusPresenter(Context context, IDesignerStatusView mvpView) {
        super(context, mvpView);
    }

    /**
     * 查询设计师及案例的开放状态
     */
    public void loadDesignerStatus(String id, String caseId) {
        String url = HttpConstants.openStatusUrl;
        HttpRequest request = new HttpJsonRequest<>(mContext);
        // Both keys go into the inherited mParams, which this method never clears, so keys added
        // to this presenter earlier are sent as well.
        put("designerOpenId", id);
        put("caseId", caseId);
        request.useGet().setUrl(url)
                .setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData response) {
                        mvpView.showStatus(0, 0);
                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        // These zeros are what the view receives when the body is unreadable, the
                        // code is not "200", or the bean or its dataMap is null.
                        int designerOpenStatus = 0;
                        int caseOpenStatus = 0;
                        try {
                            JSONObject js = new JSONObject(response.data.toString());
                            // The body is parsed twice: once as a plain JSONObject only to read
                            // "code", then again as a bean. A body with no "code" key makes
                            // getString throw JSONException, which goes to the catch block.
                            if (js.getString("code").equals("200")) {
                                // The cast assumes response.data is the raw body string; no
                                // response class is set on this request.
                                DesignerStatusBean bean = JsonUtil.fromJson((String) response.data, DesignerStatusBean.class);
                                if (bean != null && bean.dataMap != null) {
                                    designerOpenStatus = bean.dataMap.designerOpenStatus;
                                    caseOpenStatus = bean.dataMap.caseOpenStatus;
                                }
                                mvpView.showStatus(designerOpenStatus, caseOpenStatus);
                            } else {
                                mvpView.showStatus(designerOpenStatus, caseOpenStatus);
                            }
                        } catch (JSONException e) {
                            mvpView.showStatus(designerOpenStatus, caseOpenStatus);
                            e.printStackTrace();
                        }
                    }
                }).execute();
    }
}
