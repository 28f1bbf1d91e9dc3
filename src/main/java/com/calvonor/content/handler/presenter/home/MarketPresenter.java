/*
 * Builds the market feed list: on a refresh it first loads resource modules (banners, city info,
 * its title and feed ads), then pages geo-based recommendations and merges both into wrapper beans
 * that MarketMapper turns into item view models. Whether a resource request succeeds, fails or
 * errors, it always continues to the recommendation request, so the feed loads even without the
 * header data. The resource lists are kept in fields, and buildMarketItems reads them later.
 * pageNo, adIndex and headerShown carry state between pages, so that each later page knows where
 * the earlier ones ended. Each method starts with a PatchProxy check; when that call reports
 * supported, the method returns at once and skips its own body.
 */
package com.calvonor.content.handler.presenter.home;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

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
import com.mmall.jz.xf.utils.DateUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.handler.mapper.HomeRecommendFlowMapper;
import com.calvonor.content.handler.vm.home.ItemMarketViewModel;
import com.calvonor.content.handler.vm.home.MarketViewModel;
import com.calvonor.content.repository.bean.MaterialBean;
import com.calvonor.content.repository.bean.ResourceBean;
import com.calvonor.content.repository.bean.home.HomeRecommendBean;
import com.calvonor.content.repository.bean.home.MarketWrapperBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for a list whose view model is MarketViewModel and whose rows are ItemMarketViewModel;
 * the refresh flag on the view model selects the request chain and whether a header row is built.
 */
public class MarketPresenter extends AbsListPresenter<MarketViewModel, ItemMarketViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ContentInteraction contentInteraction;
    public MarketMapper marketMapper;
    /**
     * Resource lists written by the index-resources callback and read by buildMarketItems on the
     * next refresh; a module missing from a response leaves its field with the earlier value.
     */
    public List<MaterialBean> banners;
    public String cityInfoTitle;
    public List<MaterialBean> cityInfoLists;
    public List<MaterialBean> adList;
    /**
     * Count of ads already placed in the current list; it picks the next ad from adList and is
     * part of the slot formula 3 + adIndex * 10.
     */
    public int adIndex;
    /**
     * Next page to request; a refresh resets it to 1 and it grows only when a page returns items.
     */
    public int pageNo;
    /**
     * Records whether the last refresh added a header row, so later pages can leave that row out
     * of their feed offset.
     */
    private boolean headerShown;
    /**
     * Module codes sent as one comma-joined moduleCodes value; the callback maps each returned
     * code to one field.
     */
    public static final String MODULE_MARKET_PREFIX = "app_market_prefix_1";
    public static final String MODULE_CITY_INFO = "content_app_cityInformation";
    public static final String MODULE_CITY_INFO_TITLE = "content_app_cityInformationTitle";
    public static final String MODULE_CITY_FEED_AD= "content_app_cityFeedStreamAd";

    /**
     * Gets the content interaction from Repository and creates the mapper that turns wrapper beans
     * into row view models.
     */
    public MarketPresenter() {
        this.contentInteraction = Repository.getInteraction(ContentInteraction.class);
        this.marketMapper = new MarketMapper();
    }

    @Override
    public void requestData(Object tag, @NonNull Map<String, String> data) {
        if (PatchProxy.proxy(new Object[]{tag, data}, this, changeQuickRedirect, false, 7220, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // A refresh restarts at page 1 and reloads resources before the feed; loading more only
        // asks for the next feed page.
        if (getViewModel().isRefresh()) {
            this.pageNo = 1;
            loadCityResources(tag, data);
        } else {
            loadHomeRecommend(tag, data);
        }
    }

    private void loadCityResources(Object tag, Map<String, String> data) {
        if (PatchProxy.proxy(new Object[]{tag, data}, this, changeQuickRedirect, false, 7221, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        Map<String, String> resourceData = new HashMap<>();
        // Asks for all four modules in one request, so a single callback fills all the header and
        // ad fields.
        resourceData.put("moduleCodes", MODULE_CITY_FEED_AD + "," + MODULE_CITY_INFO + "," + MODULE_MARKET_PREFIX + "," + MODULE_CITY_INFO_TITLE);
        this.contentInteraction.getIndexResources(tag, resourceData, ResourceBean.class, new DefaultCallback<List<ResourceBean>>(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onBegin(Object tag) {
            }

            public void onSuccess(List<ResourceBean> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 7226, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(list);
                // A null list skips the parsing but still goes on to load the feed below.
                if (list != null) {
                    for (ResourceBean resourceBean : list) {
                        int position = -1;
                        // Maps the module code to a slot number; an unknown code keeps -1 and
                        // matches no case in the second switch, so it is ignored.
                        switch (resourceBean.getModuleCode()) {
                            case MarketPresenter.MODULE_MARKET_PREFIX:
                                position = 0;
                                break;
                            case MarketPresenter.MODULE_CITY_INFO:
                                position = 1;
                                break;
                            case MarketPresenter.MODULE_CITY_INFO_TITLE:
                                position = 2;
                                break;
                            case MarketPresenter.MODULE_CITY_FEED_AD:
                                position = 3;
                                break;
                        }
                        switch (position) {
                            case 0:
                                banners = resourceBean.getRescList();
                                break;
                            case 1:
                                cityInfoLists = resourceBean.getRescList();
                                if (CollectionUtils.isNotEmpty(cityInfoLists)) {
                                    // Removes city-info items whose material id is in the stored
                                    // "market_info_list". It iterates backwards, so remove(i) does
                                    // not shift the items still to be checked. Example: stored [a,
                                    // c] and returned [a, b] leaves [b] and stores [a].
                                    List<String> ids = Repository.getList("market_info_list");
                                    int size = cityInfoLists.size();
                                    if (CollectionUtils.isNotEmpty(ids)) {
                                        List<String> newIds = new ArrayList<>();
                                        for (int i = size - 1; i >= 0; i--) {
                                            MaterialBean bean = cityInfoLists.get(i);
                                            if (ids.contains(bean.getMaterialId())) {
                                                cityInfoLists.remove(i);
                                                newIds.add(bean.getMaterialId());
                                            }
                                        }
                                        // Writes back only the ids that matched this response;
                                        // stored ids that no longer appear are dropped. When
                                        // nothing matched, the empty list is stored.
                                        Repository.putList("market_info_list", newIds);
                                    }
                                }
                                break;
                            case 2:
                                if (CollectionUtils.isNotEmpty(resourceBean.getRescList())) {
                                    // Only the name of the first material in the title module is
                                    // used as the city-info title.
                                    MarketPresenter.this.cityInfoTitle = resourceBean.getRescList().get(0).getMaterialName();
                                }
                                break;
                            case 3:
                                MarketPresenter.this.adList = resourceBean.getRescList();
                                break;
                        }
                    }
                }
                // The feed request runs only after the resource response has been handled, so
                // buildMarketItems sees the new header fields on a refresh.
                loadHomeRecommend(tag,data);
            }

            public void onFailure(SimpleBean e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 7227, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(e);
                // A resource failure or error still loads the feed; the header then uses whatever
                // the fields held before.
                loadHomeRecommend(tag,data);
            }

            public void onError(SimpleBean e) {
                super.onError(e);
                loadHomeRecommend(tag,data);
            }
        });
    }

    /**
     * Adds paging, user, city and optional location values to the caller's map, then requests
     * recommendations; the map is changed in place and keeps these keys.
     */
    private void loadHomeRecommend(Object tag, Map<String, String> data) {
        if (PatchProxy.proxy(new Object[]{tag, data}, this, changeQuickRedirect, false, 7222, new Class[]{Object.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        data.put("pageNo", String.valueOf(this.pageNo));
        data.put("openId", LoginBlock.getOpenId());
        data.put("cityCode", LoginBlock.getCityCode());
        SystemRegionBean systemRegionBean = UserDataManager.getCityFromGps();
        // Coordinates are sent only when a GPS region exists and its latitude is not
        // Double.MIN_VALUE; otherwise the request carries no lon or lat.
        if (systemRegionBean != null && systemRegionBean.getLatitude() != Double.MIN_VALUE) {
            data.put("lon", String.valueOf(systemRegionBean.getLongitude()));
            data.put("lat", String.valueOf(systemRegionBean.getLatitude()));
        }

        this.contentInteraction.recommendByGeo(tag, data, HomeRecommendBean.class, new DefaultCallback<List<HomeRecommendBean>>(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBegin(Object tag) {
            }

            @Override
            public void onSuccess(List<HomeRecommendBean> returnedBean) {
                if (PatchProxy.proxy(new Object[]{returnedBean}, this, changeQuickRedirect, false, 7229, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(returnedBean);
                // Builds and maps the rows, then refreshes the UI; the failure paths below build
                // with null and do not call refreshUI here.
                buildMarketItems(returnedBean);
                MarketPresenter.this.refreshUI();
            }

            @Override
            public void onFailure(SimpleBean e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 7230, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(e);
                // A null list gives hasData false, so pageNo stays the same, and on a refresh the
                // header row can still be mapped.
                buildMarketItems(null);
            }

            @Override
            public void onError(SimpleBean e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 7231, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(e);
                buildMarketItems(null);
            }
        });
    }

    /**
     * Turns one recommendation page into wrapper beans: an optional header row on refresh, then
     * feed items with ads placed between them, then hands them to the mapper with the hasData
     * flag.
     */
    private void buildMarketItems(List<HomeRecommendBean> returnedBean) {
        if (PatchProxy.proxy(new Object[]{returnedBean}, this, changeQuickRedirect, false, 7223, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or null page counts as no data: pageNo is not advanced and false goes to
        // mapperList.
        boolean hasData = CollectionUtils.isEmpty(returnedBean) ? false : true;
        if (hasData) {
            this.pageNo++;
        }
        List<MarketWrapperBean> wrappers = new ArrayList<>();
        boolean isFillHeader = false;
        // On a refresh the header row is added only if banners or city info are non-empty; the
        // city-info title goes with the city list and is not checked on its own.
        if (getViewModel().isRefresh()) {
            this.adIndex = 0;
            MarketWrapperBean wrapperBean = new MarketWrapperBean();
            wrapperBean.setType(MarketViewModel.TYPE_TOP);
            if (CollectionUtils.isNotEmpty(this.banners)) {
                wrapperBean.setBanners(this.banners);
                isFillHeader = true;
            }
            if (CollectionUtils.isNotEmpty(this.cityInfoLists)) {
                wrapperBean.setCityInfoLists(this.cityInfoLists);
                wrapperBean.setCityInfoTitle(this.cityInfoTitle);
                isFillHeader = true;
            }
            if (isFillHeader) {
                wrappers.add(wrapperBean);
            }
            // Stored so that later pages subtract the header row when they compute their start
            // offset.
            this.headerShown = isFillHeader;
        }
        if (CollectionUtils.isNotEmpty(returnedBean)) {
            int start = 0;
            // On a later page, start becomes the number of feed items already shown: the view
            // model size minus the header row and minus the ads placed. Example: header, 20 items
            // and 2 ads make size 23, so start = 22 - 2 = 20.
            if (!getViewModel().isRefresh() && getViewModel().size() > 0) {
                start = headerShown ? getViewModel().size() - 1 : getViewModel().size();
                if (start > 0) {
                    start -= adIndex;
                }
            }
            if (getViewModel().isRefresh()) {
                this.adIndex = 0;
            }
            // i indexes the returned page and j is the item's position in the whole feed, so ad
            // slots continue across pages.
            for (int i = 0, j = start; j < start + returnedBean.size(); j++, i++) {
                // an ad goes in at feed position 3 and then every 10 items
                if (CollectionUtils.isNotEmpty(adList)) {
                    // An ad goes in before the feed item whose position j equals 3 + adIndex * 10,
                    // and only while adList has an ad at adIndex. Example: a first page of 20
                    // items gets ads before j = 3 and j = 13, and the next page puts one before j
                    // = 23.
                    if (adList.size() > adIndex && j ==  (3 + adIndex * 10)) {
                        MarketWrapperBean wrapperBean = new MarketWrapperBean();
                        wrapperBean.setType(20);
                        wrapperBean.setAdvBean(adList.get(adIndex));
                        wrappers.add(wrapperBean);
                        adIndex++;
                    }
                }
                MarketWrapperBean wrapperBean = new MarketWrapperBean();
                wrapperBean.setType(returnedBean.get(i).getFeedType());
                wrapperBean.setHomeRecommendBean(returnedBean.get(i));
                wrappers.add(wrapperBean);
            }
        }
        // The mapper gets the view model's current position and hasData together with the new
        // wrappers.
        marketMapper.mapperList(getViewModel(), wrappers, getViewModel().getPosition(), hasData);
    }

    /**
     * Inner mapper that turns MarketWrapperBean into ItemMarketViewModel: the position-based
     * mapper builds a new model, and the model-based mapper rebinds a given one. Both go through
     * bindItem.
     */
    public class MarketMapper extends ModelMapper {
        public static ChangeQuickRedirect changeQuickRedirect;
        public MarketBannerMapper bannerMapper;
        public HomeRecommendFlowMapper flowMapper;

        public MarketMapper() {
            this.flowMapper = new HomeRecommendFlowMapper();
            this.bannerMapper = new MarketBannerMapper();
        }

        public ItemMarketViewModel mapItem(MarketWrapperBean bean, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{bean, new Integer(position)}, this, changeQuickRedirect, false, 7237, new Class[]{MarketWrapperBean.class, Integer.TYPE}, ItemMarketViewModel.class);
            if (result.isSupported) {
                return (ItemMarketViewModel) result.result;
            }
            return bindItem(new ItemMarketViewModel(), bean);
        }

        /**
         * Casts both arguments, so the model must be an ItemMarketViewModel and the bean a
         * MarketWrapperBean.
         */
        @Override
        public IViewModel mapper(IViewModel model, Object bean) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{model, bean}, this, changeQuickRedirect, false, 7239, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            return bindItem((ItemMarketViewModel) model, (MarketWrapperBean) bean);
        }

        @Override
        public IViewModel mapper(Object bean, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{bean, new Integer(position)}, this, changeQuickRedirect, false, 7240, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            return mapItem((MarketWrapperBean) bean, position);
        }

        /**
         * Fills the model based on the wrapper type: 20 reads the ad bean, 188 reads the banner
         * and city-info lists, and any other type reads the recommendation bean. A null bean
         * returns the model unchanged.
         */
        public ItemMarketViewModel bindItem(ItemMarketViewModel model, MarketWrapperBean bean) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{model, bean}, this, changeQuickRedirect, false, 7238, new Class[]{ItemMarketViewModel.class, MarketWrapperBean.class}, ItemMarketViewModel.class);
            if (result.isSupported) {
                return (ItemMarketViewModel) result.result;
            }
            if (bean == null) {
                return model;
            }
            int feedType = bean.getType();
            // The wrapper type is used as both the item type and the feed type, so the feed type
            // set in buildMarketItems also picks the row layout.
            model.setItemType(feedType);
            model.setFeedType(feedType);
            if (feedType != 188) {
                if (feedType == 20) {
                    MaterialBean advBean = bean.getAdvBean();
                    if (advBean != null) {
                        model.setType(feedType);
                        model.setDimensionRatio(feedType);
                        model.setLinkType(advBean.getLinkType());
                        model.setLinkUrl(advBean.getLinkUrl());
                        model.setImgUrl(advBean.getImgUrl());
                        // A material id that does not parse as an int is ignored, and the ad
                        // resource id keeps its earlier value.
                        try {
                            model.setAdResourceId(Integer.parseInt(advBean.getMaterialId()));
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // Recommendation rows always show the location, and they need a non-null
                    // recommendation bean.
                    model.setShowLocation(true);
                    model.setLocationStr(bean.getHomeRecommendBean().getDistanceStr());
                    flowMapper.fillItemRecommendViewModel(model, bean.getHomeRecommendBean());
                }
            } else {
                // Banner and city-info lists are mapped into the model's own lists by
                // MarketBannerMapper; showMsg is true only when city info is present.
                if (CollectionUtils.isNotEmpty(bean.getBanners())) {
                    bannerMapper.mapperList(model.banner, bean.getBanners());
                }
                if (CollectionUtils.isNotEmpty(bean.getCityInfoLists())) {
                    bannerMapper.mapperList(model.cityInfo, bean.getCityInfoLists());
                    model.cityInfoTitle = bean.getCityInfoTitle();
                    model.showMsg.set(true);
                }else {
                    model.showMsg.set(false);
                }
            }
            return model;
        }
    }

    /**
     * Static mapper that builds a BannerViewModel from each MaterialBean; it is used for both the
     * banner list and the city-info list.
     */
    public static class MarketBannerMapper extends ModelMapper {
        public static ChangeQuickRedirect changeQuickRedirect;

        public BannerViewModel mapBanner(MaterialBean bean, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{bean, new Integer(position)}, this, changeQuickRedirect, false, 7233, new Class[]{MaterialBean.class, Integer.TYPE}, BannerViewModel.class);
            if (result.isSupported) {
                return (BannerViewModel) result.result;
            }
            return bindBanner(new BannerViewModel(), bean);
        }

        @Override
        public IViewModel mapper(IViewModel model, Object bean) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{model, bean}, this, changeQuickRedirect, false, 7235, new Class[]{IViewModel.class, Object.class}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            return bindBanner((BannerViewModel) model, (MaterialBean) bean);
        }

        @Override
        public IViewModel mapper(Object bean, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{bean, new Integer(position)}, this, changeQuickRedirect, false, 7236, new Class[]{Object.class, Integer.TYPE}, IViewModel.class);
            if (result.isSupported) {
                return (IViewModel) result.result;
            }
            return mapBanner((MaterialBean) bean, position);
        }

        /**
         * Copies the link and image, then builds the marquee text and an optional time label; a
         * null bean returns the model unchanged.
         */
        public BannerViewModel bindBanner(BannerViewModel model, MaterialBean bean) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{model, bean}, this, changeQuickRedirect, false, 7234, new Class[]{BannerViewModel.class, MaterialBean.class}, BannerViewModel.class);
            if (result.isSupported) {
                return (BannerViewModel) result.result;
            }
            if (bean == null) {
                return model;
            }
            model.setLinkUrl(bean.getLinkUrl());
            model.setImgUrl(bean.getImgUrl());
            try {
                model.setMaterialId(Integer.parseInt(bean.getMaterialId()));
            } catch (Exception e) {

            }
            // The material name must not be null, since its length marks where the appended suffix
            // starts.
            int colorLength = bean.getMaterialName().length();
            SpannableString ss = new SpannableString(bean.getMaterialName() + "[详情]");
            // Colors only the appended four-character suffix: for a name of length 6, characters 6
            // to 10 are colored. The flag 18 is the value of Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2763A6")), colorLength, colorLength + 4, 18);
            model.setMarqueeData(ss);
            // The time label is set only when an update time is present; otherwise imgDesc keeps
            // its earlier value.
            if (!TextUtils.isEmpty(bean.getMaterialUpdateTime())) {
                model.setImgDesc(DateUtil.formatDate(bean.getMaterialUpdateTime(), "MM-dd HH:mm"));
            }
            return model;
        }
    }
}
