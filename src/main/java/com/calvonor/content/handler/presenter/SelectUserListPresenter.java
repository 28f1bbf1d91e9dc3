/*
 * Fills a paged user list either from the logged-in user's follow list or from a keyword search,
 * chosen in requestData by whether the view model's keyword is empty. Each branch adds its own
 * query parameter to the caller's map, sends the request through the shared ContentInteraction,
 * and in the success callback maps the returned records into the list view model at its current
 * position, passing the server's has-next-page flag. Follow results go through the
 * RecommendUserListMapper field, while search results use a separate mapper built inside the
 * callback. Loading is hidden after each success, even when the result is null.
 */
package com.calvonor.content.handler.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.presenter.ListWithHeaderBasePresenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.handler.mapper.RecommendUserListMapper;
import com.calvonor.content.handler.vm.content.SelectUserListViewModel;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;
import com.calvonor.content.repository.bean.MyFollowListBean;
import com.calvonor.content.repository.bean.SelectLinksListBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.List;
import java.util.Map;

/**
 * Title: 关注人列表
 */
public class SelectUserListPresenter
        extends ListWithHeaderBasePresenter<SelectUserListViewModel, ItemSearchUserViewModel> {
    /**
     * Patch hook read by each PatchProxy.proxy call in this class and its callbacks; when a call
     * reports isSupported, the method returns at once and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ContentInteraction interaction;
    /**
     * Used only for follow-list results; keyword results are mapped by a local mapper in the
     * search callback.
     */
    public RecommendUserListMapper mapper;

    public SelectUserListPresenter() {
        interaction = Repository.getInteraction(ContentInteraction.class);
        mapper = new RecommendUserListMapper(false);
    }

    /**
     * 加载关注人列表
     */
    private void loadFollowedUsers(Object tag, @NonNull Map<String, String> map) {
        if (PatchProxy.proxy(new Object[]{tag, map}, this, changeQuickRedirect, false, 7050, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // The map is changed in place, so the caller's map holds the openId after this call,
        // replacing any openId it already had.
        map.put("openId", LoginBlock.getOpenId());
        interaction.getFollowList(tag, map, MyFollowListBean.class, new DefaultCallback<MyFollowListBean>(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(MyFollowListBean result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7060, new Class[]{MyFollowListBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(result);
                if (result != null) {
                    // The records go to mapperList with the current position and the has-next-page
                    // flag; a null result skips mapping but still reaches hideLoading.
                    mapper.mapperList(getViewModel(), result.getRecords(), getViewModel().getPosition(), result.isHasNextPage());
                }
                hideLoading();
            }
        });
    }

    /**
     * 关键词搜索用户
     */
    private void searchUsersByKeyword(Object tag, @NonNull Map<String, String> map) {
        if (PatchProxy.proxy(new Object[]{tag, map}, this, changeQuickRedirect, false, 7049, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        interaction.searchUsers(tag, map, SelectLinksListBean.class, new DefaultCallback<SelectLinksListBean>(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            // onFailure, onProgress and onError below only forward to the base callback after the
            // patch check, so their behaviour is the base class's.
            @Override
            public void onFailure(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7052, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(simpleBean);
            }

            @Override
            public void onProgress(int progress, int total) {
                if (PatchProxy.proxy(new Object[]{new Integer(progress), new Integer(total)}, this, changeQuickRedirect, false, 7054, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onProgress(progress, total);
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7053, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(simpleBean);
            }

            // Left empty, so the base callback's start-of-request handling does not run for
            // searches, while the follow-list request, which does not override it, keeps it.
            @Override
            public void onBegin(Object o) {

            }

            public void onSuccess(SelectLinksListBean result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7051, new Class[]{SelectLinksListBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(result);
                // This local mapper shadows the mapper field, so search results never go through
                // RecommendUserListMapper.
                ModelMapper<ItemSearchUserViewModel, UserInfoBean> mapper = new ModelMapper<ItemSearchUserViewModel, UserInfoBean>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public ItemSearchUserViewModel mapper(UserInfoBean bean, int position) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bean, position}, this, changeQuickRedirect, false, 7056, new Class[]{UserInfoBean.class, Integer.TYPE}, ItemSearchUserViewModel.class);
                        if (proxyResult.isSupported) {
                            return (ItemSearchUserViewModel) proxyResult.result;
                        }
                        // Creates a new item view model for each record and fills it through the
                        // two-argument overload below.
                        return mapper(new ItemSearchUserViewModel(), bean);
                    }

                    @Override
                    public ItemSearchUserViewModel mapper(ItemSearchUserViewModel viewModel, UserInfoBean userInfoBean) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewModel, userInfoBean}, this, changeQuickRedirect, false, 7057, new Class[]{ItemSearchUserViewModel.class, UserInfoBean.class}, ItemSearchUserViewModel.class);
                        if (proxyResult.isSupported) {
                            return (ItemSearchUserViewModel) proxyResult.result;
                        }
                        // With either argument null the view model is returned as it came, so a
                        // null bean yields a new, unfilled item.
                        if (viewModel != null && userInfoBean != null) {
                            viewModel.setOpenId(userInfoBean.getOpenId());
                            viewModel.setName(userInfoBean.getNickName());
                            viewModel.setDynamicSum(userInfoBean.getFeedCount());
                            viewModel.setFansSum(userInfoBean.getFollowerCnt());
                            viewModel.setRelRoleId(userInfoBean.getRelRoleId());
                            viewModel.setAvatar(userInfoBean.getAvatar());
                            List<UserInfoBean.UserBadgeDTOListBean> badgeBeans = userInfoBean.getUserBadgeDTOList();
                            // Only the first badge's icon is used; an empty or null list, or a
                            // null first entry, leaves the tag URL unset.
                            if (badgeBeans != null && badgeBeans.size() > 0) {
                                UserInfoBean.UserBadgeDTOListBean badgeBean = badgeBeans.get(0);
                                if (badgeBean != null) {
                                    viewModel.setTagUrl(badgeBean.getIcon());
                                }
                            }
                            viewModel.setRelRoleType(userInfoBean.getRelRoleType());
                            // Only an exact 1 counts as followed; 0 or any other value, for
                            // example 2, maps to false.
                            boolean isFollow = userInfoBean.getIsConcerned() == 1;
                            viewModel.setFollowed(isFollow);
                            // The follow button is hidden on every item mapped from search
                            // results.
                            viewModel.setVisibleBtn(false);
                            if (userInfoBean.getOrnamentVo() != null) {
                                viewModel.setPortraitFrameUrl(userInfoBean.getOrnamentVo().getOrnamentPic());
                            } else {
                                // Set explicitly to null when the user has no ornament, so the
                                // item never keeps a frame URL from elsewhere.
                                viewModel.setPortraitFrameUrl(null);
                            }
                        }
                        return viewModel;
                    }
                };
                // Same handling as the follow list: a null result skips mapping and loading is
                // still hidden.
                if (result != null) {
                    mapper.mapperList(getViewModel(), result.getRecords(), getViewModel().getPosition(), result.isHasNextPage());
                }
                hideLoading();
            }
        });
    }

    @Override
    public void requestData(Object tag, @NonNull Map<String, String> map) {
        if (PatchProxy.proxy(new Object[]{tag, map}, this, changeQuickRedirect, false, 7048, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either runs the follow-list
        // request; any other keyword, even one of only spaces, runs a search.
        if (TextUtils.isEmpty(getViewModel().getKeyWord())) {
            loadFollowedUsers(tag, map);
        } else {
            // The keyword is written into the caller's map before searching; no openId is added on
            // this path.
            map.put("keyword", getViewModel().getKeyWord());
            searchUsersByKeyword(tag, map);
        }
    }

}
