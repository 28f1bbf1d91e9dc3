/*
 * Loads a shop's goods in pages for a list view and, with each page, reports the shop's goods
 * categories to an optional listener. refreshGoods and loadMoreGoods set the shared hasMore and
 * pageNo fields, then call requestGoods. requestGoods rebuilds every parameter from its arguments
 * and posts to the query URL, and the callback parses the raw JSON response itself. hasMore works
 * as a first-page flag: true after refreshGoods makes results replace the list and errors show as
 * load errors, while false after loadMoreGoods makes results append and errors show as load-more
 * errors. pageNo advances only while totalCount shows more items remain.
 */
package com.calvonor.mainapp.frame.presenters.shop;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.product.GoodsCategoryBean;
import com.calvonor.mainapp.frame.bean.product.ShopGoodsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.search.ShopPrdListPresenter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopGoodsPresenter extends Presenter<IListMvpView> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 非分类
     */
    public static int TYPE_NORMAL = 0X01;
    /**
     * 分类
     */
    public static int TYPE_CATEGORY = 0X02;
    /**
     * 搜索
     */
    public static int TYPE_SEARCH = 0X03;

    /**
     * Taken from the last parsed page and compared with pageNo * pageSize to decide whether
     * another page exists.
     */
    public int totalCount;

    /**
     * True after refreshGoods and false after loadMoreGoods. The callback reads it to choose
     * between setData and addData and between loadError and loadMoreError, and the response never
     * changes it.
     */
    public boolean hasMore = true;
    /**
     * pageNo是再次请求数据的参数，当请求新数据时置1。用来计算是否还有下一页和是否显示已加载完所有商品
     */
    public int pageNo = 1;
    public int pageSize = 10;

    /**
     * Optional. When it is null, the categories parsed from each response are dropped.
     */
    public CatGoryListener categoryListener;

    public ShopGoodsPresenter(Context context, IListMvpView mvpView) {
        super(context, mvpView);
    }

    public void setCategoryListener(CatGoryListener listener) {
        categoryListener = listener;
    }

    public void loadMoreGoods(int shopId, int orderBy, int categoryId) {
        if(PatchProxy.proxy(new Object[]{shopId, orderBy, categoryId}, this, changeQuickRedirect, false, 14833, new Class[]{int.class, int.class, int.class}, Void.TYPE).isSupported) return ;
        // pageNo is left where the last response advanced it, so this requests the following page.
        hasMore = false;
        requestGoods(shopId, orderBy, categoryId);
    }

    public void refreshGoods(int shopId, int orderBy, int categoryId) {
        if(PatchProxy.proxy(new Object[]{shopId, orderBy, categoryId}, this, changeQuickRedirect, false, 14832, new Class[]{int.class, int.class, int.class}, Void.TYPE).isSupported) return ;
        // Paging restarts at page 1, and hasMore true makes the callback replace the list.
        hasMore = true;
        pageNo = 1;
        requestGoods(shopId, orderBy, categoryId);
    }

    private void showError() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14835, new Class[0], Void.TYPE).isSupported) return ;
        if (hasMore) {
            mvpView.loadError();
        } else {
            mvpView.loadMoreError();
        }
    }

    private void requestGoods(int shopId, int orderBy, int categoryId) {
        if(PatchProxy.proxy(new Object[]{shopId, orderBy, categoryId}, this, changeQuickRedirect, false, 14834, new Class[]{int.class, int.class, int.class}, Void.TYPE).isSupported) return ;
        // Parameters are cleared and rebuilt on every request, so nothing from an earlier shop,
        // category or sort carries over.
        if (mParams != null)
            mParams.clear();
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        put("tags", "shop_id:" + shopId);
        put("bizId", 1001);
        // A categoryId of -1 means no category filter. Any other id puts tags again, e.g. shopId 5
        // and categoryId 7 give shop_id:5;show_category_id:7.
        if (categoryId != -1) {
            put("tags", "shop_id:" + shopId + ";show_category_id:" + categoryId);
        }
        // orderBy 0 sorts by shop order and 1 by update date descending; any other value sends no
        // sort.
        if (orderBy == 0) {
            put("sort", ShopPrdListPresenter.SORT_BY_SHOP);
        } else if (orderBy == 1) {
            put("sort", "update_date:desc");
        }
        // The callback reads the category list from the group object of the first dataMap entry.
        put("group", "g_show_category_id");
        // No response class is set, so the callback parses responseData.data itself as a JSON
        // object holding code and dataMap.
        new HttpJsonRequest(mContext).setUrl(HttpConstants.otherBizQueryUrl).setParams(mParams).usePost().setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14838, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                showError();
                mvpView.refreshComplete();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14837, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    if (responseData.data != null) {
                        JSONObject jsonObject = new JSONObject(responseData.data.toString());
                        if (jsonObject.getInt("code") == 200) {
                            JSONArray dataMaps = jsonObject.getJSONArray("dataMap");
                            // An empty dataMap, or a first entry without data, counts as no
                            // results: a refresh shows an empty list and paging stops without
                            // advancing pageNo.
                            if(dataMaps.length()!=0 && dataMaps.getJSONObject(0).has("data")) {
                                JSONObject dataMap = dataMaps.getJSONObject(0);
                                String data = dataMap.getString("data");
                                JSONObject groups = dataMap.getJSONObject("group");
                                String categoryString = groups.getString("g_show_category_id");
                                // Categories are parsed and reported on every successful page, not
                                // only the first.
                                List categories = JsonUtil.fromJsonToList(categoryString, GoodsCategoryBean.class);
                                if (categoryListener != null) {
                                    categoryListener.onCategoriesLoaded(categories);
                                }
                                totalCount = dataMap.getInt("totalCount");
                                List datas = JsonUtil.fromJsonToList(data, ShopGoodsBean.class);
                                if (hasMore) {
                                    mvpView.setData(datas);
                                } else {
                                    mvpView.addData(datas);
                                }
                                // Example: pageSize 10 and totalCount 25. At pageNo 2, 20 < 25, so
                                // more remain and pageNo becomes 3. At pageNo 3, 30 >= 25, so
                                // paging ends and pageNo stays 3.
                                mvpView.loadMoreComplete(!(pageNo * pageSize >= totalCount));
                                if (pageNo * pageSize < totalCount) {
                                    pageNo++;
                                }
                            }else{
                                if (hasMore) {
                                    mvpView.setData(null);
                                }
                                mvpView.loadMoreComplete(false);
                            }
                        } else {
                            showError();
                        }
                    } else {
                        showError();
                    }
                } catch (JSONException we) {
                    we.printStackTrace();
                    showError();
                } finally {
                    // Runs on every path past the proxy check, so the refresh indicator stops once
                    // a response is handled.
                    mvpView.refreshComplete();
                }
            }
        }).execute();
    }

    /**
     * Receives the category list parsed from each successful page response.
     */
    public interface CatGoryListener {
        void onCategoriesLoaded(List<GoodsCategoryBean> categories);
    }
}
