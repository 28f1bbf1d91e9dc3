/*
 * Loads a topic's feed list, sorted by the view model's sort type, into a paged list. requestData
 * returns without sending anything when the topic id is null or empty, and otherwise adds topicId
 * and sortType to the map. On success the records are mapped at the current position with the
 * server's has-next-page flag and a refresh action is posted on the view model; loading is hidden
 * in either case.
 */
package com.calvonor.content.handler.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.AbsListPresenter;
import com.mmall.jz.repository.framework.Repository;
import com.calvonor.content.handler.mapper.TopicDetailsMapper;
import com.calvonor.content.handler.vm.topic.ItemTopicDetailsDefaultViewModel;
import com.calvonor.content.handler.vm.topic.TopicDetailsDefaultListViewModel;
import com.calvonor.content.livedata.ViewAction;
import com.calvonor.content.repository.bean.TopicDynamicListBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.Map;

/**
 * Title: 话题详情默认展示数据结果
 */
public class TopicDetailsDefaultPresenter extends AbsListPresenter<TopicDetailsDefaultListViewModel, ItemTopicDetailsDefaultViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ContentInteraction interaction;
    public TopicDetailsMapper mapper;

    public TopicDetailsDefaultPresenter() {
        interaction = Repository.getInteraction(ContentInteraction.class);
        mapper = new TopicDetailsMapper();
    }

    @Override
    public void requestData(Object tag, @NonNull Map<String, String> map) {
        if (PatchProxy.proxy(new Object[]{tag, map}, this, changeQuickRedirect, false, 7073, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(getViewModel().mTopicId)) {
            // No request is sent, so no callback runs and hideLoading is not called from here.
            return;
        }
        map.put("topicId", getViewModel().mTopicId);
        // The sort type is sent as its string form, for example a sort type of 2 becomes "2".
        map.put("sortType", String.valueOf(getViewModel().mSortType));
        interaction.getMoreFeedList(tag, map, TopicDynamicListBean.class, new DefaultCallback<TopicDynamicListBean>(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBegin(Object o) {

            }

            @Override
            public void onSuccess(TopicDynamicListBean result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7074, new Class[]{TopicDynamicListBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(result);
                if (result != null) {
                    mapper.mapperList(getViewModel(), result.getRecords(), getViewModel().getPosition(), result.isHasNextPage());
                    // Posted only after mapping, so observers see the new records; a null result
                    // posts nothing.
                    getViewModel().postRequestEvent(ViewAction.Action.refresh);
                }
                hideLoading();
            }
        });
    }
}
