/*
 * Pages through the market list for a key and feeds each page to a classify list view. refresh
 * resets pageNo to 1, while loadMore keeps the current pageNo. Both go through requestPage, which
 * adds the paging values to the presenter's parameters and sends a GET on one shared request
 * object. pageNo advances only after a non-empty page arrives, so it is state shared between calls
 * and callbacks.
 */
package com.calvonor.mainapp.frame.presenters.market;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.CityMarketBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.classify.IClassifyList;

import java.util.List;

public class CityMarketListPresenter extends Presenter<IClassifyList<CityMarketBean.MarketListBean>> {
    /**
     * Next page to request; it starts at 1 and is raised in onSuccess, not when the request is
     * sent.
     */
    public int pageNo = 1;
    public int pageSize = 100;
    public HttpJsonRequest request;

    public CityMarketListPresenter(Context context, IClassifyList<CityMarketBean.MarketListBean> iClassifyList) {
        super(context,iClassifyList);
        // One request object is built here and reconfigured by every requestPage call.
        request = new HttpJsonRequest<>(mContext);

    }

    public void refresh(String key) {
        pageNo = 1;
        requestPage(key);

    }
    public void loadMore(String key) {
        requestPage(key);

    }
    private void requestPage(String key) {
        put("pageNo",pageNo);
        put("pageSize",pageSize);
        // The key is appended directly to the base URL rather than sent as a parameter.
        String url = HttpConstants.cityMarketUrl+key;
        request.setUrl(url).useGet().setParams(getmParams()).setResponseClass(CityMarketBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData reponseData) {
                showError(reponseData.msg);
            }

            @Override
            public void onSuccess(ResponseData reponseData) {
                if (reponseData.success == true && "200".equals(reponseData.code)) {

                    List tDatas = (List) reponseData.data;
                    if (tDatas != null && !tDatas.isEmpty()) {
                        CityMarketBean shopAdvertBean = (CityMarketBean) tDatas.get(0);
                        if(shopAdvertBean!=null && shopAdvertBean.marketList!=null){
                            // A full page means more may follow: with pageSize 100, a page of 100
                            // markets gives hasMore true, and a page of 37 gives false.
                            boolean hasMore = shopAdvertBean.marketList.size() == pageSize;

                            if(pageNo == 1){
                                mvpView.showClassifyItems(shopAdvertBean.marketList,hasMore);
                            }else{
                                mvpView.appendClassifyItems(shopAdvertBean.marketList,hasMore);
                            }
                            // pageNo is raised only on this path, so an empty or failed page
                            // leaves it unchanged and the next loadMore asks for the same page
                            // again.
                            pageNo++;
                            return;

                        }

                    }
                    // Reached when data is empty or the first item has no marketList. The view is
                    // told there is nothing more, which replaces the list on page 1 or appends
                    // nothing on later pages.
                    if(pageNo == 1){
                        mvpView.showClassifyItems(null,false);
                    }else{
                        mvpView.appendClassifyItems(null,false);
                    }

                }else{
                    showError(reponseData.msg);
                }

            }

            private void showError(String msg) {
                if (pageNo == 1) {
                    mvpView.showClassifyError(msg);
                } else {
                    mvpView.showClassifyError(msg);
                }
            }
        }).execute();
    }

}
