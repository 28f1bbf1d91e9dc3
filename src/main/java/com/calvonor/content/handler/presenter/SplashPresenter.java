/*
 * Sends two startup requests: loadAppConfig forwards the caller's callback to the app config
 * request under the class-name tag, and loadLocations fetches the city list with openType "1" and
 * caches it through LoginBlock. The city callback ignores begin, progress, error and failure and
 * acts only on success. There it checks for an existing cache before saving, and posts
 * event_get_jz_location_list_all only when no cache existed, so listeners hear about the first
 * save but not about later refreshes.
 */
package com.calvonor.content.handler.presenter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.content.repository.interaction.JzInteraction;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Title:  启动页Presenter
 */
public class SplashPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ContentInteraction interaction;
    public JzInteraction jzInteraction;
    /**
     * Used as the request tag for loadAppConfig.
     */
    public static final String TAG = SplashPresenter.class.getSimpleName();

    public SplashPresenter() {
        interaction = Repository.getInteraction(ContentInteraction.class);
        jzInteraction = Repository.getInteraction(JzInteraction.class);
    }

    public void loadAppConfig(ICallback<AppConfigBean> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 7069, new Class[]{ICallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // All handling of the result, errors included, is left to the caller's callback.
        interaction.getAppConfig(TAG, AppConfigBean.class, callback);
    }


    /**
     * 获取城市列表并缓存
     */
    public void loadLocations(Object tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 7070, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("openType", "1");
        jzInteraction.listCities(tag, map, LocationBean.class, new ICallback<List<LocationBean>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onProgress(int totalSize, int total) {

            }

            @Override
            public void onError(SimpleBean simpleBean) {

            }

            @Override
            public void onFailure(SimpleBean simpleBean) {

            }

            @Override
            public void onBegin(Object o) {

            }

            @Override
            public void onSuccess(List<LocationBean> result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7071, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // Read before saving, so it reflects the cache as it stood before this
                    // response.
                    boolean hasCache = LoginBlock.hasCityListCache(XFoundation.getContext());
                    LoginBlock.saveCityList(XFoundation.getContext(), result);
                    // 如果没有缓存, 则发送通知
                    if (!hasCache) {
                        LiveEventBus.get("event_get_jz_location_list_all").post(true);
                    }
                } catch (Exception e) {
                    // Any exception from the cache check, the save or the post is logged and
                    // dropped; if saving throws, the event is not posted.
                    LogUtil.logError(e.getMessage(), e);
                }
            }
        });
    }
}
