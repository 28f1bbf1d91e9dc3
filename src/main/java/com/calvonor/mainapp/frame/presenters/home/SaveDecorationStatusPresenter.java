/*
 * Posts the user's decoration status, plus the chosen styles when there are any, as a JSON body
 * and reports the outcome to an ISaveDecorationInfo view. No response class is set, so the outcome
 * is judged by parsing the body text as JSON and reading its own code field. The wrapper's success
 * flag is not checked.
 */
package com.calvonor.mainapp.frame.presenters.home;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.home.decorationstyle.SaveDecorationStyleBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.home.view.ISaveDecorationInfo;

import org.json.JSONObject;

public class SaveDecorationStatusPresenter extends Presenter<ISaveDecorationInfo> {
    public HttpJsonRequest request;

    public SaveDecorationStatusPresenter(Context context, ISaveDecorationInfo view) {
        super(context, view);
        request = new HttpJsonRequest(context);
    }

    public void saveDecorationStatus(SaveDecorationStyleBean decorationStatus) {
        // A null bean sends nothing and triggers no view callback.
        if(decorationStatus == null){
            return;
        }
        getmParams().clear();
        put("decorationStatus",decorationStatus.decorationStatus);
        // When styleList is null it is left out of the body instead of being sent as null.
        if (decorationStatus.styleList != null) {
            put("styleList", decorationStatus.styleList);
        }

        request.setJsonBody(true).setUrl(HttpConstants.decorationStatusSaveUrl).usePost().setParams(getmParams())
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        try {
                            // A missing or empty body returns silently, so neither onSaveSuccess
                            // nor onSaveError fires.
                            if(data.data == null || TextUtils.isEmpty(data.data.toString())){
                                return;
                            }
                            // If data.data is not a String or not valid JSON, the cast or the
                            // parser throws, and the catch below only prints the trace.
                            JSONObject jsonObject = new JSONObject((String) data.data);
                            String msg = jsonObject.optString("message");
                            String code = jsonObject.optString("code");

                            // optString returns an empty string for a missing code, so that case
                            // falls into onSaveError.
                            if ("200".equals(code)) {
                                mvpView.onSaveSuccess();
                            } else {
                                mvpView.onSaveError(code, msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onSaveError(data.code, data.message);
                    }
                }).execute();

    }
}
