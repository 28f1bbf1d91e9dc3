/*
 * Fetches flash-sale windows that have not yet started, one page at a time, and feeds them to a
 * list view. refresh and loadMore each set the shared refreshing flag and call requestPage.
 * requestPage rebuilds the inherited mParams and posts them with caching bypassed. Its callback
 * uses refreshing to choose between replacing and appending data, and between the two error calls.
 * pageNo is the cursor kept across calls: refresh resets it to 0, and each non-empty page moves it
 * forward by one.
 */
package com.calvonor.mainapp.frame.presenters.mark;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.BestGoodsFlashBean;
import com.calvonor.mainapp.frame.bean.market.ListResourceBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

/**
 * @Description 类的描述 - 获取闪购尚未开始的所有窗口列表的数据的Presenter类
 */
public class FlashNoStartListPresneter extends Presenter<IListMvpView<ListResourceBean>> {

    /**
     * Zero-based page cursor: after a refresh that returns items it becomes 1, so the first
     * loadMore requests page 1.
     */
    public int pageNo = 0;//默认是从0开始的
    public int pageSize = 10;

    /**
     * The callback reads this when the response arrives, so it follows whichever of refresh or
     * loadMore ran last.
     */
    public boolean refreshing = true;//是否正在下拉刷新中
    /**
     * One request object per presenter, reconfigured by requestPage before every execute.
     */
    public HttpJsonRequest request;//用于网络请求的对象

    public FlashNoStartListPresneter(Context context, IListMvpView<ListResourceBean> mvpView) {
        super(context, mvpView);
        this.request = new HttpJsonRequest(context);
    }

    public void refresh(String cityCode) {
        refreshing = true;
        // Resetting before the request makes a refresh fetch page 0 again, however far loadMore
        // had paged.
        pageNo = 0;
        requestPage(cityCode);
    }

    public void loadMore(String cityCode) {
        // pageNo is left unchanged, so this asks for the page after the last non-empty one
        // received.
        refreshing = false;
        requestPage(cityCode);
    }

    //网络请求获取闪购数据
    public void requestPage(String cityCode) {

        //构造闪购网络请求对应的参数集合
        if (mParams != null) {
            // Clearing drops the previous call's values, so each request carries only the four
            // keys put below.
            mParams.clear();
        }

        put("cityCode", cityCode);//需要传入的当前的城市
        put("status", 2);//状态指定为尚未开始的状态，对应的数字为2
        put("pageNo", pageNo);//这里的表示的是需要请求的页数，这里默认需要0开始
        put("pageSize", pageSize);//这里表示的是需要请求的每页的条目数

        //发起闪购的网络请求
        request.setBypassCache(true)//不使用缓存
                .setParams(mParams)//接口参数
                .setUrl(HttpConstants.flashSalesUrl)//接口请求地址
                .usePost()
                .setResponseClass(BestGoodsFlashBean.class)
                .setCallback(new UserCallback() {
                    // For a transport-level failure the error goes to loadError or loadMoreError
                    // by the refreshing flag, and refreshComplete always runs so the pull
                    // indicator stops.
                    @Override
                    public void onFailure(ResponseData responseData) {

                        //业务执行失败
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

                    @Override
                    public void onSuccess(ResponseData responseData) {

                        List<ListResourceBean> listResourceBeans ;
                        //如果网络请求状态成功的
                        if (responseData.success) {

                            // The cast relies on setResponseClass(BestGoodsFlashBean.class) having
                            // chosen the parsed type.
                            BestGoodsFlashBean bgfBean = (BestGoodsFlashBean) responseData.data;
                            if (bgfBean != null) {

                                //获取到网络请求回来的列表数据
                                listResourceBeans = bgfBean.data;
                                if (listResourceBeans != null) {

                                    if (refreshing) {
                                        //下拉刷新
                                        mvpView.setData(listResourceBeans);
                                    } else {
                                        //加载更多操作
                                        mvpView.addData(listResourceBeans);
                                    }

                                    //是否需要加载的键，如果是数据第一次的返回的长度是0那么就不需要加载更多的操作
                                    if (listResourceBeans.size() != 0) {
                                        // Only a non-empty page advances the cursor. For example,
                                        // after a refresh a page of 10 items moves pageNo from 0
                                        // to 1, and a following empty page leaves it at 1.
                                        pageNo++;
                                    }
                                    // Any non-empty page, even a short one of 3 items, keeps
                                    // load-more on; only an empty page turns it off.
                                    mvpView.loadMoreComplete(listResourceBeans.size() == 0 ? false : true);
                                } else {
                                    // A null list disables load-more without calling setData or
                                    // addData, so the list shown stays as it was.
                                    mvpView.loadMoreComplete(false);
                                }
                            } else {
                                // A null bean is handled the same way as a null list.
                                mvpView.loadMoreComplete(false);
                            }
                        } else {
                            // A false success flag is routed like onFailure, and refreshComplete
                            // still runs after this branch.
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
