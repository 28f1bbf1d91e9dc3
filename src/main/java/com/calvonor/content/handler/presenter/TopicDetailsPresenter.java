/*
 * Loads one topic's details into TopicDetailsViewModel and sends follow or unfollow actions for
 * that topic. loadDetails requests the topic by the view model's mTopicId through
 * ContentInteraction. It copies the reply onto the view model, then refreshes the UI with the
 * caller's tag. followTopic sends the current mFollowed value as the requested state through
 * CommonActionService and calls toggleFollow on failure, so mFollowed must already hold the new
 * state when it is called. Every method first lets a patch hook take the call over.
 */
package com.calvonor.content.handler.presenter;

import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.communication_core.CommonActionCallBack;
import com.calvonor.communication_core.CommonActionService;
import com.calvonor.content.handler.vm.topic.TopicDetailsViewModel;
import com.calvonor.content.repository.bean.TopicDetailsBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.Iterator;

/**
 * 话题详情
 */
public class TopicDetailsPresenter extends Presenter<TopicDetailsViewModel> {

    public static final String FOLLOW = "follow";

    /**
     * Patch redirect read by every PatchProxy.proxy check in this class; when an installed patch
     * reports the call as supported, the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Obtained from Repository when the presenter is created and used for the detail request.
     */
    public ContentInteraction contentInteraction = Repository.get(ContentInteraction.class);

    /**
     * 关注/取消关注该话题
     */
    public void followTopic() {
        // If a patch handles this call, no request is sent.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7077, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("targetType", "0");
        jsonObject.addProperty("targetId", getViewModel().mTopicId);
        // Sends "1" when the view model currently shows the topic as followed and "-1" otherwise,
        // so the flag is read as the wanted end state.
        jsonObject.addProperty("doneState", getViewModel().mFollowed.get() ? "1" : "-1");
        CommonActionService.getInstance().getICommonAction().onFollowAction(jsonObject, new CommonActionCallBack() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7080, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // mFollowed is read again when the reply arrives, so the toast matches whatever
                // the flag holds at that moment.
                if (TopicDetailsPresenter.this.getViewModel().mFollowed.get()) {
                    ToastUtil.showToast("关注成功");
                } else {
                    ToastUtil.showToast("取消关注成功");
                }
            }

            @Override
            public void onFailure() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7081, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Flips the flag back so the view model returns to the state it had before the
                // failed action.
                TopicDetailsPresenter.this.getViewModel().toggleFollow();
            }
        });
    }

    /**
     * Fetches the topic for getViewModel().mTopicId; the tag is passed both to the request and to
     * refreshUI.
     */
    public void loadDetails(Object tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 7076, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        this.contentInteraction.getTopicDetail(tag, getViewModel().mTopicId, TopicDetailsBean.class, new DefaultCallback(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onDetailsLoaded(TopicDetailsBean topicDetailsBean) {
                if (PatchProxy.proxy(new Object[]{topicDetailsBean}, this, changeQuickRedirect, false, 7078, new Class[]{TopicDetailsBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(topicDetailsBean);
                // On a null reply the view model is left unchanged and refreshUI is not called;
                // only the loading state is hidden.
                if (topicDetailsBean != null) {
                    TopicDetailsPresenter.this.getViewModel().title = topicDetailsBean.getTitle();
                    if (CollectionUtils.isNotEmpty(topicDetailsBean.getTopicImgList())) {
                        Iterator<TopicDetailsBean.TopicImgListBean> imgIterator = topicDetailsBean.getTopicImgList().iterator();
                        // Stops at the first image whose type is 0 and uses it as the cover; if no
                        // image has type 0, cover keeps its previous value.
                        while (true) {
                            if (!imgIterator.hasNext()) {
                                break;
                            }
                            TopicDetailsBean.TopicImgListBean next = imgIterator.next();
                            if (next.getImgType() == 0) {
                                TopicDetailsPresenter.this.getViewModel().cover.set(next.getImgUrl());
                                break;
                            }
                        }
                    }
                    TopicDetailsPresenter.this.getViewModel().description = topicDetailsBean.getDescription();
                    // mAnswerNumber comes from getFollowedCnt, while the observable mFollowNumber
                    // comes from getConcernedCnt.
                    TopicDetailsPresenter.this.getViewModel().mAnswerNumber = topicDetailsBean.getFollowedCnt();
                    TopicDetailsPresenter.this.getViewModel().mFollowNumber.set(topicDetailsBean.getConcernedCnt());
                    TopicDetailsPresenter.this.getViewModel().labels = topicDetailsBean.getLabels();
                    // Only an isConcerned value of exactly 1 counts as followed; 0 or any other
                    // value clears the flag.
                    TopicDetailsPresenter.this.getViewModel().mFollowed.set(topicDetailsBean.getIsConcerned() == 1);
                    // Returns right after refreshUI, so hideLoading below runs only for a null
                    // reply.
                    TopicDetailsPresenter.this.refreshUI(tag);
                    return;
                }
                hideLoading();
            }

            @Override
            public void onSuccess(Object bean) {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7079, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The untyped success result is cast to TopicDetailsBean; a reply of another type
                // throws ClassCastException here.
                onDetailsLoaded((TopicDetailsBean) bean);
            }

            @Override
            public void onBegin(Object tag2) {
                // 忽略默认的开始回调
            }
        });
    }
}
