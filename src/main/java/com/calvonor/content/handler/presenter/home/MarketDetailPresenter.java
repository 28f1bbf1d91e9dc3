/*
 * Loads one market's detail through MarketInteraction and copies the response into this
 * presenter's MarketDetailViewModel. The request sends the market id, plus the GPS city's
 * coordinates when they are known. On success it fills the plain fields, formats the first wifi
 * entry and builds the banner list, falling back to one image when the response has none. It then
 * caps shops at eight and maps banners and shops with the two inner ModelMapper subclasses. The
 * caller's listener receives true from onSuccess and false from onError or onFailure, and
 * refreshUI is called only from onSuccess.
 */
package com.calvonor.content.handler.presenter.home;

import android.text.TextUtils;

import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.presenter.OnCallBackListener;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.handler.vm.home.MarketDetailViewModel;
import com.calvonor.content.repository.bean.market.MarketDetailBean;
import com.calvonor.content.repository.interaction.MarketInteraction;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketDetailPresenter extends Presenter<MarketDetailViewModel> {
    /**
     * Fetched from Repository once, when the presenter is constructed, and reused for every load.
     */
    public MarketInteraction marketInteraction = Repository.get(MarketInteraction.class);

    /**
     * 加载数据的接口
     *
     * @param tag
     */
    public void loadMarketDetail(Object tag, String outMarketId, OnCallBackListener<Boolean> callback) {
        Map<String, String> params = new HashMap<>();
        // Concatenating with an empty string turns a null id into the text "null" rather than a
        // null map value.
        params.put("outMarketId", outMarketId + "");

        SystemRegionBean systemRegionBean = UserDataManager.getCityFromGps();
        // Double.MIN_VALUE is treated as the "latitude not set" marker, so lon and lat are sent
        // together only when a real position exists; otherwise the server gets the id alone.
        if (systemRegionBean != null && systemRegionBean.getLatitude() != Double.MIN_VALUE) {
            params.put("lon", String.valueOf(systemRegionBean.getLongitude()));
            params.put("lat", String.valueOf(systemRegionBean.getLatitude()));
        }

        marketInteraction.getCityWideMarketDetail(tag, params, MarketDetailBean.class, new DefaultCallback<MarketDetailBean>(this) {
            @Override
            public void onSuccess(MarketDetailBean responseBean) {
                super.onSuccess(responseBean);

                if (responseBean != null) {
                    getViewModel().setOutMarketId(responseBean.getOutMarketId());
                    getViewModel().setMarketNumber(responseBean.getMarketNumber());
                    getViewModel().setMarketName(responseBean.getMarketName());
                    getViewModel().setMarketAddress(responseBean.getMarketAddress());

                    getViewModel().setMarketDistance(responseBean.getDistance());
                    getViewModel().setLat(responseBean.getLat());
                    getViewModel().setLon(responseBean.getLon());

                    getViewModel().setOpeningHours(responseBean.getOpeningHours());
                    getViewModel().setTel(responseBean.getServiceTall());

                    //是否有车位
                    getViewModel().setParkingStatus(responseBean.isParkingStatus());
                    //WIFI
                    List<MarketDetailBean.MarketWifisBean> wifiList = responseBean.getMarketWifis();
                    // Only the first wifi entry is shown; its name and password fill the
                    // resource's two format slots in that order, and wifi stays unset when the
                    // list is null or empty.
                    if (wifiList != null && wifiList.size() > 0) {
                        MarketDetailBean.MarketWifisBean wifis = wifiList.get(0);
                        String wifiStr = String.format(ResourceUtil.getString(R.string.home_market_wifi), wifis.getWifiName(), wifis.getWifiPsd());
                        getViewModel().setWifi(wifiStr);
                    }

                    //Banner广告图
                    List<MarketDetailBean.BannerListBean> bannerList = responseBean.getBannerList();
                    // Guarantees at least one banner: with no banners, a single entry uses
                    // marketPic, or the default market drawable's URI when marketPic is empty.
                    if (CollectionUtils.isEmpty(bannerList)) {
                        bannerList = new ArrayList<>();
                        MarketDetailBean.BannerListBean bean = new MarketDetailBean.BannerListBean();
                        String url = responseBean.getMarketPic();
                        if (!TextUtils.isEmpty(url)) {
                            bean.setImgUrl(responseBean.getMarketPic());
                        } else {
                            bean.setImgUrl(ImageUtil.getIconUri(com.ralbetra.im.R.drawable.icon_market_default_image).toString());
                        }
                        bannerList.add(bean);
                    }

                    if (CollectionUtils.isNotEmpty(bannerList)) {
                        new MapperMarketBanner().mapperList(getViewModel().bannerViewModels, bannerList, 0, false);
                    }

                    List<MarketDetailBean.ShopListBean> shopListBeans = responseBean.getShopList();
                    // Keeps at most eight shops, e.g. 12 shops become indices 0 to 7; subList
                    // returns a view over the response's list, not a copy.
                    if (CollectionUtils.isNotEmpty(shopListBeans) && shopListBeans.size() > 8) {
                        shopListBeans = shopListBeans.subList(0, 8);
                    }
                    new MapperMarketGoodsList().mapperList(getViewModel().mGoods, shopListBeans, 0, false);
                }

                // Reached even when responseBean is null, so the caller still gets true for an
                // empty successful response.
                callback.onCallback(true);
                //通用刷新
                refreshUI();
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                super.onError(simpleBean);
                // Error and failure both report false and skip refreshUI.
                callback.onCallback(false);
            }

            @Override
            public void onFailure(SimpleBean msg) {
                super.onFailure(msg);
                callback.onCallback(false);
            }

            @Override
            public void onBegin(Object o) {}
        });
    }

    /**
     * Turns each BannerListBean into a BannerViewModel. The constructor is private, so only the
     * enclosing presenter creates it, and as an inner class each instance is tied to that
     * presenter.
     */
    public class MapperMarketBanner extends ModelMapper {

        private MapperMarketBanner() {}

        public BannerViewModel toBannerViewModel(MarketDetailBean.BannerListBean bean, int position) {
            // The image URL goes in through the constructor; applyBannerFields then adds the link
            // URL.
            BannerViewModel bannerViewModel = new BannerViewModel(bean.getImgUrl());
            bannerViewModel = applyBannerFields(bannerViewModel, bean);
            return bannerViewModel;
        }

        @Override
        public IViewModel mapper(IViewModel model, Object entity) {
            // The casts assume the list handed to the mapper holds only BannerListBean entities
            // and BannerViewModel models; anything else throws ClassCastException.
            return applyBannerFields((BannerViewModel) model, (MarketDetailBean.BannerListBean) entity);
        }

        @Override
        public IViewModel mapper(Object entity, int position) {
            return toBannerViewModel((MarketDetailBean.BannerListBean) entity, position);
        }

        public BannerViewModel applyBannerFields(BannerViewModel bannerViewModel, MarketDetailBean.BannerListBean bean) {
            // With a null model or bean, the model is returned untouched, which may be null,
            // rather than failing.
            if (bannerViewModel == null || bean == null) {
                return bannerViewModel;
            }
            //这里注册要绑定的字段
            bannerViewModel.setLinkUrl(bean.getLinkUrl());
            return bannerViewModel;
        }

    }

    /**
     * Turns each ShopListBean into an ItemImageViewModel, with the shop picture as the image and
     * the shop name as its description.
     */
    public class MapperMarketGoodsList extends ModelMapper {

        private MapperMarketGoodsList() {}

        public ItemImageViewModel toItemImageViewModel(MarketDetailBean.ShopListBean bean, int position) {
            // Unlike applyShopFields, this path dereferences bean before any null check, so a null
            // shop entry throws here.
            ItemImageViewModel itemImageViewModel = new ItemImageViewModel(bean.getPicUrl());
            itemImageViewModel = applyShopFields(itemImageViewModel, bean);
            return itemImageViewModel;
        }

        @Override
        public IViewModel mapper(IViewModel model, Object entity) {
            // Same cast assumptions as the banner mapper, but for ShopListBean and
            // ItemImageViewModel.
            return applyShopFields((ItemImageViewModel) model, (MarketDetailBean.ShopListBean) entity);
        }

        @Override
        public IViewModel mapper(Object entity, int position) {
            return toItemImageViewModel((MarketDetailBean.ShopListBean) entity, position);
        }

        public ItemImageViewModel applyShopFields(ItemImageViewModel itemImageViewModel, MarketDetailBean.ShopListBean bean) {
            // Null guard mirrors applyBannerFields: nothing is bound and the given model comes
            // back unchanged.
            if (itemImageViewModel == null || bean == null) {
                return itemImageViewModel;
            }
            //这里注册要绑定的字段
            itemImageViewModel.setImageDesc(bean.getShopName());
            return itemImageViewModel;
        }
    }

}
