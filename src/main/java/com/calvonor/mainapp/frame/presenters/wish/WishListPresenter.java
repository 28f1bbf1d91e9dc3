/*
 * Loads the paged wish square feed for an object type and a tag, and feeds it into a list view.
 * refresh and loadMore adjust the shared paging state and both call requestWishList, which posts
 * the page parameters. The callback drops answers to requests sent before the latest refresh and
 * parses the JSON by hand. It gives each item a height from the shared column width and the item's
 * ratio. It then replaces or appends the list, and advances pageNo while the server reports more
 * items.
 */
package com.calvonor.mainapp.frame.presenters.wish;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.wish.vo.WishContentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.utils.DisplayUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//愿望广场
public class WishListPresenter extends Presenter<IListMvpView<WishContentBean>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The page number starts at 1. refresh resets it to 1, and it advances only after a successful
     * page where pageNo * pageSize is still below total.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * Item count from the last successful page; it is zero until the first one arrives.
     */
    public int total;
    /**
     * Chooses between setData/loadError and addData/loadMoreError. It is read when the answer
     * arrives, not when the request is sent.
     */
    public boolean refresh = true;
    // 每次下拉刷新递增，用于识别刷新之前发出的请求
    private int refreshSeq = 0;
    // 两列排布时单个item的宽度
    public int itemWidth = 0;

    public WishListPresenter(Context context, IListMvpView<WishContentBean> mvpView) {
        super(context, mvpView);
        // Two columns share the screen width minus 38dp. Example: on a 1080px screen where 38dp
        // converts to 114px, each item is (1080 - 114) / 2 = 483px wide.
        itemWidth = (int) ((DeviceUtil.getScreenWidth() - DisplayUtil.dip2px(mContext, 38.0f)) / 2.0f);
    }

    public void refresh(int objType, int tagId) {
        if (PatchProxy.proxy(new Object[]{new Integer(objType), new Integer(tagId)}, this, changeQuickRedirect, false, 14953, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        refresh = true;
        // Raising the sequence makes the callbacks of every earlier request return early.
        refreshSeq++;
        pageNo = 1;
        requestWishList(objType, tagId);
    }

    public void loadMore(int objType, int tagId) {
        if (PatchProxy.proxy(new Object[]{new Integer(objType), new Integer(tagId)}, this, changeQuickRedirect, false, 14954, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // pageNo is left where the last success put it, so calling loadMore again after a failure
        // asks for the same page.
        refresh = false;
        requestWishList(objType, tagId);
    }

    /**
     * @param objType 广场item 类型
     * @Description 获取广场数据
     */
    private void requestWishList(int objType, int tagId) {
        if (PatchProxy.proxy(new Object[]{new Integer(objType), new Integer(tagId)}, this, changeQuickRedirect, false, 14955, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The values are put before getmParams is read, so the request carries the current page,
        // size, type and tag.
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        put("objType", objType);
        put("tagId", tagId);
        String listWillingObjUrl = HttpConstants.listWillingObjUrl;
        // The captured sequence lets the callbacks tell whether a refresh happened after this
        // request was sent.
        final int requestSeq = refreshSeq;
        new HttpJsonRequest(mContext)
                .setShowLoading(true)
                .setUrl(listWillingObjUrl)
                .usePost().setParams(getmParams())
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14957, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (requestSeq != refreshSeq) {
                            return;
                        }
                        // refresh is a field, so it reflects the most recent refresh or loadMore
                        // call; requests sent before the latest refresh are ignored above.
                        if (refresh) {
                            mvpView.loadError();
                        } else {
                            mvpView.loadMoreError();
                        }
                        // Besides the error state, the server message is shown as a toast.
                        ToastUtil.makeToast(mContext, responseData.message);
                        mvpView.refreshComplete();
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14956, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (requestSeq != refreshSeq) {
                            return;
                        }
                        try {
                            // A missing body counts as an error for the current mode. In this
                            // branch refreshComplete runs here and again in finally.
                            if (responseData == null || responseData.data == null) {
                                if (refresh) {
                                    mvpView.loadError();
                                } else {
                                    mvpView.loadMoreError();
                                }
                                mvpView.refreshComplete();
                            } else {
                                // The data is parsed again as JSON. The list sits under
                                // dataMap.list and the count under dataMap.total. If dataMap is
                                // missing, getJSONObject throws and the catch handles it.
                                JSONObject object = new JSONObject(responseData.data.toString());
                                if ("200".equals(object.optString("code"))) {
                                    JSONArray array = object.getJSONObject("dataMap").optJSONArray("list");
                                    // ret stays empty when dataMap holds no list array.
                                    String ret = "";
                                    if (array != null) {
                                        ret = array.toString();
                                    }
                                    total = object.getJSONObject("dataMap").optInt("total");
                                    List<WishContentBean> list = JsonUtil.parseArray(ret, WishContentBean.class);
                                    if (list != null) {
                                        for (int i = 0; i < list.size(); i++) {
                                            WishContentBean bean = list.get(i);
                                            // A ratio of 0 becomes 1 so the division below never
                                            // divides by zero, which makes the item square.
                                            // Example: width 483 and ratio 0.75 give a height of
                                            // (int)(483 / 0.75) = 644.
                                            if (bean.getObjRatio() == 0.0) {
                                                bean.setObjRatio(1.0);
                                            }
                                            bean.setHeight((int) ((itemWidth) / bean.getObjRatio()));
                                        }
                                    }

                                    if (refresh) {
                                        mvpView.setData(list);
                                    } else {
                                        mvpView.addData(list);
                                    }
                                    // Example: with pageNo 2, pageSize 20 and total 45, 40 < 45,
                                    // so more is reported and pageNo becomes 3. On page 3, 60 >=
                                    // 45 ends loading and pageNo stays 3.
                                    mvpView.loadMoreComplete(pageNo * pageSize >= total ? false : true);
                                    if (pageNo * pageSize < total) {
                                        pageNo++;
                                    }
                                } else {
                                    // A non-200 code inside the body also gives the error for the
                                    // current mode; finally ends the refresh.
                                    if (refresh) {
                                        mvpView.loadError();
                                    } else {
                                        mvpView.loadMoreError();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any JSON, parsing or view exception ends in the error callback for
                            // the current mode.
                            e.printStackTrace();
                            if (refresh) {
                                mvpView.loadError();
                            } else {
                                mvpView.loadMoreError();
                            }
                        } finally {
                            // Runs on every path past the sequence check, so a stale answer never
                            // ends the refresh.
                            mvpView.refreshComplete();
                        }
                    }
                })
                .execute();
    }
}
