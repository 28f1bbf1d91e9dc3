/*
 * Builds the building-materials home screen for a list view. One shared list view model holds a
 * header item at index 0 plus a feed of recommendation items after it. requestData starts up to
 * three independent requests. On a refresh it loads the city mall list and banners, and the city
 * case and dynamic recommendations, into the header; it always loads the geo-based recommendation
 * feed. Each callback writes into getViewModel() and calls refreshUI on its own, so they can
 * finish in any order. The inner ModelMapper subclasses turn response beans into item view models.
 */
package com.calvonor.content.handler.presenter.home;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.presenter.AbsListPresenter;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.handler.mapper.MarketCaseListMapper;
import com.calvonor.content.handler.mapper.MarketDynamicListMapper;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.handler.vm.home.AvatarViewModel;
import com.calvonor.content.handler.vm.home.ItemMarketNewViewModel;
import com.calvonor.content.handler.vm.home.ItemSubMarketViewModel;
import com.calvonor.content.handler.vm.home.MarketViewModelNew;
import com.calvonor.content.repository.bean.MarketRecommendBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.bean.home.HomeRecommendBean;
import com.calvonor.content.repository.bean.home.TopicListBean;
import com.calvonor.content.repository.bean.market.MarketListBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.content.repository.interaction.JzSearchInteraction;
import com.calvonor.content.repository.interaction.MarketInteraction;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;

import java.util.List;
import java.util.Map;

/**
 * 建材
 */
public class MarketPresenterNew extends AbsListPresenter<MarketViewModelNew, ItemMarketNewViewModel> {
    /**
     * Static hook that every method here passes to PatchProxy.proxy; when the returned result
     * reports isSupported, the method returns at once (with the proxy's result if it has one) and
     * skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Interaction objects fetched from Repository by class when the presenter is built; they carry
     * the three network calls used below.
     */
    public MarketInteraction marketInteraction = Repository.get(MarketInteraction.class);
    public JzSearchInteraction jzSearchInteraction = Repository.get(JzSearchInteraction.class);
    public ContentInteraction contentInteraction = Repository.get(ContentInteraction.class);

    /**
     * Kept in fields but replaced on every successful recommendation response, so they always hold
     * the widths of the latest case and dynamic lists.
     */
    public MarketCaseListMapper caseListMapper;
    public MarketDynamicListMapper dynamicListMapper;

    /**
     * 加载建材商场列表
     */
    public void loadMarketList(Object tag, Map<String, String> params) {
        // Patch guard; the same pattern opens every method and callback in this file.
        if (PatchProxy.proxy(new Object[]{tag, params}, this, changeQuickRedirect, false, 7245, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        //cityCode
        params.put("cityCode", LoginBlock.getCityCode());
        // Location is optional: lat and lon are sent only when a GPS city exists and its latitude
        // is not the Double.MIN_VALUE marker. These puts, and those in loadRecommendFeeds, mutate
        // the caller's map, which requestData shares between both requests.
        SystemRegionBean region = UserDataManager.getCityFromGps();
        if (region != null && region.getLatitude() != Double.MIN_VALUE) {
            params.put("lon", String.valueOf(region.getLongitude()));
            params.put("lat", String.valueOf(region.getLatitude()));
        }
        // onBegin is overridden empty, while onError and onFailure only defer to DefaultCallback;
        // so this request adds nothing of its own on failure and leaves the header untouched.
        marketInteraction.getCityWideIndex(tag, params, MarketListBean.class, new DefaultCallback<MarketListBean>(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(MarketListBean response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 7252, new Class[]{MarketListBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(response);
                // Results land only in the header item at index 0, so nothing is written if the
                // list is still empty when the response arrives.
                if (response != null && getViewModel().size() > 0) {
                    ItemMarketNewViewModel headerVm = getViewModel().get(0);
                    // Banners are filled only when the header reports item type 4; for any other
                    // type the banner list is left as it was.
                    if (headerVm.getItemType() == 4) {
                        new MapperMarketBanner().mapperList(headerVm.banner, response.getActivityBannerList(), 0, false);
                        // An empty banner list after mapping gets one local placeholder image with
                        // description "default", so the banner area always has at least one entry.
                        if (headerVm.banner.size() == 0) {
                            BannerViewModel bvm = new BannerViewModel(ImageUtil.getIconUri(R.drawable.icon_home_market_banner_default).toString());
                            bvm.setImgDesc("default");
                            headerVm.banner.add(bvm);
                        }
                    }
                    List<MarketListBean.MallListBean> dataList = response.getMallList();

                    // shopInsertList receives every mall. Because this mapper is built without
                    // withMarketCount, its items carry a market sum of 0.
                    new MapperMarketList().mapperList(headerVm.shopInsertList, dataList, 0, false);
                    //建材商场
                    int marketCount = 0;
                    if (!CollectionUtils.isEmpty(dataList)) {
                        marketCount = dataList.size();
                    }
                    // A collapsed header shows only the first mall. For example, 3 malls while
                    // collapsed gives a one-element subList, while expanded keeps all 3. The
                    // marketCount > 1 check also keeps subList off null or empty lists.
                    if (!headerVm.isExpanded().get() && marketCount > 1) {
                        dataList = dataList.subList(0, 1);
                    }
                    // The full count (3 in the example) is stamped on each shopList item as its
                    // market sum, even when only one item is shown.
                    new MapperMarketList().withMarketCount(marketCount).
                            mapperList(headerVm.shopList, dataList, 0, false);
                }
                // Called even when the response is null or the list is empty, so the UI is redrawn
                // after every successful call.
                refreshUI();
            }

            @Override
            public void onError(SimpleBean bean) {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7254, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(bean);
            }

            @Override
            public void onFailure(SimpleBean bean) {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7253, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(bean);
            }

            // Skips the default begin handling
            @Override
            public void onBegin(Object requestTag) {
            }
        });
    }

    /**
     * Picks a card width in pixels from the number of recommendation items. For example, on a 1080
     * px wide screen where 50 dp is 150 px and 30 dp is 90 px: one item gives 1080 - 150 = 930;
     * two give (1080 - 90) / 2 = 495; three or more give 1080 * 165 / 375 = 475.2, truncated to
     * 475.
     */
    public int calcRecommendWidth(int count) {
        int width;
        // A supported patch supplies the int result directly, unboxed from the proxy's result
        // object.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 7243, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        if (count == 1) {
            width = (int) (DeviceUtil.getScreenWidthPx() - DeviceUtil.dpToPx(50.0F));
        } else if (count == 2) {
            width = (int) ((DeviceUtil.getScreenWidthPx() - DeviceUtil.dpToPx(30.0F) * 1.0f) / 2);
        } else {
            // Zero or any count above 2 lands here, scaling the width as 165/375 of the screen.
            width = (int) (DeviceUtil.getScreenWidthPx() * 165.0F / 375.0F);
        }
        return width;
    }

    /**
     * Fills the header's merchant case and merchant dynamic sections. It needs no params and is
     * called only on refresh.
     */
    private void loadCityMarketRecommend(Object tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 7242, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        contentInteraction.getCityMarketRecommend(tag, MarketRecommendBean.class, new DefaultCallback<MarketRecommendBean>(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(MarketRecommendBean bean) {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7246, new Class[]{MarketRecommendBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(bean);
                // A null bean or an empty list leaves hasCases and hasDynamics at their previous
                // values; refreshUI still runs.
                if (bean != null && getViewModel().size() > 0) {
                    ItemMarketNewViewModel headerVm = getViewModel().get(0);
                    //商家案例
                    if (CollectionUtils.isEmpty(bean.getCaseListVos())) {
                        headerVm.hasCases.set(false);
                    } else {
                        headerVm.hasCases.set(true);
                        //设置高宽
                        caseListMapper = new MarketCaseListMapper(calcRecommendWidth(bean.getCaseListVos().size()));
                        caseListMapper.mapperList(headerVm.recommendCases, bean.getCaseListVos());
                    }
                    //商家动态
                    if (CollectionUtils.isEmpty(bean.getContentListVos())) {
                        headerVm.hasDynamics.set(false);
                    } else {
                        headerVm.hasDynamics.set(true);
                        //设置高宽
                        dynamicListMapper = new MarketDynamicListMapper(calcRecommendWidth(bean.getContentListVos().size()));
                        dynamicListMapper.mapperList(headerVm.recommendDynamics, bean.getContentListVos());
                    }
                }
                refreshUI();
            }

            // Skips the default begin handling
            @Override
            public void onBegin(Object requestTag) {
            }
        });

    }

    /**
     * Loads the location-aware recommendation feed that follows the header. It runs on both
     * refresh and load-more.
     */
    private void loadRecommendFeeds(Object tag, Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{tag, params}, this, changeQuickRedirect, false, 7244, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // Besides cityCode and the optional lat and lon, this request also sends the user's
        // openId. All of these go into the same map that loadMarketList already filled.
        params.put("openId", LoginBlock.getOpenId());
        params.put("cityCode", LoginBlock.getCityCode());
        SystemRegionBean region = UserDataManager.getCityFromGps();
        if (region != null && region.getLatitude() != Double.MIN_VALUE) {
            params.put("lon", String.valueOf(region.getLongitude()));
            params.put("lat", String.valueOf(region.getLatitude()));
        }
        contentInteraction.recommendByGeo(tag, params, HomeRecommendBean.class
                , new DefaultCallback<List<HomeRecommendBean>>(this) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(SimpleBean bean) {
                        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7250, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(bean);
                    }

                    @Override
                    public void onFailure(SimpleBean bean) {
                        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7249, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onFailure(bean);
                    }

                    @Override
                    public void onSuccess(List<HomeRecommendBean> response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 7248, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onSuccess(response);
                        // On refresh the feed starts at 1, after the header at index 0; otherwise
                        // it continues from the list model's current position.
                        int position = getViewModel().isRefresh() ? 1 : getViewModel().getPosition();
                        // A null or empty response counts as no data.
                        boolean hasData = !CollectionUtils.isEmpty(response);

                        if (getViewModel().size() > 0) {
                            // Tells the header whether any feed items arrived, provided the header
                            // exists.
                            getViewModel().get(0).setRecommend(hasData);
                        }
                        // Passes the start position and the hasData flag to mapperList, which
                        // writes the feed items into the shared list model.
                        new HomeMarketFlowMapper().mapperList(getViewModel(), response, position, hasData);
                        refreshUI();
                    }

                    // Skips the default begin handling
                    @Override
                    public void onBegin(Object requestTag) {
                    }
                });

    }

    /**
     * Maps each HomeRecommendBean feed entry to an ItemMarketNewViewModel. mapper(Object, int)
     * creates a new item, while mapper(IViewModel, Object) refills an existing one; both end in
     * fillItem.
     */
    public class HomeMarketFlowMapper extends ModelMapper {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * A new item gets its list position first, then fillItem copies the bean's fields onto it.
         */
        public ItemMarketNewViewModel buildItem(HomeRecommendBean data, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 7256, new Class[]{HomeRecommendBean.class, Integer.TYPE}, ItemMarketNewViewModel.class);
            if (result.isSupported) {
                return (ItemMarketNewViewModel) result.result;
            }
            ItemMarketNewViewModel viewModel = new ItemMarketNewViewModel();
            viewModel.setPosition(position);
            return fillItem(viewModel, data);
        }


        /**
         * The cast expects every element of the mapped list to be a HomeRecommendBean.
         */
        @Override
        public IViewModel mapper(Object data, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 7259, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            return buildItem((HomeRecommendBean) data, position);
        }

        /**
         * Reuses the given view model and overwrites its fields, without setting its position
         * again.
         */
        @Override
        public IViewModel mapper(IViewModel viewModel, Object data) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModel, data}, this, changeQuickRedirect, false, 7258, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            return fillItem((ItemMarketNewViewModel) viewModel, (HomeRecommendBean) data);
        }

        public ItemMarketNewViewModel fillItem(ItemMarketNewViewModel vm, HomeRecommendBean data) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{vm, data}, this, changeQuickRedirect, false, 7257, new Class[]{ItemMarketNewViewModel.class, HomeRecommendBean.class}, ItemMarketNewViewModel.class);
            if (result.isSupported) {
                return (ItemMarketNewViewModel) result.result;
            }
            // A null view model or bean yields null instead of a filled item.
            if (vm == null || data == null) {
                return null;
            }
            // The feed type drives three things: the item type, the stored feed type and the
            // dimension ratio.
            vm.setItemType(data.getFeedType());
            vm.setFeedId(data.getFeedId());
            vm.setFeedType(data.getFeedType());
            vm.setImgUrl(data.getCoverImg());
            vm.setVideoStaticImgUrl(data.getVideoStaticImgUrl());
            vm.setVideoStaticImgW(data.getVideoStaticImgW());
            vm.setVideoStaticImgH(data.getVideoStaticImgH());
            vm.setWidth(data.getCoverImgW());
            vm.setHeight(data.getCoverImgH());
            vm.setDimensionRatio(data.getFeedType());
            vm.setTitle(data.getTitle());
            vm.setDescription(data.getDescription());
            vm.setIsLaud(data.getIsLaud());
            vm.laudCnt.set(data.getLaudCnt());
            vm.setCreateDate(data.getCreateDate());
            vm.setUpdateDate(data.getUpdateDate());
            // The related-user list is set only for entries with an empty title but a non-empty
            // description and a non-null user list; otherwise the view model keeps its previous
            // value.
            if (TextUtils.isEmpty(data.getTitle())
                    && !TextUtils.isEmpty(data.getDescription())
                    && data.getRelUsers() != null) {
                vm.setRelUserList(data.getRelUsers());
            }
            // Only an explicit 0 marks the item invalid; null or any other value marks it valid.
            if (data.getIsEffective() != null && data.getIsEffective() == 0) {
                vm.setInvalided(true);
            } else {
                vm.setInvalided(false);
            }

            //人的定义
            UserInfoBean userBean = data.getUser();
            if (userBean != null) {
                // The user counts as followed only when isConcerned equals 1.
                vm.setConcerned(userBean.getIsConcerned() == 1);
                vm.setOpenId(userBean.getOpenId());
                vm.setRelRoleId(userBean.getRelRoleId());
                vm.setRelRoleType(userBean.getRelRoleType());
                vm.setName(userBean.getNickName());
                vm.setAvatar(userBean.getAvatar());

                List<UserInfoBean.UserBadgeDTOListBean> tagList = userBean.getUserBadgeDTOList();
                // Only the first badge's icon is shown as the tag.
                if (tagList != null && tagList.size() > 0) {
                    vm.setTagUrl(tagList.get(0).getIcon());
                }
            }

            List<TopicListBean> issueList = data.getTopicInfo();
            // Only the first topic is used, and only when it is not null; without one, the topic
            // fields and avatars are left untouched.
            if (issueList != null && issueList.size() > 0
                    && issueList.get(0) != null) {
                TopicListBean topic = issueList.get(0);
                List<TopicListBean.TopicUserListBean> userList = topic.getTopicUserList();
                vm.setIssueId(String.valueOf(topic.getId()));
                // A null or empty topic title becomes "" so the tag is never null.
                vm.setIssueTag(TextUtils.isEmpty(topic.getTitle()) ? "" : topic.getTitle());
                vm.setAct(topic.isAct());
                vm.setFollowedCnt(topic.getFollowedCnt());
                vm.avatarList.clear();
                if (userList != null) {
                    // At most 4 avatars are shown. For example, 6 topic users give avatars for
                    // users 0 to 3, each 12 dp in size.
                    int num = Math.min(userList.size(), 4);
                    for (int j = 0; j < num; j++) {
                        AvatarViewModel avatar = new AvatarViewModel();
                        avatar.setIcon(userList.get(j).getAvatar());
                        avatar.setName(userList.get(j).getNickName());
                        avatar.avatarSize.set(DeviceUtil.dpToPx(12.0F));
                        // Avatars are added to the list, which is cleared before each refill.
                        vm.avatarList.add(avatar);
                    }
                }
            }
            return vm;
        }
    }

    /**
     * banner
     */
    public class MapperMarketBanner extends ModelMapper {
        /**
         * This class's own patch hook, separate from the presenter's.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Only the enclosing presenter can construct this mapper, as it does in the market list
         * callback.
         */
        private MapperMarketBanner() {
        }

        /**
         * Creates the banner with the bean's image URL, then copies the link and material id in
         * fillItem.
         */
        public BannerViewModel buildItem(MarketListBean.ActivityBannerListBean data, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 7260, new Class[]{MarketListBean.ActivityBannerListBean.class, Integer.TYPE}, BannerViewModel.class);
            if (result.isSupported) {
                return (BannerViewModel) result.result;
            }
            return fillItem(new BannerViewModel(data.getImgUrl()), data);
        }

        @Override
        public IViewModel mapper(Object data, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 7263, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            return buildItem((MarketListBean.ActivityBannerListBean) data, position);
        }

        @Override
        public IViewModel mapper(IViewModel viewModel, Object data) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModel, data}, this, changeQuickRedirect, false, 7262, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            return fillItem((BannerViewModel) viewModel, (MarketListBean.ActivityBannerListBean) data);
        }

        /**
         * Copies the link URL and material id when both arguments are non-null; otherwise it
         * returns vm unchanged, possibly null.
         */
        public BannerViewModel fillItem(BannerViewModel vm, MarketListBean.ActivityBannerListBean data) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{vm, data}, this, changeQuickRedirect, false, 7261, new Class[]{BannerViewModel.class, MarketListBean.ActivityBannerListBean.class}, BannerViewModel.class);
            if (result.isSupported) {
                return (BannerViewModel) result.result;
            }
            if (vm != null && data != null) {
                vm.setLinkUrl(data.getLinkUrl());
                vm.setMaterialId(data.getMaterialId());
            }
            return vm;
        }
    }

    /**
     * 商场
     */
    public class MapperMarketList extends ModelMapper {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The total mall count stamped on every item as its market sum; it stays 0 unless
         * withMarketCount is called.
         */
        public int marketCount;

        private MapperMarketList() {
        }

        /**
         * Returns this so the count can be chained before mapperList.
         */
        public MapperMarketList withMarketCount(int count) {
            marketCount = count;
            return this;
        }

        public ItemSubMarketViewModel buildItem(MarketListBean.MallListBean data, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 7268, new Class[]{MarketListBean.MallListBean.class, Integer.TYPE}, ItemSubMarketViewModel.class);
            if (result.isSupported) {
                return (ItemSubMarketViewModel) result.result;
            }
            return fillItem(new ItemSubMarketViewModel(), data);
        }

        @Override
        public IViewModel mapper(Object data, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 7271, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            return buildItem((MarketListBean.MallListBean) data, position);
        }

        @Override
        public IViewModel mapper(IViewModel viewModel, Object data) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModel, data}, this, changeQuickRedirect, false, 7270, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            return fillItem((ItemSubMarketViewModel) viewModel, (MarketListBean.MallListBean) data);
        }

        /**
         * Copies the mall's display, location, contact and parking fields; the phone number comes
         * from getServiceTall. Nothing is copied if either argument is null.
         */
        public ItemSubMarketViewModel fillItem(ItemSubMarketViewModel vm, MarketListBean.MallListBean data) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{vm, data}, this, changeQuickRedirect, false, 7269, new Class[]{ItemSubMarketViewModel.class, MarketListBean.MallListBean.class}, ItemSubMarketViewModel.class);
            if (result.isSupported) {
                return (ItemSubMarketViewModel) result.result;
            }
            if (vm != null && data != null) {
                vm.setMallName(data.getMallName());
                vm.setDistance(data.getDistance());
                vm.setExcellentShopCount(data.getExcellentShopCount());
                vm.setGreenRunShopCount(data.getGreenRunShopCount());
                vm.setMallPromotionCount(data.getMallPromotionCount());
                vm.setMallAddress(data.getMallAddress());
                vm.setOutMarketId(data.getOutMarketId());
                vm.setLat(data.getLat());
                vm.setLon(data.getLon());
                vm.setMarketNumber(data.getMarketNumber());
                vm.setOpeningHours(data.getOpeningHours());
                vm.setParkingStatus(data.isParkingStatus());
                vm.setMarketPic(data.getMarketPic());
                vm.setMarketTel(data.getServiceTall());
                // Takes the count from the mapper instead of the bean, so every item of one
                // mapping shares it.
                vm.setMarketSum(marketCount);
            }
            return vm;
        }
    }

    /**
     * Maps a mall's shop entries to image items built from the shop picture URL, with the shop
     * name as the image description.
     */
    public class MapperMarketGoodsList extends ModelMapper {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ItemImageViewModel buildItem(MarketListBean.MallListBean.ShopListBean data, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 7264, new Class[]{MarketListBean.MallListBean.ShopListBean.class, Integer.TYPE}, ItemImageViewModel.class);
            if (result.isSupported) {
                return (ItemImageViewModel) result.result;
            }
            return fillItem(new ItemImageViewModel(data.getPicUrl()), data);
        }

        @Override
        public IViewModel mapper(Object data, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 7267, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            return buildItem((MarketListBean.MallListBean.ShopListBean) data, position);
        }

        @Override
        public IViewModel mapper(IViewModel viewModel, Object data) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModel, data}, this, changeQuickRedirect, false, 7266, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            return fillItem((ItemImageViewModel) viewModel, (MarketListBean.MallListBean.ShopListBean) data);
        }

        public ItemImageViewModel fillItem(ItemImageViewModel vm, MarketListBean.MallListBean.ShopListBean data) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{vm, data}, this, changeQuickRedirect, false, 7265, new Class[]{ItemImageViewModel.class, MarketListBean.MallListBean.ShopListBean.class}, ItemImageViewModel.class);
            if (result.isSupported) {
                return (ItemImageViewModel) result.result;
            }
            // Without a bean the image item keeps only its constructor URL and no description.
            if (vm != null && data != null) {
                vm.setImageDesc(data.getShopName());
            }
            return vm;
        }

    }

    /**
     * Entry point for loading a page of data.
     */
    @Override
    public void requestData(Object tag, @NonNull Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{tag, params}, this, changeQuickRedirect, false, 7241, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }

        // Header data is requested only on refresh, because both loads write into the header item
        // at index 0. Load-more pages fetch only the feed.
        if (getViewModel().isRefresh()) {
            //加载顶部建材商场
            loadMarketList(tag, params);
            loadCityMarketRecommend(tag);
        }
        //加载推荐流数据
        loadRecommendFeeds(tag, params);
    }
}
