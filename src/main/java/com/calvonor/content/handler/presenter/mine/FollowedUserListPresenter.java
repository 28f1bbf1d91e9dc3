/*
 * Loads one of two paged user lists for the logged-in user, chosen by fansMode. True loads fans
 * through getMessageFollowList; false loads followed users through getFollowList, sorted by follow
 * time. Both responses go through the same RecommendUserListMapper. On a refresh with a positive
 * count, each list posts that count on its own LiveEventBus key.
 */
package com.calvonor.content.handler.presenter.mine;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.ListPresenter;
import com.mmall.jz.repository.framework.Repository;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.handler.mapper.RecommendUserListMapper;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;
import com.calvonor.content.repository.bean.MyFollowListBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.Map;

/**
 * 我关注的人
 *      粉丝列表
 */
public class FollowedUserListPresenter extends ListPresenter<ItemSearchUserViewModel> {
    /**
     * Fixed at construction, so one instance always serves the same list.
     */
    public boolean fansMode;
    public ContentInteraction contentInteraction;
    public RecommendUserListMapper recommendUserMapper;

    public FollowedUserListPresenter(boolean fansMode) {
        this.fansMode = fansMode;
        contentInteraction = Repository.get(ContentInteraction.class);
        recommendUserMapper=new RecommendUserListMapper();
    }

    @Override
    public void requestData(Object loading, @NonNull Map<String, String> params) {
        // openId comes from LoginBlock on every request. When it is empty the key is left out
        // rather than sent blank.
        if(!TextUtils.isEmpty(LoginBlock.getOpenId())){
            params.put("openId", LoginBlock.getOpenId());
        }
        if (fansMode) {
            loadFansList(loading, params);
        } else {
            loadFollowerList(loading, params);
        }
    }

    private void loadFollowerList(Object loading, @NonNull Map<String, String> params) {
        // Only the followed-user request sets an order; the fans request relies on the server's
        // default order.
        params.put("order", "byFollowTime");
        contentInteraction.getFollowList(loading, params, MyFollowListBean.class, new DefaultCallback<MyFollowListBean>(this) {
            @Override
            public void onBegin(Object object) {
            }

            @Override
            public void onSuccess(MyFollowListBean model) {
                super.onSuccess(model);
                if (model != null) {
                    // The count is posted only on the first page of a refresh, and only when it is
                    // above zero. A drop to zero posts nothing, so subscribers keep their last
                    // value.
                    if (getViewModel().isRefresh() && model.getCount() > 0) {
                        LiveEventBus.get("event_my_followers_count").post(model.getCount());
                    }
                    // A null model skips both the count post and the mapping, but the UI is still
                    // refreshed.
                    recommendUserMapper.mapperList(getViewModel(), model.getRecords(), getViewModel().getPosition(), model.isHasNextPage());
                }
                refreshUI();
            }
        });

    }

    private void loadFansList(Object loading, @NonNull Map<String, String> params) {
        contentInteraction.getMessageFollowList(loading, params, MyFollowListBean.class, new DefaultCallback<MyFollowListBean>(this) {
            @Override
            public void onBegin(Object object) {
            }

            @Override
            public void onSuccess(MyFollowListBean model) {
                super.onSuccess(model);
                if (model != null) {
                    // Same rule as the followed list, but the count goes to the fans count key.
                    // For example, a refresh returning count 5 posts 5, while a load-more page
                    // with the same count posts nothing.
                    if (getViewModel().isRefresh() && model.getCount() > 0) {
                        LiveEventBus.get("event_my_fans_count").post(model.getCount());
                    }
                    recommendUserMapper.mapperList(getViewModel(), model.getRecords(), getViewModel().getPosition(), model.isHasNextPage());
                }
                refreshUI();
            }
        });
    }

}
