/*
 * Loads the markets of one city for a list view, up to 100 per page. refresh and loadMore set the
 * refreshing flag and call requestPage, which rebuilds mParams and sends a GET. The query depends
 * on outside state: a GPS city from UserDataManager adds a location, otherwise a shop-count sort
 * is used, and BaseConstants.isPreview adds a preview flag. The callback takes the first element
 * of the returned list and replaces or appends its rows according to refreshing. It advances
 * pageNo only when a full page came back.
 */
package com.calvonor.mainapp.frame.presenters.mark;

import android.content.Context;

import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.content.repository.bean.market.MarketPositionBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

/**
 * @Description 类的描述 - 按城市获取商场列表的Presenter类，处理数据的获取操作
 */
public class MarkCityListPresenter extends Presenter<IListMvpView<MarketPositionBean.DataBean>> {

    /**
     * One-based page cursor, which refresh resets to 1.
     */
    public int pageNo = 1;//默认是从1开始的
    /**
     * Also the threshold for more pages: only a page of exactly this many rows keeps load-more on.
     */
    public int pageSize = 100;

    /**
     * The callback reads this when the response arrives, so it follows the most recent refresh or
     * loadMore call.
     */
    public boolean refreshing = true;//是否正在下拉刷新中
    /**
     * Typed as the base HttpRequest but built as HttpJsonRequest, and reused for every page.
     */
    public HttpRequest request;

    public MarkCityListPresenter(Context context, IListMvpView<MarketPositionBean.DataBean> mvpView) {
        super(context, mvpView);
        this.request = new HttpJsonRequest(context);
    }

    public void refresh(String cityId) {
        refreshing = true;
        // Restarts from the first page so the refreshed list is rebuilt from the top.
        pageNo = 1;
        requestPage(cityId);
    }

    public void loadMore(String cityId) {
        // pageNo is kept, so this requests the page after the last full one.
        refreshing = false;
        requestPage(cityId);
    }

    //网络请求获取对应的数据
    public void requestPage(String cityId) {

        //构造网络请求对应的参数集合
        if (mParams != null) {
            // Clearing matters because which keys are present (location or sort, preview) can
            // change between calls.
            mParams.clear();
        }

        //对应的定位设置
        SystemRegionBean bean = UserDataManager.getCityFromGps();
        // Double.MIN_VALUE is treated as "no latitude". With a real fix, location is sent as
        // "lat,lng", e.g. "30.5,114.3".
        if (bean != null && bean.getLatitude() != Double.MIN_VALUE) {
            put("location", bean.getLatitude() + "," + bean.getLongitude());
        } else {
            // Without a usable position, no location key is sent at all.
            put("sort", "shop_number:desc");//在没有获取到对应的位置的情况下按商铺数量从多到少排序
        }

        put("pageNo", pageNo);
        put("pageSize", pageSize);

        //是否是预览的处理
        if (BaseConstants.isPreview) {
            put("preview", "1");
        }

        //其他要带入的参数
        put("bizId", 1008);
        // The city filter is passed in tags, e.g. cityId "12" gives "city_id:12".
        put("tags", "city_id:" + cityId);//这里需要带入的是城市的ID的字段

        //网络请求的构造
        request.setParams(mParams)//设置请求参数
                .setUrl(HttpConstants.otherBizQueryUrl)//接口请求地址
                .useGet()
                .setResponseClass(MarketPositionBean.class)
                .setCallback(new UserCallback() {
                    // For a transport-level failure the error goes to loadError or loadMoreError
                    // by the refreshing flag, and refreshComplete always runs.
                    @Override
                    public void onFailure(ResponseData responseData) {

                        if (refreshing) {
                            //下拉刷新错误
                            mvpView.loadError();
                        } else {
                            //加载更多失败
                            mvpView.loadMoreError();
                        }
                        //停止下拉刷新
                        mvpView.refreshComplete();
                    }

                    // Success needs both the success flag and a code exactly equal to "200";
                    // anything else takes the same error routing as onFailure.
                    @Override
                    public void onSuccess(ResponseData responseData) {

                        //请求网络成功
                        if (responseData.success && responseData.code != null && responseData.code.equals("200")) {

                            // The parsed data is cast to a list of MarketPositionBean; only
                            // element 0 is used, and its getData() holds the market rows.
                            List<MarketPositionBean> marketPositionBeans = (List<MarketPositionBean>) responseData.data;
                            // A null or empty outer list is reported through loadMoreError, even
                            // during a refresh.
                            if (marketPositionBeans != null && marketPositionBeans.size() != 0) {

                                //获取到当前的请求回来的商圈的列表数据
                                List<MarketPositionBean.DataBean> dataBeans = marketPositionBeans.get(0).getData();

                                if (refreshing) {
                                    //下拉刷新
                                    mvpView.setData(dataBeans);
                                } else {
                                    //加载更多操作
                                    mvpView.addData(dataBeans);
                                }

                                // A null row list ends paging without advancing pageNo.
                                if (dataBeans == null) {
                                    //标识当前数据请求网络结束
                                    mvpView.loadMoreComplete(false);
                                } else {
                                    // With pageSize 100, a page of 100 rows moves pageNo from 1 to
                                    // 2 and keeps load-more on, while 99 rows leave pageNo at 1
                                    // and report no more.
                                    if (dataBeans.size() == pageSize) {
                                        pageNo++;
                                    }
                                    mvpView.loadMoreComplete(dataBeans.size() == pageSize ? true : false);
                                }
                            } else {
                                //空数据的状态
                                mvpView.loadMoreError();
                            }
                        } else {
                            // A failed business result is routed by refreshing, and
                            // refreshComplete is still called after the branch.
                            if (refreshing) {
                                //下拉刷新错误
                                mvpView.loadError();
                            } else {
                                //加载更多失败
                                mvpView.loadMoreError();
                            }
                        }
                        //停止下拉刷新
                        mvpView.refreshComplete();
                    }
                }).execute();
    }
}
