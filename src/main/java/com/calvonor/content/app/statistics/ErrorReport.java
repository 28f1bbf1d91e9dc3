/*
 * Sends an error parameter map to ReportInteraction.reportError under the tag "errorReport"; every
 * callback is empty, so the outcome of the send is ignored.
 */
package com.calvonor.content.app.statistics;

import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.repository.interaction.ReportInteraction;

import java.util.Map;

public class ErrorReport implements IReport {
    @Override
    public void report(Map<String, String> params) {
        // A null map is dropped without any request.
        if (params==null){
            return;
        }
        // Looked up from Repository on each call, and the Object response type means the response
        // body is never read.
        Repository.get(ReportInteraction.class).reportError("errorReport", params, Object.class, new ICallback<Object>() {
            @Override
            public void onBegin(Object value) {

            }

            @Override
            public void onSuccess(Object value) {

            }

            @Override
            public void onError(SimpleBean value) {

            }

            @Override
            public void onFailure(SimpleBean value) {

            }

            @Override
            public void onProgress(int current, int total) {

            }
        });
    }
}
