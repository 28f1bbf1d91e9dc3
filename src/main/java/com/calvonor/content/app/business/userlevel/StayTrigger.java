/*
 * Reports that the user viewed a dynamic, case or topic item by sending its type, id and title to
 * the content repository. trigger casts its argument to StayExpParams and delegates to reportStay.
 * reportStay returns early on null; otherwise it posts a three-field string map tagged with the
 * class's simple name and does nothing with the callback results.
 */
package com.calvonor.content.app.business.userlevel;

import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class StayTrigger implements ExpTrigger {

    public static final String TAG = StayTrigger.class.getSimpleName();

    /**
     * 15 * 1000 gives 15000 milliseconds, i.e. fifteen seconds.
     */
    public static final int TIMEOUT_MILLIS = 15 * 1000;

    public ContentInteraction contentInteraction;

    public StayTrigger() {
        contentInteraction = Repository.getInteraction(ContentInteraction.class);
    }

    @Override
    public void trigger(Object args) {
        // The cast throws ClassCastException for any argument that is not StayExpParams; a null
        // passes the cast and reportStay ignores it.
        reportStay((StayExpParams) args);
    }

    public void reportStay(StayExpParams params) {
        if (params == null) {
            return;
        }
                /*
                  "viewObjType": 1,
                  "viewObjId": "",
                  "viewObjTitle": ""
                 */
        Map<String, String> stayReqBody = new HashMap<>();
        // The int becomes a string by concatenation, so CASE gives "1"; id and title go in as they
        // are, and HashMap accepts them even when null.
        stayReqBody.put("viewObjType", params.viewObjType + "");
        stayReqBody.put("viewObjId", params.viewObjId);
        stayReqBody.put("viewObjTitle", params.viewObjTitle);
        // TAG is passed as the request's first argument, where ShareTrigger passes the trigger
        // instance itself.
        contentInteraction.reportStayTime(TAG, stayReqBody, SimpleBean.class, new ICallback<SimpleBean>() {
            @Override
            public void onBegin(Object bean) {
            }

            @Override
            public void onSuccess(SimpleBean bean) {
                handleResult(bean);
            }

            void handleResult(SimpleBean bean) {
            }

            @Override
            public void onProgress(int progress, int total) {
            }

            @Override
            public void onFailure(SimpleBean bean) {
            }

            @Override
            public void onError(SimpleBean bean) {
            }
        });
    }

    /**
     * SOURCE retention drops the annotation after compilation, so it only documents which int
     * values viewObjType takes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewObjType {
        int DYNAMIC = 0;
        int CASE = 1;
        int TOPIC = 2;
    }

    /**
     * A plain mutable holder that the caller fills before calling trigger; reportStay copies its
     * fields into the request without checking them.
     */
    public static class StayExpParams {
        /**
         * @see StayTrigger.ViewObjType
         */
        public int viewObjType;

        public String viewObjId;

        public String viewObjTitle;
    }
}
