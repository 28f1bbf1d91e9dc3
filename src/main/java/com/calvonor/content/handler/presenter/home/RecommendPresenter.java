/*
 * Drives one home-page channel list: requestData picks a data path by the channel name given to
 * the constructor, and network callbacks turn responses into view-model rows through mappers
 * before calling refreshUI. For the channel named "精选", a refresh clears the last feed page and
 * shows the cached list if the view model is empty. It then fetches resources (banners, topics and
 * ads to insert) and a promoted ad, alongside the keyed feed. The resource and feed callbacks
 * store their results in fields and each calls buildWrapperList, which merges whatever is stored
 * at that moment into one wrapper list. Other channels use fetchFeedPage, which maps its page
 * directly with HomeRecommendFlowMapper.
 */
package com.calvonor.content.handler.presenter.home;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.AbsListPresenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.RecommendFragment;
import com.calvonor.content.handler.mapper.HomeRecommendFlowMapper;
import com.calvonor.content.handler.mapper.HomeRecommendMapper;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.handler.vm.home.RecommendViewModel;
import com.calvonor.content.repository.bean.PutAdBean;
import com.calvonor.content.repository.bean.home.HomeRecommendBean;
import com.calvonor.content.repository.bean.home.HomeRecommendResource;
import com.calvonor.content.repository.bean.home.HomeRecommendWrapperBean;
import com.calvonor.content.repository.bean.home.TopicListBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.content.repository.interaction.MarketInteraction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecommendPresenter
        extends AbsListPresenter<RecommendViewModel, ItemRecommendViewModel> {
    /**
     * Redirect handle passed to the PatchProxy.proxy check that opens every method here except the
     * constructor; when that check reports isSupported, the method returns before running its own
     * body. Each anonymous callback declares its own field of this name, which shadows this one
     * inside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private RecommendFragment fragment;
    private ContentInteraction contentInteraction;
    private MarketInteraction marketInteraction;
    private HomeRecommendMapper mapper;

    /**
     * These four fields hold the latest responses and are read only by buildWrapperList; a refresh
     * of "精选" sets recommendList to null, but the other three keep their old values until a
     * resource response with a non-null body replaces them.
     */
    private List<HomeRecommendBean> recommendList;// recommend
    private List<HomeRecommendResource.ResourceListBean> resourceList;//advert
    private List<HomeRecommendResource.ResourceListBean> bannerList;//banner
    private List<TopicListBean> topicList;//推荐话题

    /**
     * Passed to the mapper as the more-pages flag; only fetchKeyedFeed updates it, so
     * fetchFeedPage works out its own flag instead.
     */
    private boolean hasMore = true;
    //插入广告的条数
    private int insertedAdCount = 0;

    private String channelName;

    /**
     * name is stored as channelName, which both picks the request path and is sent as a request
     * parameter.
     */
    public RecommendPresenter(RecommendFragment fragment, String name) {
        this.fragment = fragment;
        contentInteraction = Repository.getInteraction(ContentInteraction.class);
        marketInteraction = Repository.getInteraction(MarketInteraction.class);
        mapper = new HomeRecommendMapper();
        this.channelName = name;
    }


    /**
     * 获取资源列表
     *
     * @param object
     * @param centerResource
     */
    private void fetchResources(Object object, Map<String, String> centerResource) {
        if (PatchProxy.proxy(new Object[]{object, centerResource}, this, changeQuickRedirect, false, 7287, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported)
            return;
        // All three outcomes end in buildWrapperList, so banners and ads reach the list even when
        // this request fails.
        contentInteraction.getHomeResource(object, centerResource, HomeRecommendResource.class, new DefaultCallback<HomeRecommendResource>(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(HomeRecommendResource t) {
                if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 7300, new Class[]{HomeRecommendResource.class}, Void.TYPE).isSupported)
                    return;
                super.onSuccess(t);
                // A null body leaves the previous banner, ad and topic lists in place rather than
                // clearing them.
                if (t != null) {
                    resourceList = t.getResourceList();
                    bannerList = t.getBannerList();
                    topicList = t.getTopicList();
                }
                // Called with no arguments, so the failure check at the top of buildWrapperList
                // does not apply and the list is rebuilt.
                buildWrapperList();
            }

            public void onFailure(SimpleBean bean) {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7301, new Class[]{SimpleBean.class}, Void.TYPE).isSupported)
                    return;
                super.onFailure(bean);
                buildWrapperList();
            }

            public void onError(SimpleBean bean) {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7302, new Class[]{SimpleBean.class}, Void.TYPE).isSupported)
                    return;
                super.onError(bean);
                buildWrapperList();
            }

            @Override
            public void onBegin(Object o) {
            }
        });
    }

    /**
     * 获取标签对应下的推荐列表
     *
     * @param object
     * @param options 参数
     */
    private void fetchFeedPage(Object object, Map<String, String> options) {
        if (PatchProxy.proxy(new Object[]{object, options}, this, changeQuickRedirect, false, 7286, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported)
            return;
        // Writes into the caller's options map, so the label stays in that map after this call.
        options.put("ctLabel", channelName);
        LogUtil.logDebug(channelName);
        contentInteraction.getHomePageLabelRecommend(object, options, HomeRecommendBean.class, new
                DefaultCallback<List<HomeRecommendBean>>(this) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void onSuccess(List<HomeRecommendBean> t) {
                        if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 7296, new Class[]{List.class}, Void.TYPE).isSupported)
                            return;
                        super.onSuccess(t);
                        // The page number moves forward only when the page has items, so an empty
                        // page is requested again next time.
                        if (t != null && t.size() > 0) {
                            getViewModel().setCustomPageNo();
                        }
                        //转换1
                        HomeRecommendFlowMapper mapper = new HomeRecommendFlowMapper();
                        // The last argument tells the mapper whether more pages may follow, here
                        // true only for a non-empty page.
                        mapper.mapperList(getViewModel(), t, getViewModel().getPosition(), t != null && t.size() > 0);
                        refreshUI();
                    }

                    public void onFailure(SimpleBean bean) {
                        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7297, new Class[]{SimpleBean.class}, Void.TYPE).isSupported)
                            return;
                        // Failure and error only run the default callback handling; nothing is
                        // mapped and refreshUI is not called.
                        super.onFailure(bean);
                    }

                    public void onError(SimpleBean bean) {
                        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7298, new Class[]{SimpleBean.class}, Void.TYPE).isSupported)
                            return;
                        super.onError(bean);
                    }

                    @Override
                    public void onBegin(Object o) {
                    }
                });
    }

    private void fetchKeyedFeed(Object object, Map<String, String> options) {
        if (PatchProxy.proxy(new Object[]{object, options}, this, changeQuickRedirect, false, 7285, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported)
            return;
        options.put("key", this.channelName);
        LogUtil.logDebug(this.channelName);
        this.contentInteraction.getHomePageFeed(object, options, HomeRecommendBean.class, new DefaultCallback<List<HomeRecommendBean>>(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(List<HomeRecommendBean> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 7292, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(list);
                // An empty or null page ends paging for this channel; a page with items moves on
                // to the next page, as in fetchFeedPage.
                recommendList = list;
                hasMore = list != null && list.size() > 0;
                if (hasMore) {
                    getViewModel().setCustomPageNo();
                }
                // Passing true gets past the failure check in buildWrapperList, so a successful
                // but empty page still rebuilds the list with banners only.
                RecommendPresenter.this.buildWrapperList(new boolean[]{true});
            }

            public void onFailure(SimpleBean bean) {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7293, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(bean);
                // False makes buildWrapperList return before building or mapping, and it only
                // hides loading.
                RecommendPresenter.this.buildWrapperList(new boolean[]{false});
            }

            public void onError(SimpleBean bean) {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7294, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(bean);
                RecommendPresenter.this.buildWrapperList(new boolean[]{false});
            }

            @Override
            public void onBegin(Object o) {
            }
        });
    }

    @Override
    public void requestData(Object object, @NonNull Map<String, String> options) {
        if (PatchProxy.proxy(new Object[]{object, options}, this, changeQuickRedirect, false, 7284, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported)
            return;
        // Only the channel literally named "精选" takes the resource, ad and cache path; channelName
        // must be non-null here because equals is called on it.
        boolean isRecommend = channelName.equals("精选");
        if (getViewModel().isRefresh() && isRecommend) {
            recommendList = null;
            // The cache is shown only when nothing is displayed yet, so a pull-to-refresh over
            // existing rows keeps them until new data arrives.
            if (getViewModel().isEmpty()) {
                loadCachedList();
            }
            //精选加载资源位列表
            fetchResources(object, options);
            //精选加载广告
            fetchPutAd(object);
        }
        // The feed request runs on every call, refresh or paging, while the resource and ad
        // requests run only on refresh.
        if (isRecommend) {
            fetchKeyedFeed(object, options);
        } else {
            fetchFeedPage(object, options);
        }
    }

    /**
     * Merges the stored banner, ad and feed lists into wrapper beans in display order, caches them
     * on refresh, maps them into the view model and refreshes the UI.
     */
    private void buildWrapperList(boolean... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 7288, new Class[]{boolean[].class}, Void.TYPE).isSupported)
            return;
        if (args != null && args.length > 0 && !args[0]) {
            //加载失败返回
            hideLoading();
            return;
        }
        List<HomeRecommendWrapperBean> tempList = new ArrayList<>();
        int position = 0;
        // Banners are added only on refresh; the banner wrapper uses type 21, ads use type 20 and
        // feed items use their own getFeedType().
        if (getViewModel().isRefresh()) {//下拉刷新的时候显示banner
            HomeRecommendWrapperBean wrapperBean = new HomeRecommendWrapperBean();
            if (bannerList != null && bannerList.size() > 0) {
                wrapperBean.setType(21);
                wrapperBean.setBannerList(bannerList);
                wrapperBean.setTopicList(topicList);
                tempList.add(wrapperBean);
            }
            // Recorded so that later pages can leave the banner row out when counting existing
            // rows.
            getViewModel().isBanner = bannerList != null && bannerList.size() > 0;
        }
        if (recommendList != null && recommendList.size() > 0) {
            // position is the index the first new feed item would have among feed items alone; for
            // example, if the view model holds 23 rows (banner, two ads, twenty items), position
            // is 23 - 1 - 2 = 20.
            position = getViewModel().isRefresh() || getViewModel().size() <= 0 ? 0 :
                    getViewModel().isBanner ? getViewModel().size() - 1 : getViewModel().size();
            if (position > 0) {//分页
                position -= insertedAdCount;
            }
            if (getViewModel().isRefresh()) {
                // Reset after position is worked out; on refresh position is already 0, so ad
                // counting starts over for the new first page.
                insertedAdCount = 0;
            }
            // i is the running feed index across pages, used for ad placement, while j indexes the
            // current page in recommendList.
            for (int i = position, j = 0; i < recommendList.size() + position; i++, j++) {
                if (resourceList != null && resourceList.size() > 0) {//插入广告
                    // Ads go before feed indices 3, 13, 23 and so on while unused ads remain: with
                    // 20 items and two ads, ads land before items 3 and 13, and the next page
                    // starting at 20 would place a third ad before index 23.
                    if (resourceList.size() > insertedAdCount && i == 3 + insertedAdCount * 10) {
                        LogUtil.logDebug("insert position:" + i);
                        HomeRecommendWrapperBean wrapperBean = new HomeRecommendWrapperBean();
                        wrapperBean.setType(20);
                        wrapperBean.setAdvBean(resourceList.get(insertedAdCount));
                        tempList.add(wrapperBean);
                        insertedAdCount++;
                    }
                }
                HomeRecommendWrapperBean wrapperBean = new HomeRecommendWrapperBean();
                wrapperBean.setType(recommendList.get(j).getFeedType());
                wrapperBean.setHomeRecommendBean(recommendList.get(j));
                tempList.add(wrapperBean);
            }
        }

        // Only a non-empty refresh result is cached, so the cache always holds the first page with
        // its banner and ads.
        if (getViewModel().isRefresh() && tempList.size() > 0) {
            //存入缓存
            Repository.putCache("cache_recommend_list", tempList);
        }
        //转换1
        mapper.mapperList(getViewModel(), tempList, getViewModel().getPosition(), hasMore);


        refreshUI();
    }

    /**
     * 获取需要推广的广告
     *
     * @param object
     */
    private void fetchPutAd(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 7290, new Class[]{Object.class}, Void.TYPE).isSupported)
            return;
        // The request body carries the login city code and a one-element moduleCodes array, and
        // the success handler reads the matching app_index_tcgg list from the response.
        JsonObject params = new JsonObject();
        params.addProperty("cityCode", LoginBlock.getCityCode());
        JsonArray moduleCodes = new JsonArray();
        moduleCodes.add("app_index_tcgg");
        params.add("moduleCodes", moduleCodes.getAsJsonArray());
        marketInteraction.getPutAd(object, params, PutAdBean.class, new DefaultCallback<PutAdBean>(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(PutAdBean result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7304, new Class[]{PutAdBean.class}, Void.TYPE).isSupported)
                    return;
                super.onSuccess(result);
                if (result != null) {
                    List<PutAdBean.AppIndexTcggBean> app_index_tcgg = result.getApp_index_tcgg();
                    if (app_index_tcgg != null && app_index_tcgg.size() > 0) {
                        // Only the first promoted ad is passed to the fragment; any others are
                        // ignored.
                        PutAdBean.AppIndexTcggBean bean = app_index_tcgg.get(0);
                        fragment.showAdvert(bean);
                    }
                }
            }

            public void onFailure(SimpleBean bean) {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7305, new Class[]{SimpleBean.class}, Void.TYPE).isSupported)
                    return;
                super.onFailure(bean);
            }

            public void onError(SimpleBean bean) {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7306, new Class[]{SimpleBean.class}, Void.TYPE).isSupported)
                    return;
                super.onError(bean);
            }

            @Override
            public void onBegin(Object o) {
            }
        });
    }

    /**
     * Loads the wrapper list saved by buildWrapperList on the last refresh and maps it so that
     * cached content appears before the network responses arrive.
     */
    private void loadCachedList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7289, new Class[0], Void.TYPE).isSupported)
            return;
        List<HomeRecommendWrapperBean> cache = Repository.getCache("cache_recommend_list", new TypeToken<List<HomeRecommendWrapperBean>>() {
        });
        if (cache != null && cache.size() > 0) {
            //转换1
            mapper.mapperList(getViewModel(), cache, getViewModel().getPosition(), hasMore);
        }
        // refreshUI runs even when the cache is missing or empty, so the view still updates.
        refreshUI();
    }
}
