/*
 * Fetches the user's recording configuration through the interaction obtained from Repository. On
 * success, it writes the maximum video duration into the recorder's shared static default, so any
 * code that reads that default afterwards sees the new limit. The begin, error, failure and
 * progress callbacks are empty, which leaves the previous default untouched.
 */
package com.calvonor.multimediacore.util;

import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.aliyun.demo.recorder.AlivcRecordInputParam;
import com.calvonor.multimediacore.handler.bean.UserRecordConfigBean;
import com.calvonor.multimediacore.handler.interaction.MultimediaContentInteraction;

public class RecordTimeConfiger {
    public MultimediaContentInteraction interaction = Repository.get(MultimediaContentInteraction.class);

    public void requestRecordConfig(Object tag) {
        interaction.getUserRecordConfig(tag, UserRecordConfigBean.class, new ICallback() {
            @Override
            public void onBegin(Object t) {

            }

            @Override
            public void onSuccess(Object t) {
                // The cast relies on the bean class passed to getUserRecordConfig above.
                applyRecordConfig((UserRecordConfigBean) t);
            }

            @Override
            public void onError(SimpleBean simpleBean) {

            }

            @Override
            public void onFailure(SimpleBean simpleBean) {

            }

            @Override
            public void onProgress(int totalSize, int total) {

            }

            public void applyRecordConfig(UserRecordConfigBean config) {
                // A null bean or a duration of zero or less keeps the existing value; a configured
                // 60 becomes 60000.
                if (config != null && config.getMaxVideoDuration() > 0) {
                    // seconds to milliseconds
                    AlivcRecordInputParam.DEFAULT_VALUE_MAX_DURATION = config.getMaxVideoDuration() * 1000;
                }
            }
        });
    }
}
