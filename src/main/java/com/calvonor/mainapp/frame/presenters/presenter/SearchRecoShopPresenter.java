/*
 * Requests a short list of recommended shops for a search keyword and passes them to an
 * ISearchHotShop view. The constructor creates the HTTP request and calls initParams, which puts
 * the fixed query parameters once. Each searchHotShops call adds the keyword to that same
 * parameter set and sends a GET to otherBizQueryUrl. A callback then either shows the shops or
 * shows the response message.
 */
package com.calvonor.mainapp.frame.presenters.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.HotBrandBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.presenter.view.ISearchHotShop;

import java.util.List;

public class SearchRecoShopPresenter extends Presenter<ISearchHotShop> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in the constructor and reused for every search.
     */
    public HttpJsonRequest httpRequest;

    public SearchRecoShopPresenter(Context context, ISearchHotShop mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
        // Must run before searchHotShops, which sends whatever parameters are held at that point.
        initParams();
    }

    private void initParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14779, new Class[0], void.class).isSupported) {
            return;
        }
        String cityId = LoginBlock.getCityCode();
        // With city code 12 the tags become enhancedStatus:1;cityId:12. With a null or empty city
        // code, only enhancedStatus:1 is sent.
        String tags = TextUtils.isEmpty(cityId) ? "enhancedStatus:1" : String.format("enhancedStatus:1;cityId:%s", cityId);
        put("bizId", 70001);
        put("lsType", 2);
        // Always page 1, and with the page size of 3 below, at most three items are requested.
        put("pageNo", 1);
        put("pageSize", 3);
        put("tags", tags);
    }

    public void searchHotShops(String keyWords) {
        if (PatchProxy.proxy(new Object[]{keyWords}, this, changeQuickRedirect, false, 14780, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // The parameter set is not cleared here, so the fixed keys from initParams go out together
        // with this keyword.
        put("keyword", keyWords);

        httpRequest.setUrl(HttpConstants.otherBizQueryUrl)
                .useGet()
                .setParams(getmParams())
                .setResponseClass(HotBrandBean.class)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14782,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        // onFailure only forwards the message to the view.
                        mvpView.showMessage(response.message);
                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14781,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        if (response.success && "200".equals(response.code)) {
                            // setResponseClass(HotBrandBean.class) above means data is read as a
                            // list of HotBrandBean, and only its first element is used.
                            List<HotBrandBean> list = (List<HotBrandBean>) response.data;
                            if (list != null && !list.isEmpty()) {
                                HotBrandBean hotBrandBean = list.get(0);
                                // The shops are the data list inside that first bean; a null or
                                // empty list falls through to the message branch.
                                if (hotBrandBean != null && hotBrandBean.data != null && !hotBrandBean.data.isEmpty()) {
                                    mvpView.showHotShops(hotBrandBean.data);
                                    return;
                                }
                            }
                        }
                        // Reached when success is false, the code is not "200", or no shops were
                        // found, so the view shows the server message instead.
                        mvpView.showMessage(response.message);
                    }
                }).execute();
    }
}
