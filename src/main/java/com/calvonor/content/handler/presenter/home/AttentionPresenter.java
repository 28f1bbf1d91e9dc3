/*
 * Builds the feed of followed content. A pull-to-refresh starts four requests at once: followed
 * users, recommended resource, posts under review and the first feed page. A load-more starts only
 * the feed page request. Each response stores its result in a field and calls refreshList, which
 * rebuilds every row from those fields and hands them to HomeAttentionMapper. remainingPages
 * counts how many of the two post requests are still outstanding, so that posts under review are
 * added to the top only after both the review list and the feed page have returned. The other
 * public methods send a not-interested report and a follow request, and tell the caller's listener
 * the outcome.
 */
package com.calvonor.content.handler.presenter.home;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.AbsListPresenter;
import com.mmall.jz.handler.framework.presenter.OnActionListener;
import com.mmall.jz.handler.framework.presenter.OnCallBackListener;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.mapper.HomeAttentionMapper;
import com.calvonor.content.handler.mapper.HomeAttentionUserMapper;
import com.calvonor.content.handler.vm.home.AttentionViewModel;
import com.calvonor.content.handler.vm.home.ItemAttentionViewModel;
import com.calvonor.content.repository.bean.home.HomeAttentionBean;
import com.calvonor.content.repository.bean.home.HomeAttentionResource;
import com.calvonor.content.repository.bean.home.HomeAttentionUser;
import com.calvonor.content.repository.bean.home.HomeAttentionWrapperBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AttentionPresenter extends AbsListPresenter<AttentionViewModel, ItemAttentionViewModel> {
    /**
     * Robust redirect hook checked at the top of each method; when PatchProxy reports a call as
     * supported, that method returns without running its own body, and each anonymous callback
     * below holds its own hook of the same kind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Rows of the latest feed page only, replaced by each page response; on refresh refreshList
     * inserts the review posts at the front of this same list.
     */
    public List<HomeAttentionBean> attentionBeans;
    /**
     * Null until the user request succeeds; refreshList builds the header row from it only when
     * its user list is non-empty.
     */
    public HomeAttentionUser attentionUser;//关注的用户列表
    /**
     * Set by the review list response, and set back to null once merged or when a new refresh
     * starts.
     */
    public List<HomeAttentionBean> pendingBeans;//审核中的帖子列表
    /**
     * Only a successful resource response sets this; a failed one keeps the previous value, and
     * refresh does not clear it.
     */
    public HomeAttentionResource resource;
    public ContentInteraction interaction;
    /**
     * One mapper is reused for every rebuild, and its attention flag is set again before each
     * mapping.
     */
    public HomeAttentionMapper mapper;
    /**
     * Starts at 2, one for the review list response and one for the feed page response; once it is
     * 0 or below, refreshList may merge.
     */
    public int remainingPages = 2;//合并审核中内容前待返回的请求数
    /**
     * True when the last page returned at least 20 rows, the page size that fetchPage sets on
     * refresh.
     */
    public boolean hasMore = true;

    public AttentionPresenter() {
        interaction = Repository.get(ContentInteraction.class);
        mapper = new HomeAttentionMapper();
    }

    @Override
    public void requestData(Object tag, @NonNull Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{tag, params}, this, changeQuickRedirect, false, 7167, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // Resetting the counter and dropping stale review posts before the refresh-only requests
        // start keeps a previous refresh's leftovers from being merged into this one.
        if (getViewModel().isRefresh()) {
            remainingPages = 2;
            pendingBeans = null;
            // false makes the user response rebuild the whole list rather than only rebinding the
            // header row.
            loadAttentionUser(tag, false);
            loadResource(tag);
            loadAttentionList(tag, params);
        }
        // The feed page request runs on both refresh and load-more, but its response counts toward
        // remainingPages only on refresh.
        loadAttentionPage(tag, params);
    }

    @Override
    public void fetchPage(Object tag, @NonNull Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{tag, params}, this, changeQuickRedirect, false, 7166, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // A refresh resets the page size to 20, the same count loadAttentionPage compares against
        // to set hasMore.
        if (getViewModel().isRefresh()) {
            getViewModel().setPageSize(20);
        }
        super.fetchPage(tag, params);
    }

    private void loadResource(Object tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 7168, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Success, error and failure all end in refreshList, so the list is drawn with or without
        // the recommended row.
        interaction.getFollowingResource(tag, HomeAttentionResource.class, new DefaultCallback(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onResourceSuccess(HomeAttentionResource resource) {
                if (PatchProxy.proxy(new Object[]{resource}, this, changeQuickRedirect, false, 7178, new Class[]{HomeAttentionResource.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(resource);
                // The resource is stored before the rebuild so that refreshList can insert its
                // recommended list.
                AttentionPresenter.this.resource = resource;
                refreshList();
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7180, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(simpleBean);
                refreshList();
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7179, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(simpleBean);
                refreshList();
            }

            @Override
            public void onSuccess(Object object) {
                if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 7181, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The untyped override casts the result and forwards it to the typed handler
                // above.
                onResourceSuccess((HomeAttentionResource) object);
            }

            // Empty override, so the inherited request-start behaviour of DefaultCallback does not
            // run.
            @Override
            public void onBegin(Object object) {
            }
        });
    }

    /**
     * 加载关注的用户
     */
    public void loadAttentionUser(Object tag, boolean isUpdate) {
        // With isUpdate false the response rebuilds the whole list, and errors rebuild it too so a
        // refresh still renders; with isUpdate true only the existing header row is rebound, and
        // errors change nothing.
        if (PatchProxy.proxy(new Object[]{tag, new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7171, new Class[]{Object.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        interaction.getFollowingUserList(tag, HomeAttentionUser.class, new DefaultCallback(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onUserSuccess(HomeAttentionUser attentionUser) {
                if (PatchProxy.proxy(new Object[]{attentionUser}, this, changeQuickRedirect, false, 7190, new Class[]{HomeAttentionUser.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(attentionUser);
                AttentionPresenter.this.attentionUser = attentionUser;
                if (!isUpdate) {
                    refreshList();
                } else {
                    bindAttentionUser();
                }
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7192, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(simpleBean);
                if (!isUpdate) {
                    refreshList();
                }
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7191, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(simpleBean);
                if (!isUpdate) {
                    refreshList();
                }
            }

            @Override
            public void onSuccess(Object object) {
                if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 7193, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                onUserSuccess((HomeAttentionUser) object);
            }

            @Override
            public void onBegin(Object object) {
            }
        });
    }

    private void bindAttentionUser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7172, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Updates the header row in place without rebuilding the list; nothing happens unless the
        // list is non-empty and its first row has item type 1.
        if (getViewModel() != null && getViewModel().size() > 0) {
            // 1 为关注用户条目
            if (1 == getViewModel().get(0).getItemType()) {
                // isAttention is true when followCnt is above 0; isMore is set only when a user
                // list exists, so a followCnt of 25 shows more and 20 does not.
                if (attentionUser != null) {
                    ((ItemAttentionViewModel) getViewModel().get(0)).mUserViewModels.isAttention.set(attentionUser.getFollowCnt() > 0);
                    //最多20个，如果大于20个，则显示查看更多
                    if (attentionUser.getUserList() != null) {
                        ((ItemAttentionViewModel) getViewModel().get(0)).mUserViewModels.isMore.set(attentionUser.getFollowCnt() > 20);
                    }
                    // The user list is mapped again into the header's user view models, starting
                    // at position 0.
                    new HomeAttentionUserMapper().mapperList(((ItemAttentionViewModel) getViewModel().get(0)).mUserViewModels, attentionUser.getUserList(), 0, false);
                }
            }
        }
    }

    /**
     * Only the feed page callbacks pass hasMoreCheck: true on success and false on error or
     * failure; all other callers pass nothing.
     */
    private void refreshList(boolean... hasMoreCheck) {
        if (PatchProxy.proxy(new Object[]{hasMoreCheck}, this, changeQuickRedirect, false, 7173, new Class[]{boolean[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Rebuilt from the fields on every call, so the result reflects whichever responses have
        // arrived so far.
        List<HomeAttentionWrapperBean> resultBeans = new ArrayList<>();
        if (getViewModel().isRefresh()) {
            // Header row of type 1, added only on refresh and only when at least one followed user
            // is present; it also sets the view model's attention flag from followCnt.
            if (attentionUser != null && attentionUser.getUserList() != null && attentionUser.getUserList().size() > 0) {
                getViewModel().setAttention(attentionUser.getFollowCnt() > 0);
                HomeAttentionWrapperBean headerBean = new HomeAttentionWrapperBean();
                headerBean.setType(1);
                headerBean.setAttentionUser(attentionUser);
                resultBeans.add(headerBean);
            }
            //有审核中的内容时，等请求都返回后插入到列表顶部
            if (CollectionUtils.isNotEmpty(pendingBeans)) {
                // Review posts exist but the other post request is still outstanding, so the call
                // returns before mapping and nothing is drawn until the last response arrives; if
                // the page came first, pendingBeans was still null then and that page was drawn
                // without waiting.
                if (remainingPages > 0) {
                    return;
                }
                // Each review post is flagged as under review before it joins the feed rows.
                for (HomeAttentionBean bean : pendingBeans) {
                    bean.setAudit(true);//待审核标识
                }
                // Review posts go to the front; with no feed page they become the row list
                // themselves, otherwise they are inserted into the page's own list.
                if (attentionBeans == null) {
                    attentionBeans = pendingBeans;
                } else {
                    attentionBeans.addAll(0, pendingBeans);
                }
                // The reset together with clearing pendingBeans stops a later call in the same
                // refresh from inserting the same posts a second time.
                remainingPages = 2;
                pendingBeans = null;
            }
        }

        if (attentionBeans != null && attentionBeans.size() > 0) {
            for (int i = 0; i < attentionBeans.size(); i++) {
                HomeAttentionWrapperBean wrapperBean = new HomeAttentionWrapperBean();
                wrapperBean.setType(0);
                wrapperBean.setHomeAttentionBean(attentionBeans.get(i));
                // On refresh the recommended row of type 2 goes before the third feed row, and the
                // row just before it hides its divider. With a header, [header, post0, post1]
                // becomes [header, post0, post1, recommended], size-2 picks post1, and post2
                // follows. With fewer than three feed rows there is no recommended row.
                if (getViewModel().isRefresh() && i == 2) {//第3个位置展示推荐的达人，自定义数据
                    if (resource != null && resource.getDarenList() != null && resource.getDarenList().size() > 0) {
                        HomeAttentionWrapperBean darenBean = new HomeAttentionWrapperBean();
                        darenBean.setType(2);
                        darenBean.setDarenListBean(resource.getDarenList());
                        resultBeans.add(darenBean);
                        resultBeans.get(resultBeans.size() - 2).setHideLine(true);
                    }
                }
                resultBeans.add(wrapperBean);
            }
        }
        // Passes the view model's attention flag, set from followCnt in the header branch, to the
        // mapper before mapping.
        mapper.setAttention(getViewModel().isAttention());
        // A failed load-more, where hasMoreCheck is false, leaves the list as it is; a failed
        // refresh still maps whatever rows were built.
        if (!getViewModel().isRefresh() && hasMoreCheck != null && hasMoreCheck.length > 0 && !hasMoreCheck[0]) {
            return;
        }
        // The view model's position and hasMore from the last page response go to the mapper with
        // the rows, then the UI is refreshed.
        mapper.mapperList((ListViewModel) getViewModel(), resultBeans, getViewModel().getPosition(), hasMore);
        refreshUI();
    }

    private void loadAttentionList(Object tag, Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{tag, params}, this, changeQuickRedirect, false, 7170, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // Requested only on refresh; every outcome lowers remainingPages once, so the counter
        // drops whether or not the list arrives.
        interaction.getCheckingFeedList(tag, params, HomeAttentionBean.class, new DefaultCallback(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(List<HomeAttentionBean> data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7186, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(data);
                remainingPages--;
                // Stored even when empty; refreshList waits and merges only when the list is
                // non-empty, and otherwise renders at once.
                AttentionPresenter.this.pendingBeans = data;
                refreshList();
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7188, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(simpleBean);
                remainingPages--;
                refreshList();
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7187, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(simpleBean);
                remainingPages--;
                refreshList();
            }

            @Override
            public void onSuccess(Object object) {
                if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 7189, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Casting to the raw List picks the List overload above, because it is more
                // specific than Object.
                onSuccess((List) object);
            }

            @Override
            public void onBegin(Object object) {
            }
        });
    }

    /**
     * 加载分页
     */
    private void loadAttentionPage(Object tag, Map<String, String> params) {
        // Fetches one feed page; it lowers remainingPages only on refresh, because a load-more
        // starts no review request to pair with.
        if (PatchProxy.proxy(new Object[]{tag, params}, this, changeQuickRedirect, false, 7169, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        interaction.getFollowingFeedPage(tag, params, HomeAttentionBean.class, new DefaultCallback(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(List<HomeAttentionBean> data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7182, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(data);
                if (AttentionPresenter.this.getViewModel().isRefresh()) {
                    remainingPages--;//下拉刷新时，待返回请求数-1
                }
                // The stored rows are replaced by this page alone rather than extended with it.
                attentionBeans = data;
                // For example, 20 rows set hasMore to true, while 19 rows or a null list set it to
                // false.
                hasMore = data != null && data.size() >= 20;
                refreshList(true);
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7184, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(simpleBean);
                if (AttentionPresenter.this.getViewModel().isRefresh()) {
                    remainingPages--;//下拉刷新时，待返回请求数-1
                }
                // false tells refreshList to skip mapping when this is a load-more.
                refreshList(false);
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7183, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(simpleBean);
                if (AttentionPresenter.this.getViewModel().isRefresh()) {
                    remainingPages--;//下拉刷新时，待返回请求数-1
                }
                refreshList(false);
            }

            @Override
            public void onSuccess(Object object) {
                if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 7185, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                onSuccess((List) object);
            }

            @Override
            public void onBegin(Object object) {
            }
        });
    }

    public void postAction(Object tag, JsonObject jsonObject, OnActionListener listener) {
        if (PatchProxy.proxy(new Object[]{tag, jsonObject, listener}, this, changeQuickRedirect, false, 7174, new Class[]{Object.class, JsonObject.class, OnActionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only success reaches the listener, followed by hideLoading; error and failure run just
        // the base handlers. Unlike the other callbacks, this one keeps the inherited onBegin.
        interaction.notInterested(tag, jsonObject, Boolean.class, new DefaultCallback(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onBooleanSuccess(Boolean aBoolean) {
                if (PatchProxy.proxy(new Object[]{aBoolean}, this, changeQuickRedirect, false, 7194, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(aBoolean);
                listener.onSuccess();
                hideLoading();
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7196, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(simpleBean);
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7195, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(simpleBean);
            }

            @Override
            public void onSuccess(Object object) {
                if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 7197, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                onBooleanSuccess((Boolean) object);
            }
        });
    }

    /**
     * 关注
     */
    public void postCallback(Object tag, JsonObject jsonObject, OnCallBackListener<Boolean> callback) {
        if (PatchProxy.proxy(new Object[]{tag, jsonObject, callback}, this, changeQuickRedirect, false, 7175, new Class[]{Object.class, JsonObject.class, OnCallBackListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reports true to the callback on success and false on either error or failure.
        interaction.followUser(tag, jsonObject, SimpleBean.class, new DefaultCallback(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onSimpleSuccess(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7198, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(simpleBean);
                callback.onCallback(true);
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7200, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(simpleBean);
                callback.onCallback(false);
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7199, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(simpleBean);
                callback.onCallback(false);
            }

            @Override
            public void onSuccess(Object object) {
                if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 7201, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                onSimpleSuccess((SimpleBean) object);
            }

            @Override
            public void onBegin(Object object) {
            }
        });
    }
}
