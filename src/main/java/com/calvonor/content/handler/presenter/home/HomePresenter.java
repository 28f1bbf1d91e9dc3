/*
 * Looks up market positions for a city through the search interaction and, when any are found,
 * stores them on the home view model. The query sends the GPS coordinates when they are known, and
 * otherwise asks for a sort by shop_number in descending order.
 */
package com.calvonor.content.handler.presenter.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.vm.home.HomeViewModel;
import com.calvonor.content.repository.interaction.JzSearchInteraction;
import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.content.repository.bean.market.MarketPositionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends Presenter<HomeViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public JzSearchInteraction searchInteraction;

    public HomePresenter() {
        searchInteraction = Repository.get(JzSearchInteraction.class);
    }

    /**
     * 根据城市ID查询商圈
     */
    public void loadMarketPositions(Object tag, String id) {
        // Builds the search parameters, then sends them; errors and failures run only the base
        // handlers, so the view model keeps its previous list.
        if (PatchProxy.proxy(new Object[]{tag, id}, this, changeQuickRedirect, false, 7202, new Class[]{Object.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        SystemRegionBean regionBean = UserDataManager.getCityFromGps();
        // A latitude equal to Double.MIN_VALUE is treated as having no coordinates. Latitude 31.2
        // and longitude 121.5 give the location "31.2,121.5".
        if (regionBean != null && regionBean.getLatitude() != Double.MIN_VALUE) {
            map.put("location", regionBean.getLatitude() + "," + regionBean.getLongitude());
        } else {
            map.put("sort", "shop_number:desc");
        }
        // Asks for a single first page of up to 100 positions.
        map.put("pageNo", "1");
        map.put("pageSize", "100");
        // The preview flag is added only when BaseConstants.isPreview is set.
        if (BaseConstants.isPreview) {
            map.put("preview", "1");
        }
        map.put("bizId", "1008");
        //据点城市
        map.put("tags", "city_id:" + id);
        // The city id goes into the tags filter, so id "12" is sent as "city_id:12".
        searchInteraction.searchMarketPositions(tag, map, MarketPositionBean.class, new DefaultCallback(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(List<MarketPositionBean> data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7203, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onSuccess(data);
                // A null or empty result leaves the existing market list unchanged.
                if (data != null && data.size() > 0) {
                    ((HomeViewModel) HomePresenter.this.getViewModel()).setMarketList(data);
                }
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7205, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(simpleBean);

            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7204, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onFailure(simpleBean);

            }

            @Override
            public void onSuccess(Object object) {
                if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 7206, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Casting to the raw List picks the List overload above, which stores the data.
                onSuccess((List) object);
            }

            @Override
            public void onBegin(Object object) {
            }
        });
    }
}
