/*
 * Loads pages of user search results for a keyword into the presenter's list view model, and sends
 * follow requests for a user. requestData adds the current keyword to the request map and calls
 * the repository's user search. On success it maps each UserInfoBean into an
 * ItemSearchUserViewModel row, writes the rows at the view model's current position with the
 * page's hasNextPage flag, and refreshes the UI. submitUserAction posts a follow request and
 * reports the outcome to the caller as an integer code.
 */
package com.calvonor.content.handler.presenter.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.presenter.ListPresenter;
import com.mmall.jz.handler.framework.presenter.OnCallBackListener;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;
import com.calvonor.content.repository.bean.SelectLinksListBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.List;
import java.util.Map;

public class SearchUserPresenter extends ListPresenter<ItemSearchUserViewModel> {

    /**
     * Looked up once in the constructor and used by both the search and the follow request.
     */
    public ContentInteraction contentInteraction;
    /**
     * Read on every requestData call, so a change through setKeyword only affects requests made
     * after it.
     */
    public String keyword;

    public SearchUserPresenter(String keyword) {
        this.keyword = keyword;
        contentInteraction = Repository.get(ContentInteraction.class);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The keyword is written into the caller's map under "keyword", replacing any value already
     * stored there.
     */
    @Override
    public void requestData(Object tag, @NonNull Map<String, String> map) {
        //用户关键词
        map.put("keyword", keyword);
        contentInteraction.searchUsers(tag, map, SelectLinksListBean.class, new DefaultCallback<SelectLinksListBean>(this) {
            @Override
            public void onSuccess(SelectLinksListBean entity) {
                handleUserList(entity);
            }

            public void handleUserList(SelectLinksListBean entity) {
                super.onSuccess(entity);

                // Rows go into this presenter's own view model, cast to ListViewModel, starting at
                // its current position and carrying the page's hasNextPage flag.
                new ModelMapper<ItemSearchUserViewModel, UserInfoBean>() {

                    @Override
                    public ItemSearchUserViewModel mapper(UserInfoBean userInfoBean, int position) {
                        return mapper(new ItemSearchUserViewModel(), userInfoBean);
                    }

                    @Override
                    public ItemSearchUserViewModel mapper(ItemSearchUserViewModel viewModel, UserInfoBean userInfoBean) {
                        // A null bean leaves the row blank. An isConcerned of exactly 1 marks the
                        // row followed and any other value does not. The follow button is hidden
                        // when the logged-in openId equals the row's; by TextUtils.equals this
                        // also holds when both are null.
                        if (viewModel != null && userInfoBean != null) {
                            //用户openid
                            viewModel.setOpenId(userInfoBean.getOpenId());
                            //用户名称
                            viewModel.setName(userInfoBean.getNickName());
                            //动态数量
                            viewModel.setDynamicSum(userInfoBean.getFeedCount());
                            //粉丝数量
                            viewModel.setFansSum(userInfoBean.getFollowerCnt());
                            //关系ID
                            viewModel.setRelRoleId(userInfoBean.getRelRoleId());
                            //用户头像
                            viewModel.setAvatar(userInfoBean.getAvatar());
                            //用户标签：取第一个徽章图标
                            List<UserInfoBean.UserBadgeDTOListBean> badgeDTOList = userInfoBean.getUserBadgeDTOList();
                            // Only the first badge's icon is shown; a null or empty badge list, or
                            // a null first badge, leaves tagUrl unset.
                            if (badgeDTOList != null && badgeDTOList.size() > 0) {
                                UserInfoBean.UserBadgeDTOListBean badgeDTOListBean = badgeDTOList.get(0);
                                if (badgeDTOListBean != null) {
                                    viewModel.setTagUrl(badgeDTOListBean.getIcon());
                                }
                            }
                            //关系类型
                            viewModel.setRelRoleType(userInfoBean.getRelRoleType());
                            //是否关注
                            viewModel.setFollowed(userInfoBean.getIsConcerned() == 1);
                            //不是本人才显示按钮
                            viewModel.setVisibleBtn(!TextUtils.equals(LoginBlock.getOpenId(), userInfoBean.getOpenId()));
                        }
                        return viewModel;
                    }
                }.mapperList((ListViewModel<ItemSearchUserViewModel>) SearchUserPresenter.this.getViewModel(), entity.getRecords(), SearchUserPresenter.this.getViewModel().getPosition(), entity.isHasNextPage());

                // Refresh happens after every row of the page has been mapped.
                SearchUserPresenter.this.refreshUI();
            }

            @Override
            public void onBegin(Object tag) {
            }
        });
    }


    /**
     * The listener receives 0 on success and 1 on either failure or error, in each case after the
     * base handling has run.
     */
    public void submitUserAction(Object tag, JsonObject params, OnCallBackListener<Integer> listener) {
        contentInteraction.followUser(tag, params, SimpleBean.class, new DefaultCallback<SimpleBean>(this) {
            @Override
            public void onSuccess(SimpleBean entity) {
                handleActionResult(entity);
            }

            public void handleActionResult(SimpleBean entity) {
                super.onSuccess(entity);
                listener.onCallback(0);
            }

            @Override
            public void onFailure(SimpleBean entity) {
                super.onFailure(entity);
                listener.onCallback(1);
            }

            @Override
            public void onError(SimpleBean entity) {
                super.onError(entity);
                listener.onCallback(1);
            }

            // Empty override with no super call, so the base begin handling is skipped for the
            // follow request.
            @Override
            public void onBegin(Object tag) {
            }
        });
    }
}
