/*
 * Reports a shared page link to the content repository. A caller passes an HtmlShareBean to the
 * raw trigger entry point, which casts it and hands it to shareLink. shareLink skips a null bean
 * or an empty link, builds a one-entry request body and sends the request; the callbacks do
 * nothing with any outcome.
 */
package com.calvonor.content.app.business.userlevel;

import android.text.TextUtils;

import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享获取经验
 */
public class ShareTrigger implements ExpTrigger {
    /**
     * Looked up once per instance in the constructor, and every share request goes through it.
     */
    public ContentInteraction contentInteraction;

    public ShareTrigger() {
        contentInteraction = Repository.getInteraction(ContentInteraction.class);
    }

    @Override
    public void trigger(Object args) {
        // The cast throws ClassCastException if args is not an HtmlShareBean; a null passes the
        // cast and shareLink then drops it.
        shareLink((HtmlShareBean) args);
    }

    /**
     * 上报分享的链接
     *
     * @param pageInfoBean 分享信息，link 为空时不上报
     */
    public void shareLink(HtmlShareBean pageInfoBean) {
        if (pageInfoBean == null || TextUtils.isEmpty(pageInfoBean.link)) {
            return;
        }
        Map<String, String> shareReqBody = new HashMap<>();
        shareReqBody.put("pageUrl", pageInfoBean.link);
        // Passes this trigger as the request's first argument and asks for the response as a
        // SimpleBean, which only reaches the empty handleResult.
        contentInteraction.shareUser(this, shareReqBody, SimpleBean.class, new ICallback<SimpleBean>() {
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

}
