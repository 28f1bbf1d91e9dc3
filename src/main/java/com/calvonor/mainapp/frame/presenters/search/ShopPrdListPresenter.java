/*
 * Loads a shop's products page by page for a list view, filtered by keyword or by second-level
 * category and ordered by one of the sort strings declared here. loadProducts rebuilds the
 * parameter set through resetQuery and then requests page one. loadNextPage reuses those
 * parameters and only updates pageNo, so loadProducts has to run again after any change to
 * keyword, category or shop id. The shared pageNo field decides whether results replace or extend
 * the list and whether an error counts as a first-page or a load-more failure. It advances only
 * after a page with a non-null payload.
 */
package com.calvonor.mainapp.frame.presenters.search;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.product.ShopGoodsBean;
import com.calvonor.mainapp.frame.bean.search.ShopPrdBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

public class ShopPrdListPresenter extends Presenter<IListMvpView<ShopGoodsBean>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /* 创建时间逆序 */
    public static final String SORT_BY_CREATE_DATE = "createDateInMs:desc";
    /* 排序：：价格正序 */
    public static final String SORT_BY_SHOW_PRICE_ASC = "showOnly:asc;priceSort:asc";
    /* 排序：：价格逆序 */
    public static final String SORT_BY_SHOW_PRICE_DESC = "showOnly:asc;priceSort:desc";
    /* 排序：：成交量逆序 */
    public static final String SORT_BY_ORDER_COUNT = "orderCount:desc";
    /* 排序：：店铺排序逆序 */
    public static final String SORT_BY_SHOP = "shopSort:desc";
    /**
     * Shared by every requestProducts call, so each page reuses one request object.
     */
    public HttpJsonRequest httpRequest;

    public String keyword; //搜索关键字
    /**
     * Used only when keyword is empty. setKeyword and setCategoryId each clear the other, so
     * setting one filter through them drops the other.
     */
    public String categoryId;

    public String shopId;
    /**
     * Next page to request. resetQuery sets it to 1, and a successful page with data increments
     * it.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    public ShopPrdListPresenter(Context context, IListMvpView view) {
        super(context, view);
        httpRequest = new HttpJsonRequest(context);
    }

    /**
     * All params are cleared so filters from an earlier query or sort do not carry over. Keyword
     * takes precedence over categoryId, and with neither set only the shop_id tag is sent.
     */
    private void resetQuery(String sort) {
        if (PatchProxy.proxy(new Object[]{sort}, this, changeQuickRedirect, false, 14822, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Resetting pageNo here makes the callback treat the next response as a fresh list, using
        // setData and loadError rather than addData and loadMoreError.
        pageNo = 1;
        getmParams().clear();
        put("bizId", "1001");
        put("pageSize", pageSize);
        put("sort", sort);

        if (!TextUtils.isEmpty(keyword)) {
            put("tags", String.format("shop_id:%s", shopId));
            put("keyword", keyword);
        } else if (!TextUtils.isEmpty(categoryId)) {
            // For shopId "12" and categoryId "34" the tags become
            // shop_id:12;show_category_id_level_2:34.
            put("tags", String.format("shop_id:%s;show_category_id_level_2:%s", shopId, categoryId));
        } else {
            put("tags", String.format("shop_id:%s", shopId));
        }
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        this.keyword = null;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        this.categoryId = null;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    private void requestProducts() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14825, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only pageNo changes here. Every other parameter comes from the last resetQuery, so
        // consecutive pages keep the same filter and sort.
        put("pageNo", pageNo);
        httpRequest.setUrl(HttpConstants.otherBizQueryUrl).usePost().setParams(getmParams()).setResponseClass(ShopPrdBean.class).setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14827, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                mvpView.refreshComplete();
                showError();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14826, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // refreshComplete is called before any branch, so the refresh indicator stops on
                // every successful response, including error codes and empty pages.
                mvpView.refreshComplete();
                if (!responseData.success || !"200".equals(responseData.code)) {
                    showError();
                    return;
                }
                List<ShopPrdBean> prdBeans = (List<ShopPrdBean>) responseData.data;
                // A missing or empty list still reaches setData or addData with null, chosen by
                // pageNo. loadMoreComplete is not called in this case, and pageNo does not
                // advance.
                if (prdBeans == null || prdBeans.isEmpty()) {
                    if (pageNo == 1) {
                        mvpView.setData(null);
                    } else {
                        mvpView.addData(null);
                    }
                    return;
                }

                ShopPrdBean data = prdBeans.get(0);
                if (data == null) {
                    if (pageNo == 1) {
                        mvpView.setData(null);
                    } else {
                        mvpView.addData(null);
                    }
                } else {
                    List<ShopGoodsBean> goods = data.getData();
                    // Example: totalCount 25, pageSize 10 and pageNo 2 give 25 > 20, so more pages
                    // remain and pageNo then becomes 3. At page 3 the check is 25 > 30, which
                    // fails.
                    boolean hasMore = data.getTotalCount() > pageSize * pageNo ? true : false;
                    mvpView.loadMoreComplete(hasMore);
                    if (pageNo == 1) {
                        mvpView.setData(goods);
                    } else {
                        mvpView.addData(goods);
                    }
                    // Incrementing after the view update means pageNo still names the page just
                    // shown while the view methods run.
                    pageNo++;
                }
            }

            public void showError() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14828, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // pageNo is read when the response arrives. A failure on page one is a load error,
                // and a failure on a later page is a load-more error.
                if (pageNo == 1) {
                    mvpView.loadError();
                } else {
                    mvpView.loadMoreError();
                }
            }
        }).execute();
    }

    /**
     * Starts a new query from page one, sending sort exactly as given, for example SORT_BY_SHOP.
     */
    public void loadProducts(String sort) {
        if (PatchProxy.proxy(new Object[]{sort}, this, changeQuickRedirect, false, 14823, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        resetQuery(sort);
        requestProducts();
    }

    /**
     * Requests the page after the last one that returned data, using the parameters from the last
     * loadProducts.
     */
    public void loadNextPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14824, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        requestProducts();
    }
}
