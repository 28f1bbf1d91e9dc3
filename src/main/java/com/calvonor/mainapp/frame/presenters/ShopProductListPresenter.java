/*
 * Loads a shop's products page by page into an IListMvpView. refresh rewinds to page 1 and
 * loadMore keeps the current page; both set the refreshing flag and call requestProducts.
 * requestProducts builds the query and sends it. The callback expects code 200 and a dataMap array
 * whose first entry holds a data string and totalCount. The refreshing flag and pageNo are shared
 * between calls and callbacks, so they decide how the next response is shown and which page is
 * fetched next.
 */
package com.calvonor.mainapp.frame.presenters;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.publicdata.app.bean.ProductBean;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 提供一个具体的数据列表（商品），实现了加载更多以及刷新的功能
 */

public class ShopProductListPresenter extends Presenter<IListMvpView> {

    /**
     * The next page to request, counted from 1. Refresh sets it back to 1, and a successful page
     * advances it only while more items remain.
     */
    public int pageNo = 1;
    public int pageSize = 10; //默认一页加载的大小
    public int totalCount; //总数量，为了控制加载更多

    /**
     * This flag is read inside the callback when the response arrives, not when the request is
     * sent. It chooses between setData and addData, and between loadError and loadMoreError.
     */
    public boolean refreshing = true; //是刷新还是加载更多的标志

    public ShopProductListPresenter(Context context, IListMvpView view) {
        super(context, view);
    }

    /**
     * 刷新数据
     */
    public void refresh(String shopId, String opencourseId) {
        refreshing = true;
        pageNo = 1;
        requestProducts(shopId, opencourseId);
    }

    /**
     * 加载更多数据
     */
    public void loadMore(String shopId, String opencourseId) {
        refreshing = false;
        requestProducts(shopId, opencourseId);
    }

    /**
     * 发送请求，然后将返回的数据写入View并取消加载的旋转符合，其次就是更新当前页码，提供下次请求用
     */
    public void requestProducts(String shopId, String opencourseId) {

        // Cleared so that every request carries only this call's paging and query values.
        if (mParams != null) {
            mParams.clear();
        }
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        put("bizId", 1001);
        put("keyword", opencourseId);
        put("tags", "shop_id:" + shopId);

        new HttpJsonRequest<>(mContext).setUrl(HttpConstants.otherBizQueryUrl).setParams(mParams).prepare().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData basicBean) {
                if (refreshing) {
                    //refresh失败
                    mvpView.loadError();
                } else {
                    mvpView.loadMoreError();
                }
                mvpView.refreshComplete();

            }

            @Override
            public void onSuccess(ResponseData basicBean) {


                try {
                    JSONObject jsonObject = new JSONObject(basicBean.data.toString());
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray t_list = jsonObject.getJSONArray("dataMap");
                        // An empty dataMap, or a first entry without data, means there are no
                        // items. A refresh then shows an empty list, and load-more is turned off
                        // in both modes.
                        if (t_list.length() == 0 || !t_list.getJSONObject(0).has("data")) {
                            if (refreshing) {
                                //没有数据也刷新显示的View
                                mvpView.setData(null);
                            }
                            mvpView.loadMoreComplete(false);
                        } else {

                            JSONObject dataObject = t_list.getJSONObject(0);
                            String data = dataObject.getString("data");
                            //服务器端返回的总数量
                            totalCount = dataObject.getInt("totalCount");
                            //解析商品列表数据
                            ArrayList<ProductBean> datas = JsonUtil.fromJsonToList(data, ProductBean.class);
                            if (refreshing) {
                                mvpView.setData(datas);
                            } else {
                                mvpView.addData(datas);
                            }

                            //更新状态（是否具有继续加载更多的条件）
                            mvpView.loadMoreComplete((pageNo * pageSize) < totalCount);

                            //下次要请求的页数
                            if ((pageNo * pageSize) < totalCount) {
                                pageNo++;
                            }

                        }
                    } else {
                        //判断当前是刷新还是加载更多，因为刷新和加载更多View的显示不一样
                        if (refreshing) {
                            mvpView.loadError();
                        } else {
                            mvpView.loadMoreError();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    //判断当前是刷新还是加载更多，因为刷新和加载更多View的显示不一样
                    if (refreshing) {
                        mvpView.loadError();
                    } else {
                        mvpView.loadMoreError();
                    }
                } finally {
                    // Runs after every onSuccess outcome, including a bad code or unparsable JSON,
                    // so the loading indicator stops just as it does in onFailure.
                    mvpView.refreshComplete();
                }
            }
        }).execute();

    }

    /**
     * Only rewinds the page; the refreshing flag keeps its last value.
     */
    public void resetPageNo() {
        pageNo = 1;
    }
}
