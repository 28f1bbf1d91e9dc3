/*
 * Builds paged product search requests, sends them as GET calls to one query endpoint and feeds
 * the parsed products into a list view. Refresh entry points set isRefresh and reset pageNo to 1,
 * while load-more entry points keep pageNo as the last successful response left it. Both loaders
 * clear the shared parameter map and add paging, business id, keyword, sort and a tags filter
 * before sending. The callback reads isRefresh and pageNo when the answer arrives, replaces or
 * appends the list, records totalCount, reports whether more pages remain and advances pageNo.
 */
package com.calvonor.mainapp.frame.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.publicdata.app.bean.ClassifyTypeBean;
import com.calvonor.library.publicdata.app.bean.ProductBean;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListPresenter extends Presenter<IListMvpView> {
    /**
     * These codes match the literals 1, 2 and 3 that both loaders turn into the sort strings
     * update_date:desc, sale_price:asc and sale_price:desc; a sort of -1 or any other value sends
     * no sort parameter.
     */
    public static int sortUpdateDate = 1;//按照时间倒排
    public static int sortPriceAsc = 2;//按照价格升排
    public static int sortPriceDesc = 3;//按照价格降排

    /**
     * 当前页,页数从1开始
     */
    public int pageNo = 1;
    /**
     * 页面大小
     */
    public int pageSize = 10;
    /**
     * 总数量
     */
    public int totalCount;
    /**
     * 是否是刷新
     */
    public boolean isRefresh = true;

    public ProductListPresenter(Context context, IListMvpView mvpView) {
        super(context, mvpView);
    }

    /**
     * Description:刷新商品列表
     */
    public void refreshProducts(String keyWord, int sort, int categoryId, int showCategoryId) {
        // Both fields are set before loading because the request reads pageNo into its parameters
        // and the callback later reads isRefresh to choose between replacing and appending the
        // list.
        isRefresh = true;
        pageNo = 1;
        this.loadProducts(keyWord, sort, categoryId, showCategoryId);
    }

    /**
     * Description:加载更多商品
     */
    public void loadMoreProducts(String keyWord, int sort, int categoryId, int showCategoryId) {
        // pageNo is left as is, so this request uses whatever page the last successful response
        // left, which was advanced only if more items remained.
        isRefresh = false;
        this.loadProducts(keyWord, sort, categoryId, showCategoryId);
    }

    /**
     * Description: 根据分类加载更多商品
     *
     * @param bean 分类条件
     */
    public void loadMoreByClassify(ClassifyTypeBean bean) {
        isRefresh = false;
        loadProductsByClassify(bean);
    }

    /**
     * Description:根据分类刷新
     *
     * @param bean 分类条件
     */
    public void refreshByClassify(ClassifyTypeBean bean) {
        isRefresh = true;
        pageNo = 1;
        loadProductsByClassify(bean);
    }

    /**
     * Description:加载搜索结果
     *
     * @param mClassifyTypeBean 搜索条件：关键字、排序（1 update_date:desc，2 sale_price:asc，3 sale_price:desc）、分类、品牌和筛选类型
     */
    private void loadProductsByClassify(ClassifyTypeBean mClassifyTypeBean) {
        // Clears parameters left from the previous request so an old keyword, sort or tags value
        // does not carry over when this request leaves it out.
        if (mParams != null) {
            mParams.clear();
        }
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        put("bizId", 1001);
        String keyword = mClassifyTypeBean.keyWord;
        // TextUtils.isEmpty skips both null and empty keywords here, whereas loadProducts sends an
        // empty keyword because it only checks for null.
        if (!TextUtils.isEmpty(keyword)) {
            put("keyword", keyword);
        }
        int sort = mClassifyTypeBean.sort;
        // Codes outside 1 to 3, including -1, add no sort parameter.
        if (sort != -1) {
            if (sort == 1) {
                put("sort", "update_date:desc");
            } else if (sort == 2) {
                put("sort", "sale_price:asc");
            } else if (sort == 3) {
                put("sort", "sale_price:desc");
            }
        }
        //get分类
        int categoryId = mClassifyTypeBean.categoryId;
        int showCategoryId = mClassifyTypeBean.showCategGoryId;
        //品牌筛选
        int brandId = mClassifyTypeBean.brandId;
        // The filter type chooses how the tags string is built from brandId, categoryId and
        // showCategoryId; a type other than 0 to 4 sends no tags. Type 1 always starts with the
        // brand, adds the category only when it is not -1, and adds the show category only under a
        // category, e.g. brandId 5, categoryId 7, showCategoryId -1 gives
        // "brand_id:5;category_parent_id:7".
        if (mClassifyTypeBean.type == 1) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("brand_id:" + brandId);
            if (categoryId != -1) {
                buffer.append(";category_parent_id:" + categoryId);
                if (showCategoryId != -1) {
                    buffer.append(";show_category_id:" + showCategoryId);
                }
            }
            put("tags", buffer.toString());
        } else if (mClassifyTypeBean.type == 2) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("brand_id:" + brandId);
            // A non-empty categoryIds list replaces categoryId and showCategoryId; its entries are
            // joined with "or" and no spaces, e.g. brandId 5 and ids [3, 8] give
            // "brand_id:5;category_parent_id:3or8".
            if (mClassifyTypeBean.categoryIds.size() > 0) {
                buffer.append(";category_parent_id:");
                for (int i = 0; i < mClassifyTypeBean.categoryIds.size(); i++) {
                    if (i != mClassifyTypeBean.categoryIds.size() - 1) {
                        buffer.append(String.valueOf(mClassifyTypeBean.categoryIds.get(i)) + "or");
                    } else {
                        buffer.append(mClassifyTypeBean.categoryIds.get(i));
                    }
                }
            } else {
                if (categoryId != -1) {
                    buffer.append(";category_parent_id:" + categoryId);
                    if (showCategoryId != -1) {
                        buffer.append(";show_category_id:" + showCategoryId);
                    }
                    put("tags", buffer.toString());
                }
            }
            // Tags are put for every type 2 request, so with an empty list and categoryId -1 the
            // filter is the brand alone.
            put("tags", buffer.toString());
        } else if (mClassifyTypeBean.type == 3 || mClassifyTypeBean.type == 0) {
            StringBuffer buffer = new StringBuffer();
            if (categoryId != -1) {
                buffer.append("category_parent_id:" + categoryId);
                if (showCategoryId != -1) {
                    buffer.append(";show_category_id:" + showCategoryId);
                }
                put("tags", buffer.toString());
            } else if (showCategoryId != -1) {
                buffer.append("show_category_id:" + showCategoryId);
            }
            put("tags", buffer.toString());
        } else if (mClassifyTypeBean.type == 4) {
            // Type 4 maps showCategoryId to brand_show_category_id and categoryId to
            // show_category_id, unlike the other types; brandId 5, showCategoryId 9 and categoryId
            // 7 give "brand_id:5;brand_show_category_id:9;show_category_id:7".
            StringBuffer buffer = new StringBuffer();
            buffer.append("brand_id:" + brandId);
            if (showCategoryId != -1) {
                buffer.append(";brand_show_category_id:" + showCategoryId);
            }
            if (categoryId != -1) {
                buffer.append(";show_category_id:" + categoryId);
            }
            put("tags", buffer.toString());
        }
        new HttpJsonRequest(mContext)
                .setUrl(HttpConstants.otherBizQueryUrl)
                .setParams(mParams)
                .useGet()
                .setCallback(new UserCallback<String>() {
                    @Override
                    public void onFailure(ResponseData<String> data) {
                        // A failed request is reported as a full load error on refresh or a
                        // load-more error otherwise, and refreshComplete then ends the refresh
                        // state either way.
                        if (isRefresh) {
                            mvpView.loadError();
                        } else {
                            mvpView.loadMoreError();
                        }
                        mvpView.refreshComplete();
                    }

                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        try {
                            // The body is expected to be a JSON object with an integer code and a
                            // dataMap array whose first element holds the product list as a JSON
                            // string under data, plus totalCount.
                            JSONObject mainObject = new JSONObject(data.data.toString());
                            int resultCode = mainObject.getInt("code");
                            if (resultCode == 200) {
                                JSONArray jsonArray = mainObject.getJSONArray("dataMap");
                                // An empty dataMap or a first element without data counts as no
                                // results: a refresh clears the list with setData(null) and either
                                // mode reports no further pages.
                                if (jsonArray.length() != 0 && jsonArray.getJSONObject(0).has("data")) {
                                    JSONObject dataObject = jsonArray.getJSONObject(0);
                                    String dataJson = dataObject.getString("data");
                                    totalCount = dataObject.getInt("totalCount");
                                    ArrayList<ProductBean> list = JsonUtil.fromJsonToList(dataJson, ProductBean.class);
                                    if (isRefresh) {
                                        mvpView.setData(list);
                                    } else {
                                        mvpView.addData(list);
                                    }
                                    // More pages remain while pageNo * pageSize < totalCount, and
                                    // only then does pageNo advance. With pageSize 10 and
                                    // totalCount 25, page 2 gives 20 < 25 so more remain and
                                    // pageNo becomes 3; page 3 gives 30 >= 25 so loading stops and
                                    // pageNo stays 3.
                                    mvpView.loadMoreComplete(pageNo * pageSize >= totalCount ? false : true);
                                    if (pageNo * pageSize < totalCount) {
                                        pageNo += 1;
                                    }
                                } else {
                                    if (isRefresh) {
                                        mvpView.setData(null);
                                    }
                                    mvpView.loadMoreComplete(false);
                                }
                            } else {
                                // A code other than 200 is reported as an error without calling
                                // loadMoreComplete.
                                if (isRefresh) {
                                    mvpView.loadError();
                                } else {
                                    mvpView.loadMoreError();
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON or a missing code, dataMap, data or totalCount key
                            // lands here and is reported like a failed request.
                            e.printStackTrace();
                            if (isRefresh) {
                                mvpView.loadError();
                            } else {
                                mvpView.loadMoreError();
                            }
                        } finally {
                            // refreshComplete runs after success, a non-200 code and a JSON error
                            // alike, so the view leaves its refresh state once a response arrives.
                            mvpView.refreshComplete();
                        }
                    }
                }).execute();
    }

    /**
     * Description:按关键字、排序和分类加载商品
     */
    private void loadProducts(String keyWord, int sort, int categoryId, int showCategoryId) {
        if (mParams != null) {
            mParams.clear();
        }
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        put("bizId", 1001);
        // A null keyword is left out, but an empty string is still sent.
        if (keyWord != null) {
            put("keyword", keyWord);
        }
        if (sort != -1) {
            if (sort == 1) {
                put("sort", "update_date:desc");
            } else if (sort == 2) {
                put("sort", "sale_price:asc");
            } else if (sort == 3) {
                put("sort", "sale_price:desc");
            }
        }
        // Tags are sent only with a category: categoryId 7 and showCategoryId 9 give
        // "category_parent_id:7;show_category_id:9", while showCategoryId alone is ignored when
        // categoryId is -1.
        if (categoryId != -1) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("category_parent_id:" + categoryId);
            if (showCategoryId != -1) {
                buffer.append(";show_category_id:" + showCategoryId);
            }
            put("tags", buffer.toString());
        }
        // The request and its callback handle the response as in loadProductsByClassify, with the
        // same page advance rule and refreshComplete in every outcome.
        new HttpJsonRequest(mContext)
                .setUrl(HttpConstants.otherBizQueryUrl)
                .setParams(mParams)
                .useGet()
                .setCallback(new UserCallback<String>() {
                    @Override
                    public void onFailure(ResponseData<String> data) {
                        if (isRefresh) {
                            mvpView.loadError();
                        } else {
                            mvpView.loadMoreError();
                        }
                        mvpView.refreshComplete();
                    }

                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        try {
                            JSONObject mainObject = new JSONObject(data.data.toString());
                            int resultCode = mainObject.getInt("code");
                            if (resultCode == 200) {
                                JSONArray jsonArray = mainObject.getJSONArray("dataMap");
                                if (jsonArray.length() != 0 && jsonArray.getJSONObject(0).has("data")) {
                                    JSONObject dataObject = jsonArray.getJSONObject(0);
                                    String dataJson = dataObject.getString("data");
                                    totalCount = dataObject.getInt("totalCount");
                                    ArrayList<ProductBean> list = JsonUtil.fromJsonToList(dataJson, ProductBean.class);
                                    if (isRefresh) {
                                        mvpView.setData(list);
                                    } else {
                                        mvpView.addData(list);
                                    }
                                    mvpView.loadMoreComplete(pageNo * pageSize >= totalCount ? false : true);
                                    if (pageNo * pageSize < totalCount) {
                                        pageNo += 1;
                                    }
                                } else {
                                    if (isRefresh) {
                                        mvpView.setData(null);
                                    }
                                    mvpView.loadMoreComplete(false);
                                }
                            } else {
                                if (isRefresh) {
                                    mvpView.loadError();
                                } else {
                                    mvpView.loadMoreError();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (isRefresh) {
                                mvpView.loadError();
                            } else {
                                mvpView.loadMoreError();
                            }
                        } finally {
                            mvpView.refreshComplete();
                        }
                    }
                }).execute();
    }
}
