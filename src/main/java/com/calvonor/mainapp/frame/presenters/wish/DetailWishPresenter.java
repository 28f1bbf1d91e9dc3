/*
 * Loads one tag's wish list page by page through a JSON POST and passes the results to an
 * IWishPageListView. refresh and loadMore set the public refresh flag and pageNo, and both then go
 * through loadWishList. Its callback reads those fields to choose between replacing (setData) and
 * appending (addData), and between loadError and loadMoreError. pageNo only moves forward after a
 * successful page that leaves more items, and a sequence counter makes the callbacks ignore
 * responses to superseded requests.
 */
package com.calvonor.mainapp.frame.presenters.wish;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.utils.JsonUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.wish.vo.WishContentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.wish.view.IWishPageListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description ：详情模块页-心愿单列表列表
 */
public class DetailWishPresenter extends Presenter<IWishPageListView> {
    /**
     * 变化快速重定向
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Next page to request. It starts at 1, is reset by refresh, and is advanced only in onSuccess
     * when more items remain.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * Read by the callbacks when the response arrives, not when the request was sent; the sequence
     * check keeps it matching the request being answered.
     */
    public boolean refresh = true;
    public int total;
    /**
     * Counts issued requests so that only the latest response is applied.
     */
    private int requestSeq;

    public DetailWishPresenter(Context context, IWishPageListView view) {
        super(context, view);
    }

    /**
     * 下拉刷新
     */
    public void refresh(long tagId) {
        // When PatchProxy reports the call as handled through changeQuickRedirect, the method
        // returns without running its own body; refresh, loadMore, loadWishList and both callbacks
        // open with the same check.
        if (PatchProxy.proxy(new Object[]{tagId}, this, changeQuickRedirect, false, 14900, new Class[]{long.class}, Void.TYPE).isSupported) {
            return;
        }
        refresh = true;
        pageNo = 1;
        loadWishList(tagId);
    }

    /**
     * 加载更多
     */
    public void loadMore(long tagId) {
        if (PatchProxy.proxy(new Object[]{tagId}, this, changeQuickRedirect, false, 14901, new Class[]{long.class}, Void.TYPE).isSupported) {
            return;
        }
        // pageNo is left unchanged: after a successful load, onSuccess has already moved it to the
        // next unloaded page, and after a failure the same page is requested again.
        refresh = false;
        loadWishList(tagId);
    }

    /***
     * 加载心愿单列表
     */
    private void loadWishList(long tagId) {
        if (PatchProxy.proxy(new Object[]{tagId}, this, changeQuickRedirect, false, 14902, new Class[]{long.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each call takes a new number, and the callbacks compare it with requestSeq. If refresh
        // is called while a load-more is still pending, the older response is dropped instead of
        // being appended to the new list.
        final int seq = ++requestSeq;
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        put("objType", 0);
        put("tagId", tagId);
        new HttpJsonRequest<ArrayList<WishContentBean>>(mContext)
                .setJsonBody(true)
                .setUrl(HttpConstants.listWillingObjByTagUrl)
                .usePost()
                .setParams(getmParams())
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14904, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (seq != requestSeq) {
                            return;
                        }
                        if(refresh){
                            mvpView.loadError();
                        }else {
                            mvpView.loadMoreError();
                        }
                        mvpView.refreshComplete();
                        // The toast only appears when the device is offline; other failures just
                        // end the loading state.
                        if (!NetUtil.isNetworkConnected(mContext)) {
                            ToastUtil.makeToast(mContext, mContext.getString(R.string.network_error));
                        }
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14903, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (seq != requestSeq) {
                            return;
                        }
                        try {
                            JSONObject response = new JSONObject(data.data.toString());
                            String retCode = response.optString("code");
                            // The code is compared as a string, so any other value, including a
                            // missing one, takes the error branch.
                            if ("200".equals(retCode)) {
                                // A missing dataMap makes getJSONObject throw JSONException, which
                                // is handled below like a bad code; a missing list only leaves ret
                                // empty.
                                JSONArray jsonArray = response.getJSONObject("dataMap").optJSONArray("list");
                                String ret = "";
                                if (jsonArray != null) {
                                    ret = jsonArray.toString();
                                }
                                total = response.getJSONObject("dataMap").optInt("total");
                                ArrayList<WishContentBean> list = (ArrayList<WishContentBean>) JsonUtil.parseArray(ret, WishContentBean.class);
                                if(refresh){
                                    mvpView.setData(list);
                                }else{
                                    mvpView.addData(list);
                                }
                                mvpView.showPage(total);
                                // With pageSize 20 and total 45: after page 2, 40 < 45, so more is
                                // reported and pageNo becomes 3. After page 3, 60 >= 45, so
                                // loadMoreComplete(false) is called and pageNo stays 3.
                                mvpView.loadMoreComplete(pageNo*pageSize >= total?false:true);
                                if(pageNo*pageSize < total){
                                    pageNo++;
                                }
                            } else {
                                if(refresh){
                                    mvpView.loadError();
                                }else {
                                    mvpView.loadMoreError();
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            if(refresh){
                                mvpView.loadError();
                            }else {
                                mvpView.loadMoreError();
                            }
                        } finally {
                            // Runs on every path past the sequence check, including non-200 codes
                            // and parse errors, so the refresh indicator is always stopped.
                            mvpView.refreshComplete();
                        }
                    }
                })
                .execute();
    }
}
